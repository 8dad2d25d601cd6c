/*
 * Shows a small volume dialog with a vertical seek bar, a silent toggle and a percentage label,
 * and drives the system, music and voice-call streams from one seek bar position. Each constructor
 * picks a layout and a window position and size, then init finds the views, wires the listeners
 * and loads the current volume. Shared preferences keep the silent flag, the level saved before
 * silencing and the last level this dialog set, and initVolumeValue compares these with the live
 * system volume. While the dialog is shown, a broadcast receiver re-runs initVolumeValue so the
 * dialog follows volume changes made elsewhere.
 */
package com.belnedex.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.ui.R;
import com.belnedex.common.ui.receivers.SettingSoundBroadcast;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;

public class SoundDialog extends Dialog {

	private CustomVerticalSeekBar m_SoundSeekbar;
	private ToggleButton m_SoundSilentButton;
	private AudioManager m_AudioManager;
	private TextView tv_Volume;
	private int m_MaxMusicVolume;
	private int m_MaxPressVolume;
	private boolean m_IsDown;
	/**
	 * Registered in show and unregistered in dismiss; each broadcast reloads the stream maxima and
	 * redraws the bar and label from the current volume.
	 */
	SettingSoundBroadcast settingSoundBroadcast = new SettingSoundBroadcast() {
		@Override
		protected void onReceive(Intent intent) {
			initVolumeValue();
		}
	};

