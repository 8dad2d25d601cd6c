/*
 * Records from the microphone and plays raw 16-bit PCM through one shared AudioRecord and one
 * AudioTrack, held by a lazily created singleton. AudioRecordStart and AudioRecordCapture do
 * nothing until init or initAudioRecord has built the record. initAudioTrack copies the sample
 * rate the record settled on, so the record must be set up first. Each start method stops any
 * earlier worker and then spawns a thread that loops on read or write. The loop ends when it is
 * told to stop, when the device leaves the recording or playing state, or when its own end
 * condition is met. The workers publish a running average of sample values in m_recEnergy and
 * m_playEnergy.
 */
package com.belnedex.common.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import com.belnedex.kernel.UmKernel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioUtils {
    private static AudioUtils instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AudioUtils getInstance() {
        if (null == instance) {
            instance = new AudioUtils();
        }
        return instance;
    }

    /**
     * Used by the caller's thread and by the worker threads; the start methods check these for
     * null and do nothing when no device exists.
     */
    AudioTrack audioTrackJava = null;
    AudioRecord audioRecordJava = null;

    /**
     * Set to true by AudioRecordStop and AudioTrackStop so the worker loops of AudioRecordStart
     * and AudioTrackPlay exit; each of those workers clears its flag when it begins.
     */
    boolean m_recThreadJoined = false;
    boolean m_playThreadJoined = false;

    Thread m_recThread;
    Thread m_playThread;


    /**
     * Running averages of the last buffer's sample values, written by the worker threads and read
     * through getRecEnergy and getPlayEnergy.
     */
    int m_recEnergy = 0;
    int m_playEnergy = 0;

    int m_recThreshold = 2000;
    int m_playThreshold = 2000;

    /**
     * Floor for buffer sizes: the record buffer gets at least this many bytes per input channel,
     * and the track buffer gets at least twice this, which is 32768 bytes.
     */
    int mBufferBaseSize = 16 * 1024;

    int g_bufferSizeOutBytes = mBufferBaseSize * 2;
    int g_bufferSizeInBytes = mBufferBaseSize * 2;
    /**
     * Record buffer size chosen by the last tryInitAudioRecord; changeRecordSampleRate reuses it
     * when it rebuilds the record.
     */
    int mBuffersize;
    int audioRecordJavaError = 0;

    int m_InChannels = 2;
    int m_OutChannels = 2;

    int m_InSampleRate = 48000;
    int m_OutSampleRate = 48000;
    int m_DefaultSampleRate = 44100;
    /**
     * Rate the record was last built with; changeRecordSampleRate compares against it to skip a
     * rebuild at the same rate.
     */
    int CurrentSamplerateRecord;
    AudioTrackStoppedListener m_audioTrackStoppedListener = null;

    /**
     * Builds the record for the current m_InChannels and m_InSampleRate and reports whether it
     * works; when audioRecordJava is already set it returns true without rebuilding, so
     * initAudioRecord must release the record first.
     */
    private boolean tryInitAudioRecord() {
        try {
            CurrentSamplerateRecord = m_InSampleRate;
            Log.w("JNIServiceLib", String.format("1, %d, %d", m_InSampleRate, m_InChannels));

            if (m_InChannels == 1) {
                mBuffersize = AudioRecord.getMinBufferSize(m_InSampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            } else {
                mBuffersize = AudioRecord.getMinBufferSize(m_InSampleRate, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            }
            Log.w("JNIServiceLib", String.format("%d", mBuffersize));
            // getMinBufferSize returns either the smallest workable size or a negative error code,
            // and both are raised to 16384 bytes per channel, for example 32768 for stereo.
            if (mBuffersize < mBufferBaseSize * m_InChannels)
                mBuffersize = mBufferBaseSize * m_InChannels;
            g_bufferSizeInBytes = mBuffersize;
            if (audioRecordJava == null) {
                try {
                    if (m_InChannels == 1) {
                        audioRecordJava = new AudioRecord(MediaRecorder.AudioSource.MIC, m_InSampleRate, AudioFormat.CHANNEL_IN_MONO,
                                AudioFormat.ENCODING_PCM_16BIT, mBuffersize);
                    } else {
                        audioRecordJava = new AudioRecord(MediaRecorder.AudioSource.MIC, m_InSampleRate, AudioFormat.CHANNEL_IN_STEREO,
                                AudioFormat.ENCODING_PCM_16BIT, mBuffersize);
                    }
                    // A record that failed to initialise throws IllegalStateException from
                    // startRecording, so this start-and-stop probe is what sends unusable rate and
                    // channel combinations to the catch below.
                    audioRecordJava.startRecording();
                    audioRecordJava.stop();
                    Log.w("JNIServiceLib", "Start Rec");
                    return true;
                } catch (Exception e) {
                    Log.w("JNIServiceLib", "exception");
                    e.printStackTrace();
                    // Clears the field so the next attempt builds a fresh record; if stop itself
                    // throws, the record is still released and audioRecordJavaError is set to 1.
                    if (audioRecordJava != null) {
                        try {
                            audioRecordJava.stop();
                            audioRecordJava.release();
                            audioRecordJava = null;
                        } catch (Exception e3) {
                            audioRecordJava.release();
                            audioRecordJava = null;
                            audioRecordJavaError = 1;

                        }
                    }
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Non-positive arguments fall back to mono at 48000 Hz. After each failed try the settings
     * change in a fixed order: the requested rate, then 32000 Hz, then stereo at 48000 Hz, then
     * stereo at 32000 Hz. For initAudioRecord(0, 0) the four tries are mono 48000, mono 32000,
     * stereo 48000 and stereo 32000. If all four fail, audioRecordJava stays null.
     */
    public void initAudioRecord(int channels, int sampleRate) {
        // Releasing first is required because tryInitAudioRecord keeps an existing record instead
        // of building a new one.
        deinitAudioRecord();
        if (channels > 0)
            m_InChannels = channels;
        else
            m_InChannels = 1;
        if (sampleRate > 0)
            m_InSampleRate = sampleRate;
        else
            m_InSampleRate = 48000;
        boolean success = tryInitAudioRecord();
        if (!success) {
            m_InSampleRate = 32000;
            success = tryInitAudioRecord();
            if (!success) {
                m_InChannels = 2;
                m_InSampleRate = 48000;
                success = tryInitAudioRecord();
                if (!success) {
                    m_InSampleRate = 32000;
                    tryInitAudioRecord();

                }
            }
        }
    }

    /**
     * Always builds a stereo 16-bit streaming track on the music stream. Whatever sampleRate is
     * passed, the rate ends up equal to m_InSampleRate, so playback runs at the rate the record
     * settled on.
     */
    public void initAudioTrack(int channels, int sampleRate) {
        Log.w("JNIServiceLib", "initAudioTrack begin");

        deinitAudioTrack();
        if (sampleRate > 0) {
            m_OutSampleRate = sampleRate;
        }

        if (m_OutSampleRate != m_InSampleRate) {
            m_OutSampleRate = m_InSampleRate;
        }

        Log.w("JNIServiceLib", "initAudioTrack " + m_OutSampleRate);
        int bufferSizeInBytes = AudioTrack.getMinBufferSize(m_OutSampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        Log.w("JNIServiceLib", String.format("bufferSizeInBytes%d", bufferSizeInBytes));
        // Same floor as the record side: at least 32768 bytes, even when the device minimum is
        // smaller or negative.
        if (bufferSizeInBytes < mBufferBaseSize * 2)
            bufferSizeInBytes = mBufferBaseSize * 2;
        g_bufferSizeOutBytes = bufferSizeInBytes;
        // A constructor exception is only printed and leaves audioTrackJava null, so the play
        // methods then do nothing.
        try {
            audioTrackJava = new AudioTrack(AudioManager.STREAM_MUSIC, m_OutSampleRate,
                    AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes, AudioTrack.MODE_STREAM);
            audioTrackJava.setStereoVolume(1, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.w("JNIServiceLib", "initAudioTrack end");
    }

    /**
     * Ends any playback worker through AudioTrackStop, which waits up to five seconds, before it
     * releases the track and clears the field.
     */
    public void deinitAudioTrack() {
        if (audioTrackJava != null) {
            AudioTrackStop();
            audioTrackJava.release();
            audioTrackJava = null;
        }
    }

    public void deinitAudioRecord() {
        if (audioRecordJava != null) {
            AudioRecordStop();
            audioRecordJava.release();
            audioRecordJava = null;
        }
    }

    /**
     * Order matters here: initAudioTrack copies m_InSampleRate, which initAudioRecord may have
     * lowered to 32000 Hz.
     */
    public void init(int channels, int sampleRate) {
        initAudioRecord(channels, sampleRate);
        initAudioTrack(channels, sampleRate);
    }

    public void release() {
        deinitAudioRecord();
        deinitAudioTrack();
    }

    /**
     * Scales each output channel separately; the call is ignored when no track exists.
     */
    public void changeVolume(float left, float right) {
        if (audioTrackJava != null) {
            audioTrackJava.setStereoVolume(left, right);
        }
    }

    /**
     * Rebuilds the record at a new rate on UmKernel's runCachedThread and leaves it recording,
     * with no worker reading from it. The rate is stored before the rebuild runs, so a repeat call
     * with the same rate is skipped. m_InSampleRate is not updated, so AudioRecordCapture still
     * sizes and times its data with the older rate.
     */
    public void changeRecordSampleRate(int rate) {
        if (rate != CurrentSamplerateRecord) {
            CurrentSamplerateRecord = rate;
            UmKernel.getInstance().runCachedThread(new Runnable() {
                @Override
                public void run() {
                    // Ends any record worker before the record is released and replaced.
                    AudioRecordStop();
                    if (audioRecordJava != null) {
                        audioRecordJava.stop();
                        audioRecordJava.release();
                        audioRecordJava = null;
                    }
                    if (audioRecordJava == null) {
                        if (m_InChannels == 1) {
                            audioRecordJava = new AudioRecord(MediaRecorder.AudioSource.MIC, CurrentSamplerateRecord, AudioFormat.CHANNEL_IN_MONO,
                                    AudioFormat.ENCODING_PCM_16BIT, mBuffersize);
                        } else {
                            audioRecordJava = new AudioRecord(MediaRecorder.AudioSource.MIC, CurrentSamplerateRecord, AudioFormat.CHANNEL_IN_STEREO,
                                    AudioFormat.ENCODING_PCM_16BIT, mBuffersize);
                        }

                        Log.w("JNIServiceLib", "Start Rec");
                        audioRecordJava.startRecording();
                    }
                }
            });
        }
    }

    /**
     * Defaults the file layout to two channels.
     */
    public int AudioRecordStart(final String filename) {
        return AudioRecordStart(filename, 2);
    }

    /**
     * Streams microphone data into savefile as raw PCM with no header, replacing any existing
     * file. channels only matters for mono input: with channels 2, each mono sample is written
     * twice to make interleaved stereo. Returns 0 whether or not a thread was started.
     */
    public int AudioRecordStart(final String savefile, final int channels) {
        if (audioRecordJava != null) {
            AudioRecordStop();
            m_recThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(-10);
                    // Cleared inside the thread, after AudioRecordStop above has already set it,
                    // so the flag that stop left true does not end this new loop at once.
                    m_recThreadJoined = false;
                    audioRecordJava.startRecording();
                    File file = new File(savefile);
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        byte[] buffer = new byte[32 * 1024];
                        byte[] monobuffer = new byte[64 * 1024];
                        FileOutputStream os = new FileOutputStream(file);
                        while (m_recThreadJoined == false && audioRecordJava.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                            int read = audioRecordJava.read(buffer, 0, buffer.length);
                            if (read > 0) {
                                // Duplicates each 2-byte sample into left and right: samples A and
                                // B, read as 4 bytes, become A A B B, which is 8 bytes. The 64 KB
                                // buffer holds twice the 32 KB read buffer.
                                if (m_InChannels == 1 && channels == 2) {
                                    for (int i = 0; (i < read / 2); i++) {
                                        monobuffer[i * 4] = buffer[i * 2];
                                        monobuffer[i * 4 + 1] = buffer[i * 2 + 1];
                                        monobuffer[i * 4 + 2] = buffer[i * 2];
                                        monobuffer[i * 4 + 3] = buffer[i * 2 + 1];
                                    }
                                    os.write(monobuffer, 0, read * 2);
                                } else {
                                    os.write(buffer, 0, read);
                                }
                            }
                            // Samples are little-endian 16-bit values, and each new sample is
                            // averaged with the previous result, so the latest samples weigh most:
                            // 100, 300 and 500 give (100+300)/2 = 200, then (200+500)/2 = 350.
                            m_recEnergy = (short) (buffer[0] + (buffer[1] << 8));
                            for (int i = 1; i < read / 2; i++) {
                                short temp = (short) (buffer[i * 2] + (buffer[i * 2 + 1] << 8));
                                m_recEnergy = (m_recEnergy + temp) / 2;
                            }

                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached once the stop flag is set or recording ends; the file is closed
                        // and the record is stopped here.
                        os.close();
                        audioRecordJava.stop();
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            m_recThread.start();
        }
        return 0;
    }

    // 录音监听事件
    public interface audioCaptureListener {
        /**
         * Runs on the capture thread. src is the whole capture buffer, and only its first datalen
         * bytes hold kept audio; filename is savefile passed through, because the capture writes
         * no file.
         */
        void onCaptureResult(String filename, byte[] src, int datalen);
    }

    // 开始录音m_recThread
    // int maxtime	最大录音时长（毫秒）
    // int eos	结束时间（毫秒）
    // int threshold	音强门限（0~32767）
    // audioCaptureListener listener	录音结束返回的接口（可以为null）
    public int AudioRecordCapture(final String savefile, final int maxtime, final int eos, final int threshold, final audioCaptureListener listener) {
        // Unlike AudioRecordStart, recording starts here on the caller's thread, before the worker
        // exists. The worker loop does not check m_recThreadJoined; AudioRecordStop ends it by
        // waiting up to five seconds and then stopping the record.
        if (audioRecordJava != null) {
            AudioRecordStop();
            audioRecordJava.startRecording();

            m_recThread = new Thread(new Runnable() {
                public void run() {
                    android.os.Process.setThreadPriority(-10);
                    try {
                        // Sized for maxtime of 16-bit samples at the input rate and channel count.
                        // For example, 5000 ms of mono at 48000 Hz gives 480000 bytes.
                        byte[] Writedata = new byte[maxtime * m_InSampleRate / 1000 * 2 * m_InChannels];
                        int nMaxWriteOffset = 0;

                        int count_eos = 0;
                        int count_time = 0;

                        boolean bRecorded = false;
                        while (audioRecordJava.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                            // Ends the capture once less than 4096 bytes of room are left in the
                            // buffer.
                            if (nMaxWriteOffset + 4096 > Writedata.length) {
                                break;
                            }
                            // Reads at nMaxWriteOffset; a chunk that turns out quiet is not kept,
                            // because the offset does not advance and the next read overwrites it.
                            int nRead = audioRecordJava.read(Writedata, nMaxWriteOffset, Writedata.length - nMaxWriteOffset);

                            if (nRead > 0) {
                                m_recEnergy = (short) (Writedata[nMaxWriteOffset] + (Writedata[nMaxWriteOffset + 1] << 8));
                                for (int i = 1; i < nRead / 2; i++) {
                                    short temp = (short) (Writedata[i * 2 + nMaxWriteOffset] + (Writedata[i * 2 + 1 + nMaxWriteOffset] << 8));
                                    m_recEnergy = (m_recEnergy + temp) / 2;
                                }

                                // 计算时间
                                int nReadTimeMS = nRead * 1000 / 2 / m_InChannels / m_InSampleRate;

                                // 大于能量门限，有声音出现
                                if (m_recEnergy > threshold) {
                                    // nReadTimeMS is the chunk's length in time, for example 9600
                                    // bytes of mono 48000 Hz audio gives 9600*1000/2/1/48000 = 100
                                    // ms. Loud chunks add to count_time and reset the silence
                                    // count.
                                    count_time += nReadTimeMS;
                                    nMaxWriteOffset += nRead;
                                    count_eos = 0;
                                    bRecorded = true;
                                } else {
                                    // Silence before the first loud chunk also counts here, but it
                                    // cannot end the capture because bRecorded is still false.
                                    count_eos += nReadTimeMS;
                                }

                                // Ends after more than eos ms of continuous quiet following some
                                // sound, or once kept audio exceeds maxtime ms; with eos 800 and
                                // 100 ms chunks, the ninth quiet chunk after speech stops it (900
                                // > 800).
                                if ((count_eos > eos && bRecorded) || count_time > maxtime) {
                                    break;
                                }
                            }
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        audioRecordJava.stop();
                        // 回调录音结果
                        if (listener != null) {
                            // Called only when nothing threw; nMaxWriteOffset is the number of
                            // kept bytes.
                            listener.onCaptureResult(savefile, Writedata, nMaxWriteOffset);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            m_recThread.start();
        }
        return 0;
    }


    /**
     * Returns 0 in every case. The record is stopped here only when a worker was alive: the flag
     * alone ends AudioRecordStart's loop, and the stop in finally ends a capture loop that ignores
     * the flag.
     */
    public int AudioRecordStop() {
        if (audioRecordJava != null) {
            m_recThreadJoined = true;
            if (m_recThread != null && m_recThread.isAlive()) {
                try {
                    m_recThread.join(5000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                } finally {
                    if (audioRecordJava.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
                        audioRecordJava.stop();
                }
            }
        }
        return 0;
    }

    /**
     * Defaults to playing on both sides.
     */
    public int AudioTrackPlay(final String filename) {
        return AudioTrackPlay(filename, 2);
    }

    /**
     * Plays the file as raw interleaved 16-bit stereo PCM. channels selects the output side: 0
     * plays left only, 1 plays right only, and any other value plays both. Returns 0 whether or
     * not a thread was started.
     */
    public int AudioTrackPlay(final String playFile, final int channels) {
        if (audioTrackJava != null) {
            AudioTrackStop();

            m_playThread = new Thread(new Runnable() {
                public void run() {
                    android.os.Process.setThreadPriority(-10);
                    m_playThreadJoined = false;
                    audioTrackJava.play();
                    // Above API 19 the side is chosen with setStereoVolume; at 19 and below, the
                    // loop below silences the other side in the data instead.
                    if (Build.VERSION.SDK_INT > 19) {
                        if (channels == 0)
                            audioTrackJava.setStereoVolume((float) 1.0, (float) 0.0);
                        else if (channels == 1)
                            audioTrackJava.setStereoVolume((float) 0.0, (float) 1.0);
                        else
                            audioTrackJava.setStereoVolume((float) 1.0, (float) 1.0);
                    }
                    File file = new File(playFile);
                    try {
                        byte[] audiodata = new byte[32 * 1024];
                        int read = 0;
                        FileInputStream in = new FileInputStream(file);
                        while (m_playThreadJoined == false && audioTrackJava.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            read = in.read(audiodata, 0, audiodata.length);
                            // In each 4-byte stereo frame, bytes 0-1 hold the left sample and
                            // bytes 2-3 the right; channels 1 zeroes the left and channels 0
                            // zeroes the right.
                            if (Build.VERSION.SDK_INT <= 19) {
                                if (channels == 1) {
                                    for (int i = 0; i < read / 4; i++) {
                                        audiodata[i * 4] = 0;
                                        audiodata[i * 4 + 1] = 0;
                                    }
                                } else if (channels == 0) {
                                    for (int i = 0; i < read / 4; i++) {
                                        audiodata[i * 4 + 2] = 0;
                                        audiodata[i * 4 + 3] = 0;
                                    }
                                }
                            }
                            int offset = 0;
                            // write can accept fewer bytes than offered, so the rest is offered
                            // again after a 10 ms pause until the whole chunk is written.
                            while (read > 0) {
                                int write = audioTrackJava.write(audiodata, offset, read);
                                offset += write;
                                read -= write;
                                m_playEnergy = (short) (audiodata[0] + (audiodata[1] << 8));
                                for (int i = 1; i < write / 2; i++) {
                                    short temp = (short) (audiodata[i * 2] + (audiodata[i * 2 + 1] << 8));
                                    m_playEnergy = (m_playEnergy + temp) / 2;
                                }
                                if (read > 0) {
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // in.read returns -1 at end of file, which ends playback; after a
                            // fully written chunk read is 0 and the loop continues.
                            if (read < 0) {
                                break;
                            }
                        }
                        in.close();
                        // Runs on this thread at end of file or after a stop, before the track is
                        // flushed and stopped; it is not called if opening or reading the file
                        // throws.
                        if (m_audioTrackStoppedListener != null) {
                            m_audioTrackStoppedListener.onAudioTrackStopped();
                        }
                        audioTrackJava.flush();
                        audioTrackJava.stop();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

            m_playThread.start();


        }
        return 0;
    }

    /**
     * The listener is kept in a shared field, so it also fires for later plays started without
     * one, until another listener replaces it.
     */
    public int AudioTrackPlay(final String filename, final AudioTrackStoppedListener listener) {
        m_audioTrackStoppedListener = listener;
        return AudioTrackPlay(filename);
    }

    public int AudioTrackPlay(final String filename, final int channels, final AudioTrackStoppedListener listener) {
        m_audioTrackStoppedListener = listener;
        return AudioTrackPlay(filename, channels);
    }

    /**
     * Mirrors AudioRecordStop: it flags the worker, waits up to five seconds, then flushes and
     * stops the track if it is still playing. Returns 0.
     */
    public int AudioTrackStop() {
        if (audioTrackJava != null) {
            m_playThreadJoined = true;
            if (m_playThread != null && m_playThread.isAlive()) {
                try {
                    m_playThread.join(5000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                } finally {
                    if (audioTrackJava.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                        audioTrackJava.flush();
                        audioTrackJava.stop();
                    }
                }
            }
        }
        return 0;
    }

    public int getRecEnergy() {
        return m_recEnergy;
    }

    public int getPlayEnergy() {
        return m_playEnergy;
    }

    /**
     * Reports STOPPED when no track exists.
     */
    public int getPlayState() {
        if (audioTrackJava != null) {
            return audioTrackJava.getPlayState();
        }
        return AudioTrack.PLAYSTATE_STOPPED;
    }

    public int getRecState() {
        if (audioRecordJava != null)
            return audioRecordJava.getRecordingState();
        return AudioRecord.RECORDSTATE_STOPPED;
    }

    /**
     * 播放结束接口
     */
    public interface AudioTrackStoppedListener {
        void onAudioTrackStopped();
    }
}
