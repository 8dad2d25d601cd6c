/*
 * Compound view for one fridge temperature setting, inflated from custom_temperature. It combines
 * a vertical seek bar, a title, min and max labels, a moving value label with a slider image, and
 * an on/off switch. The seek bar works in units counted from the minimum, and m_Offset converts
 * between those units and degrees. setMinValue and setMaxValue must therefore both run before
 * setProgress places the bar correctly. Seek bar moves and switch toggles go to a single
 * FridgeTemperatureListener.
 */
package com.belnedex.fridge.suning.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.common.ui.view.CustomSwitchView;
import com.belnedex.fridge.suning.R;

public class CustomFridgeTemperature extends LinearLayout {

	private FridgeTemperatureListener m_Listener;

	private int m_EnableProgressColor;
	private int m_UnEnableProgressColor;
	/**
	 * Equals minus the minimum, so degrees = progress - m_Offset; with a minimum of -20, progress
	 * 0 means -20°C.
	 */
	private int m_Offset;
	private TextView m_TitleView;
	private TextView m_TempValueView;
	private TextView temp_min_value;
	private TextView temp_move_value;
	private CustomVerticalSeekBar m_SeekBar;
	private CustomSwitchView m_SwitchView;

	private int m_MaxValue;// 最高值
	private int m_MinValue;// 最低值
	private boolean isCanClick;// 是否可以点击

	private ImageView iv_slider;// 滑块

	private View bg_view;// 背景

	private View view_fill_sk;// 填充

	public boolean isCanClick() {
		return isCanClick;
	}

	public void setCanClick(boolean isCanClick) {
		this.isCanClick = isCanClick;

	}

	public CustomFridgeTemperature(Context context) {
		this(context, null);
	}

	public CustomFridgeTemperature(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		m_EnableProgressColor = getContext().getResources().getColor(
				R.color.setting_seek_progress);
		m_UnEnableProgressColor = getContext().getResources().getColor(
				R.color.setting_seek_bg);

		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.custom_temperature, this);
		m_TitleView = (TextView) view.findViewById(R.id.temp_title);
		m_TempValueView = (TextView) view.findViewById(R.id.temp_value);
		temp_min_value = (TextView) view.findViewById(R.id.temp_min_value);
		temp_move_value = (TextView) view.findViewById(R.id.temp_move_value);
		iv_slider = (ImageView) view.findViewById(R.id.iv_slider);
		m_SeekBar = (CustomVerticalSeekBar) view
				.findViewById(R.id.temp_seekbar);
		m_SwitchView = (CustomSwitchView) view.findViewById(R.id.temp_switch);

		// 背景
		bg_view = view.findViewById(R.id.bg_view);

		view_fill_sk = view.findViewById(R.id.view_fill_sk);

		m_SeekBar
				.setOnPosition(new CustomVerticalSeekBar.OnPosition() {
					@Override
					public void onInitPosition(float height) {

						// The label sits 4 px lower than the slider image, and the same offsets
						// are reused whenever the bar moves.
						temp_move_value.setY(height + 60);
						iv_slider.setY(height + 56);

					}
				});

		m_SeekBar
				.setOnSeekBarChangedListener(new CustomVerticalSeekBar.OnCustomVerticalSeekBarChangedListener() {

					@Override
					public void onSeekBarValueChanged(View seekBar, int progress,
							float height) {

						// Converts seek-bar units back to degrees; with a minimum of -20 (offset
						// 20), progress 25 shows 5°C.
						temp_move_value.setText(progress - m_Offset + "°C");

						if (m_Listener != null) {
							m_Listener.onSeekBarValueChanged(CustomFridgeTemperature.this, progress - m_Offset);
						}
						temp_move_value.setY(height + 60);
						iv_slider.setY(height + 56);

					}
				});

