/*
 * Lets the user set the device volume with a vertical slider and mute it with a toggle, keeping
 * the mute flag and the level before muting in shared preferences. The constructor positions the
 * window and runs initView, initListener and initVolumeValue in that order, so views and listeners
 * exist before the stored or current volume is pushed to the slider. Slider moves drive
 * setVolumeValue, which scales one level onto the system, music and voice-call streams. The toggle
 * switches between setVolumeSilent and cancelVolumeSilent, and while the dialog is shown a
 * settings-sound broadcast re-reads the volume state.
 */
package com.belnedex.fridge.suning.ui.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.belnedex.common.ui.receivers.SettingSoundBroadcast;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.view.CustomVerticalSeekBar;

public class SoundDialog extends Dialog
{

    // 音量进度条
    private CustomVerticalSeekBar m_SoundSeekbar;
    // 最大系统音量
    private int m_MaxPressVolume;
    // 静音开关
    private ToggleButton m_SoundSilentButton;
    // 最大音乐音量
    private int m_MaxMusicVolume;

    // 音量控制器
    private AudioManager m_AudioManager;

    private View bg_volume_view;

    private View bg_volume_view_fill;

    private ImageView iv_slider_volume;

    /**
     * Offsets and size come from dimension resources; x moves the window right and the negative y
     * moves it up from where the window gravity places it.
     */
    public SoundDialog(Context context)
    {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_sound);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = getContext().getResources().getDimensionPixelOffset(R.dimen.px525);
        params.y = -getContext().getResources().getDimensionPixelOffset(R.dimen.px100);
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.px120);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.px470);
        getWindow().setAttributes(params);
        init();
    }

    private void init()
    {
        initView();
        initListener();
        initVolumeValue();
    }

    private void initView()
    {
        m_SoundSeekbar = (CustomVerticalSeekBar) findViewById(R.id.dialog_volume);

        m_SoundSilentButton = (ToggleButton) findViewById(R.id.tg_volume_silent);

        bg_volume_view = findViewById(R.id.bg_volume_view);

        bg_volume_view_fill = findViewById(R.id.bg_volume_view_fill);

        iv_slider_volume = (ImageView) findViewById(R.id.iv_slider_volume);

    }

    private void initListener()
    {
        m_SoundSilentButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (m_SoundSilentButton.isChecked())
                {
                    setVolumeSilent(true);
                }
                else
                {
                    cancelVolumeSilent();
                }
            }
        });

        m_SoundSeekbar.setOnPosition(new CustomVerticalSeekBar.OnPosition()
        {

            @Override
            public void onInitPosition(float y)
            {
                // The thumb image is kept 25 pixels above the y the seek bar reports, both on
                // first positioning and on every value change.
                iv_slider_volume.setY(y - 25);
            }
        });

        m_SoundSeekbar.setOnSeekBarChangedListener(new CustomVerticalSeekBar.OnCustomVerticalSeekBarChangedListener()
        {
            @Override
            public void onSeekBarValueChanged(View bar, int mProgress, float y)
            {
                setVolumeValue(mProgress);
                iv_slider_volume.setY(y - 25);
            }
        });

    }

    /**
     * 获取当前音量值.
     */
    private int getVolume()
    {
        // Returns 0 until initVolumeValue has fetched the audio manager.
        if (m_AudioManager == null)
        {
            return 0;
        }
        return m_AudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
    }

    /**
     * 设置音量值.
     *
     * @param p_Volume
     *            值.
     */
    private void setVolumeValue(int p_Volume)
    {

        // The slider range is the system stream range, so the value is rescaled for the other
        // streams. Multiplying before dividing means integer rounding happens once: with a system
        // maximum of 7, a music maximum of 15 and p_Volume 3, music is 45 / 7 = 6.
        int music = (m_MaxMusicVolume * p_Volume / m_MaxPressVolume);

        int voiceCall = (m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * p_Volume / m_MaxPressVolume);

        // All three streams are set together, so the system, music and call volumes follow one
        // slider position.
        m_AudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, p_Volume, AudioManager.FLAG_VIBRATE);

        m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, music, AudioManager.FLAG_VIBRATE);

        m_AudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, voiceCall, AudioManager.FLAG_VIBRATE);
    }

    /**
     * 设置静音.
     */
    private void setVolumeSilent(boolean p_Is)
    {
        m_SoundSeekbar.setEnabled(false);
        m_SoundSeekbar.setAlpha(0.2f);
        // p_Is is true for a user tap, which saves the muted flag and the pre-mute level;
        // initVolumeValue passes false to restore the muted look without overwriting the saved
        // level with the current zero.
        if (p_Is)
        {
            SharedPreferencesCacheUtil.saveData("volume_silent", true);
            SharedPreferencesCacheUtil.saveData("volume_silent_value", getVolume());
        }

        bg_volume_view.setBackgroundResource(R.drawable.bg_setting_system_sk_grey);
        bg_volume_view_fill.setVisibility(View.INVISIBLE);
        m_SoundSeekbar.setProgressBackground(getContext().getResources().getColor(R.color.transparent));
        // Muting drives all three streams to 0 through the same scaling path.
        setVolumeValue(0);
    }

    /**
     * 取消静音.
     */
    private void cancelVolumeSilent()
    {
        SharedPreferencesCacheUtil.saveData("volume_silent", false);
        int l_Volume = SharedPreferencesCacheUtil.loadIntegerData("volume_silent_value");
        m_SoundSeekbar.setEnabled(true);
        m_SoundSeekbar.setAlpha(1.0f);
        bg_volume_view.setBackgroundResource(R.drawable.bg_setting_system_sk);
        m_SoundSeekbar.setProgressBackground(getContext().getResources().getColor(R.color.setting_fridge_seekbar_sec));
        bg_volume_view_fill.setVisibility(View.VISIBLE);
        // A saved level of 0 falls back to the slider's position rather than leaving the volume
        // silent.
        if (l_Volume != 0)
        {
            setVolumeValue(l_Volume);
        }
        else
        {
            setVolumeValue(m_SoundSeekbar.getProgress());
        }
    }

    /**
     * 初始化音量值.
     */
    private void initVolumeValue()
    {
        // 获取音量管理器
        m_AudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // 获取最大系统音量
        m_MaxPressVolume = m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        // 获取最大音乐音量
        m_MaxMusicVolume = m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 设置进度条最大值
        m_SoundSeekbar.setMaxProgress(m_MaxPressVolume);
        // 静音状态标记
        boolean l_Is = SharedPreferencesCacheUtil.loadBooleanData("volume_silent");
        // When muted, the slider is disabled and the toggle checked, while the slider still shows
        // the saved pre-mute level so unmuting returns to it. setChecked does not fire the click
        // listener, so the mute logic is not run a second time.
        if (l_Is)
        {
            setVolumeSilent(false);
            m_SoundSilentButton.setChecked(true);

            int l_tempVolumeValue = SharedPreferencesCacheUtil.loadIntegerData("volume_silent_value");
            m_SoundSeekbar.setProgress(l_tempVolumeValue);
        }
        else
        {
            int l_tempVolumeValue = getVolume();
            m_SoundSeekbar.setProgress(l_tempVolumeValue);
        }
    }

    /**
     * Re-runs initVolumeValue whenever the broadcast arrives, rebuilding the slider and toggle
     * from the audio manager and the stored mute flag.
     */
    SettingSoundBroadcast settingSoundBroadcast = new SettingSoundBroadcast()
    {
        @Override
        protected void onReceive(Intent paramIntent)
        {
            initVolumeValue();
        }
    };

    @Override
    public void dismiss()
    {
        // The receiver is registered in show and unregistered here, so it only listens while the
        // dialog is visible.
        settingSoundBroadcast.unregisterReceiver();
        super.dismiss();
    }

    @Override
    public void show()
    {
        super.show();
        settingSoundBroadcast.registerReceiver(getContext());
    }
}