	/**
	 * Uses the small dialog_sound layout and, because m_IsDown is set to false, isDown makes the
	 * view with id up visible.
	 */
	public SoundDialog(Context context, int x, int y) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_sound);
		m_IsDown = false;
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = x;
		params.y = y;
		params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.px60);
		params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.px280);
		window.setAttributes(params);
		init();
		isDown();
	}
	
	/**
	 * Uses dialog_sound_media with a caller-supplied width and height in pixels; isDown is not
	 * called here, so this code makes neither the up nor the down view visible.
	 */
	public SoundDialog(Context context, int x, int y,int showX,int showY) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_sound_media);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = x;
		params.y = y;
		params.width = showX;
		params.height = showY;
		window.setAttributes(params);
		init();
	}
	
	public SoundDialog(Context context, int x, int y, boolean isDown){
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_sound);
		m_IsDown = isDown;
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = x;
		params.y = y;
		params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.px160);
		params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.px456);
		window.setAttributes(params);
		init();
		isDown();
	}
	
	public SoundDialog(Context context, int x, int y, boolean isDown,int isPress){
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_sound_media);
		m_IsDown = isDown;
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = x;
		params.y = y;
		params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.px80);
		params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.px380);
		window.setAttributes(params);
		init();
	}

	/**
	 * Order matters: the views must be found before listeners are attached, and initVolumeValue
	 * needs the seek bar to set its maximum and progress.
	 */
	private void init() {
		initView();
		initListener();
		initVolumeValue();
	}

	/**
	 * Makes exactly one of the views with ids down or up visible; the other keeps whatever
	 * visibility the layout gives it.
	 */
	public void isDown() {
		if (m_IsDown) {
			findViewById(R.id.down).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.up).setVisibility(View.VISIBLE);
		}
	}

	private void initView() {
		tv_Volume = (TextView) findViewById(R.id.tv_Volume);
		m_SoundSeekbar = (CustomVerticalSeekBar) findViewById(R.id.seek_volume);
		m_SoundSilentButton = (ToggleButton) findViewById(R.id.volume_silent);
	}

	private void initListener() {
		m_SoundSilentButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Entering silent mode saves the current system level first so that unchecking can
				// restore it. Every stream then goes to zero, and the resulting level is recorded
				// as the one this dialog set, so initVolumeValue sees no outside change.
				if (m_SoundSilentButton.isChecked()) {
					SharedPreferencesCacheUtil.saveData("volume_silent_value", getVolume());
					setVolumeSilent();
					setVolumeValue(0);
					SharedPreferencesCacheUtil.saveData("volume_dialog_set", getVolume());
				} else {
					// Leaving silent mode restores the level saved before silencing, scaled across
					// the streams by setVolumeValue.
					cancelVolumeSilent();
					setVolumeValue(SharedPreferencesCacheUtil.loadIntegerData("volume_silent_value"));
					SharedPreferencesCacheUtil.saveData("volume_dialog_set", getVolume());
				}
			}
		});

		m_SoundSeekbar.setOnSeekBarChangedListener(new CustomVerticalSeekBar.OnCustomVerticalSeekBarChangedListener() {

			@Override
			public void onMoveProgress(View seekBar, int progress) {
				// While dragging, only the streams and the label change; volume_dialog_set is
				// written on a click, not here.
				setVolumeText(progress);
				setVolumeValue(progress);
			}

			@Override
			public void onDisable(View seekBar) {

			}

			@Override
			public void onClickProgress(View seekBar, int progress) {
				setVolumeText(progress);
				setVolumeValue(progress);
				SharedPreferencesCacheUtil.saveData("volume_dialog_set", getVolume());
			}
		});
	}

	/**
	 * Reads the system stream, which the seek bar maps to one to one; returns 0 until
	 * initVolumeValue has fetched the AudioManager.
	 */
	private int getVolume() {
		if (m_AudioManager == null) return 0;
		return m_AudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
	}

	/**
	 * The seek bar range equals the system stream maximum, so progress goes to the system stream
	 * unchanged and is scaled to the other streams' ranges with integer division. Example: system
	 * max 7, music max 15 and progress 3 give music 3 * 15 / 7 = 6.
	 */
	private void setVolumeValue(int progress) {
		int value = progress * m_MaxMusicVolume / m_MaxPressVolume;
		int valuecall = progress * m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)/m_MaxPressVolume;
		m_AudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, progress, 0x00000010);
		m_AudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0x00000010);
		m_AudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, valuecall, 0x00000010);
	}

	private void setVolumeSilent() {
		m_SoundSilentButton.setChecked(true);
		m_SoundSeekbar.setEnabled(false);
		m_SoundSeekbar.setAlpha(0.2f);
		SharedPreferencesCacheUtil.saveData("volume_silent", true);
	}

	private void cancelVolumeSilent() {
		m_SoundSilentButton.setChecked(false);
		SharedPreferencesCacheUtil.saveData("volume_silent", false);
		m_SoundSeekbar.setEnabled(true);
		m_SoundSeekbar.setAlpha(1f);
	}

	/**
	 * Reloads the maxima on each call, so the bar range follows the device. A set silent flag
	 * shows the level saved before silencing; otherwise the bar shows the live system level. If
	 * the last level this dialog saved differs from the live level, the volume was changed
	 * elsewhere, so silent mode is cleared and the live level wins.
	 */
	private void initVolumeValue() {
		m_AudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		m_MaxPressVolume = m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
		m_MaxMusicVolume = m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		m_SoundSeekbar.setMaxProgress(m_MaxPressVolume);
		int silentVolume = SharedPreferencesCacheUtil.loadIntegerData("volume_silent_value");
		int dialogVolume = SharedPreferencesCacheUtil.loadIntegerData("volume_dialog_set");
		int systemVolume = getVolume();
		boolean silentSet = SharedPreferencesCacheUtil.loadBooleanData("volume_silent");
		if (silentSet) {
			setVolumeSilent();
			m_SoundSeekbar.setProgress(silentVolume);
			setVolumeText(silentVolume);
		} else {
			cancelVolumeSilent();
			m_SoundSeekbar.setProgress(systemVolume);
			setVolumeText(systemVolume);
		}
		if (dialogVolume != systemVolume) {
			cancelVolumeSilent();
			m_SoundSeekbar.setProgress(systemVolume);
			setVolumeText(systemVolume);
		}
	}

	/**
	 * Shows progress as a whole percentage of the system maximum; for example, progress 3 of 7
	 * gives 42. When the label reads 0, the streams are forced to zero too, including when this is
	 * called from initVolumeValue.
	 */
	private void setVolumeText(int progress) {
		int precent = progress * 100 / m_MaxPressVolume;
		if (precent == 0) {
			setVolumeValue(0);
		}
		tv_Volume.setText("" + precent);
	}

	@Override
	public void dismiss() {
		settingSoundBroadcast.unregisterReceiver();
		super.dismiss();
	}

	/**
	 * The receiver is registered only after the window is shown and removed in dismiss, so updates
	 * arrive only while the dialog is visible.
	 */
	@Override
	public void show() {
		super.show();
		settingSoundBroadcast.registerReceiver(getContext());
	}
}