		m_SwitchView.setSwitchListener(new CustomSwitchView.SwitchListener() {

			@Override
			public void onSwitchValueChanged(boolean bOn) {
				// Switch changes reach the listener only while isCanClick is false.
				if (m_Listener != null && !isCanClick()) {
					m_Listener.onSwitchValueChanged(bOn);
				}
			}
		});
		// At this point m_Listener is still null, so this initial value is never reported.
		m_SwitchView.setSwitchValue(true);

		// Shows the raw progress, because no offset has been set yet during construction.
		temp_move_value.setText(m_SeekBar.getProgress() + "°C");

	}

	public void setFridgeTemperatureListener(FridgeTemperatureListener listener) {
		m_Listener = listener;
	}

	public void setMaxValue(int maxValue) {
		m_MaxValue = maxValue;
		// The range is max minus min; setMinValue recomputes it, so the two setters can be called
		// in either order.
		m_SeekBar.setMaxProgress(m_MaxValue - m_MinValue);
		m_TempValueView.setText(String.valueOf(m_MaxValue) + "°C");
	}

	public void setMinValue(int minValue) {
		m_MinValue = minValue;
		m_Offset = 0 - m_MinValue;
		m_SeekBar.setMaxProgress(m_MaxValue - m_MinValue);
		temp_min_value.setText(String.valueOf(m_MinValue) + "°C");
	}

	public void setProgress(int progress) {
		// The label shows the requested value unclamped, while the bar position is clamped to
		// [min, max]. With a range of -20..5, setProgress(8) shows 8°C but places the bar at 25
		// units.
		setProgressText("" + progress);
		progress = progress > m_MaxValue ? m_MaxValue : progress;
		progress = progress < m_MinValue ? m_MinValue : progress;
		m_SeekBar.setProgress(progress + m_Offset);

	}

	public void setProgressText(String progress) {
		temp_move_value.setText(progress + "°C");
	}

	public void setTitle(String title) {
		m_TitleView.setText(title);
	}

	public void setTitle(int resId) {
		m_TitleView.setText(resId);
	}

	public void hideSwitchView() {
		m_SwitchView.setVisibility(View.INVISIBLE);
	}

	public void setEnableSeekBar(boolean enable) {
		m_SeekBar.setEnabled(enable);
		// Enabled shows the moving label, slider and fill at full opacity with the orange
		// background. Disabled hides them, dims the whole view to 0.6 and switches to the grey
		// background.
		if (enable) {
			// 开启设为透明度1
			setAlpha(1);

			temp_move_value.setVisibility(View.VISIBLE);

			iv_slider.setVisibility(View.VISIBLE);

			view_fill_sk.setVisibility(View.VISIBLE);

			bg_view.setBackgroundResource(R.drawable.setting_fridge_sk_orange);

			m_SeekBar.setProgressBackground(getResources().getColor(
					R.color.setting_fridge_seekbar_sec));

		} else {
			// 关闭就设为透明度0.6
			setAlpha(0.6f);

			temp_move_value.setVisibility(View.INVISIBLE);

			iv_slider.setVisibility(View.INVISIBLE);

			view_fill_sk.setVisibility(View.INVISIBLE);

			// 修改背景
			bg_view.setBackgroundResource(R.drawable.setting_fridge_sk_grey);

			// 修改进度条背景
			m_SeekBar.setProgressBackground(getResources().getColor(
					R.color.transparent));

		}
	}

	public void setSwitchValue(boolean isOn) {
		m_SwitchView.setSwitchValue(isOn);
	}

	public void enableSwitchButton(boolean enable) {
		m_SwitchView.setEnabled(enable);
	}

	/**
	 * Re-enables both controls and sets the value, but leaves alpha, visibility and backgrounds
	 * unchanged, unlike setEnableSeekBar.
	 */
	public void enable(int value) {
		m_SeekBar.setEnabled(true);
		m_SwitchView.setEnabled(true);
		setProgress(value);
	}

	public interface FridgeTemperatureListener {
		public void onSwitchValueChanged(boolean bOn);

		public void onSeekBarValueChanged(View view, int value);
	}
}
