/*
 * Reads and sets the system and music stream volumes through one AudioManager fetched lazily from
 * the kernel context. It also keeps a silence mode whose state lives in SharedPreferencesCacheUtil
 * rather than in fields. Every getter and setter returns 0 or does nothing when no AudioManager is
 * available. Silencing stores a flag of 1 plus the prior system volume; cancelling writes only the
 * flag back to 0.
 */
package com.belnedex.common.utils;

import android.content.Context;
import android.media.AudioManager;

import com.belnedex.kernel.UmKernel;

/**
 * 音量管理类
 */
public class SystemVolumeUtil
{
    private static final String CACHE_SILENCE = "cache_silence";
    
    private static final String CACHE_SILENCE_VOLUME = "cache_silence_volume";
    
    private static AudioManager m_AudioManager = null;

    /**
     * 这里没对多线程做同步
     */
    public static AudioManager getAudioManager()
    {
        if (m_AudioManager == null)
        {
            Context context = UmKernel.getInstance().getContext();
            m_AudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        return m_AudioManager;
    }

    /**
     * 获取系统音量的最大值
     */
    public static int getSystemMaxVolume()
    {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null)
        {
            return 0;
        }

        return audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
    }

    /**
     * 获取系统音量的值{0-max}
     */
    public static int getSystemVolume()
    {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null)
        {
            return 0;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
    }

    /**
     * 设置系统音量的值
     * 
     * @param voice {0-max}
     */
    public static void setSystemVolume(int voice)
    {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null)
        {
            return;
        }
        // FLAG_VIBRATE is the only flag passed, so FLAG_SHOW_UI is absent and no volume panel is
        // requested.
        audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, voice, AudioManager.FLAG_VIBRATE);
    }
    
    /**
     * 获取音乐通道最大值
     */
    public static int getMusicMaxVolume()
    {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null)
        {
            return 0;
        }
        
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取音乐通道当前值
     */
    public static int getMusicVolume()
    {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null)
        {
            return 0;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置音乐音量大小
     * 
     * @param voice
     */
    public static void setMusicVolume(int voice)
    {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null)
        {
            return;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voice, AudioManager.FLAG_VIBRATE);
    }
    
    public static void setVolumeSilence()
    {
        // The system volume is read before both streams are zeroed, since reading it afterwards
        // would store 0. Only the system level is saved; the music level is not.
        int systemSilenceVolume = getSystemVolume();
        setSystemVolume(0);
        setMusicVolume(0);
        SharedPreferencesCacheUtil.saveData(CACHE_SILENCE, 1);
        SharedPreferencesCacheUtil.saveData(CACHE_SILENCE_VOLUME, systemSilenceVolume);
    }
    
    public static void cancelVolumeSilence()
    {
        // Clears only the flag; neither stream is changed here, and the saved volume stays
        // readable through getSilenceVolume.
        SharedPreferencesCacheUtil.saveData(CACHE_SILENCE, 0);
    }
    
    public static boolean isVolumeSilence()
    {
        // Any stored value other than 1 counts as not silenced.
        return SharedPreferencesCacheUtil.loadIntegerData(CACHE_SILENCE) == 1;
    }
    
    public static int getSilenceVolume()
    {
      return SharedPreferencesCacheUtil.loadIntegerData(CACHE_SILENCE_VOLUME);  
    }
}
