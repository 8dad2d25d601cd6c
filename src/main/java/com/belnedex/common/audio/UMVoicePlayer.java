package com.belnedex.common.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one short sound from the app's assets at a time; a new start or release() ends the one
 * before, and the player lets go of itself when the sound has played.
 */
public class UMVoicePlayer {
    private static final String TAG = "UMVoicePlayer";

    private MediaPlayer m_Player;

    /**
     * 播放assets中的音频
     *
     * @param ctx  上下文
     * @param path assets中的路径, 如 "jingdi.WAV"
     */
    public void startAssets(Context ctx, String path) {
        release();
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor afd = ctx.getAssets().openFd(path);
            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp == m_Player) {
                        release();
                    }
                }
            });
            player.prepare();
            player.start();
            m_Player = player;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startAssets " + path + ": " + e);
            player.release();
        }
    }

    /** 停止播放并释放 */
    public void release() {
        if (m_Player != null) {
            try {
                m_Player.stop();
            } catch (IllegalStateException e) {
                // not started or already stopped
            }
            m_Player.release();
            m_Player = null;
        }
    }
}
