/*
 * Same picker as SelectTimeView, inflated from timer_view_select_time_ver with an extra
 * tv_time_area label. A cyclic TimerWheelView and an StrericWheelAdapter translate between 0-based
 * positions and values. Wheel changes and scroll ends go to one optional listener, and the up and
 * down buttons step and wrap the position. setShowASK hides or shows the buttons and label
 * together.
 */
package com.belnedex.um_timer.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.um_timer.R;
import com.belnedex.um_timer.ui.view.wheelview.OnWheelChangedListener;
import com.belnedex.um_timer.ui.view.wheelview.OnWheelScrollListener;
import com.belnedex.fridge.suning.view.StrericWheelAdapter;
import com.belnedex.um_timer.ui.view.wheelview.TimerWheelView;

/**
 * 选择时间view;
 */
public class SelectTimeViewVer extends LinearLayout implements OnWheelChangedListener, OnWheelScrollListener,
		View.OnClickListener {
	/**
	 * Its positions start at 0 whatever minimum the adapter is given.
	 */
	private TimerWheelView m_TimerWheelView;
	private ISelectTimeListener m_SelectTimeListener;
	private StrericWheelAdapter m_Adapter;
	/**
	 * Label from the layout; setTv_time_area sets its text and setShowASK sets its visibility.
	 */
	private TextView tv_time_area;

	public SelectTimeViewVer(Context context) {
		this(context, null);
	}

	public SelectTimeViewVer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SelectTimeViewVer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflating in the constructor means tv_time_area and the buttons exist before setShowASK
		// or setTv_time_area can run.
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.timer_view_select_time_ver, this);
		m_TimerWheelView = (TimerWheelView) findViewById(R.id.twv_select);
		// The casts require matching widget types in the layout; a mismatch throws
		// ClassCastException during construction.
		tv_time_area = (TextView) findViewById(R.id.tv_time_area);
		// 设置上下滚动模式为可循环滚动
		m_TimerWheelView.setIsCyclic(true);
		// 初始化滚动适配器，并设置滚动范围0-60
		m_Adapter = new StrericWheelAdapter(0, 60);
		m_TimerWheelView.setAdapter(m_Adapter);
		// 添加滚动值改变事件监听器
		m_TimerWheelView.addChangingListener(this);
		m_TimerWheelView.addScrollingListener(this);
		findViewById(R.id.v_up).setOnClickListener(this);
		findViewById(R.id.v_down).setOnClickListener(this);
	}

	/**
	 * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to both step
	 * buttons and the label at once; the wheel keeps its own visibility.
	 */
	public void setShowASK(int ShowASK){
		findViewById(R.id.v_up).setVisibility(ShowASK);
		findViewById(R.id.v_down).setVisibility(ShowASK);
		tv_time_area.setVisibility(ShowASK);
	}
	public void setTv_time_area(@NonNull String str){
		tv_time_area.setText(str);
	}

	/**
	 * 设置最大值以及最小值
	 *
	 * @param max                    最大值
	 * @param min                    最小值
	 */
	public void setMaxAndMin(int max, int min) {
		// Only adapter bounds change; call before setSelectedItemValue, which subtracts the
		// minimum, e.g. min 5 and value 12 give position 7.
		m_Adapter.setMaxContents(max);
		m_Adapter.setMinContents(min);
	}

	/**
	 * 设置默认选中值
	 *
	 * @param value             默认的值
	 */
	public void setSelectedItemValue(int value) {
		// 默认的值应该减去滚动的最小值，才能更新到正确的位置
		m_TimerWheelView.setCurrentItem(value - m_Adapter.getMinContents(), false);
	}

	/**
	 * 监听时间改变;
	 *
	 * @param listener 监听器
	 */
	public void setSelectTimeListener(ISelectTimeListener listener) {
		// A later call replaces the listener; null silences callbacks.
		m_SelectTimeListener = listener;
	}

	@Override
	public void onChanged(View wheel, int oldValue, int newValue) {
		if (m_SelectTimeListener != null) {
			// Forwards the wheel's newValue unchanged, with no adapter mapping.
			m_SelectTimeListener.onValueChange(this, newValue);
		}
	}

	@Override
	public void onScrollingStarted(View wheel) {
	}

	@Override
	public void onScrollingFinished(View wheel) {
		if (m_SelectTimeListener != null) {
			// Reports the wheel's settled value once it says scrolling has finished.
			m_SelectTimeListener.onScrollFinished(this, m_TimerWheelView.getCurrentItemValue());
		}
	}

	/**
	 * 获取当前值
	 * @return       返回结果
	 */
	public int getSelectedValue() {
		// Translates the 0-based position through the adapter back into a displayed value.
		return m_Adapter.getItemValue(m_TimerWheelView.getCurrentItem());
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId == R.id.v_up) {
			// Moves one step up from the 0-based position. Past the last item it wraps to 0.
			int newValue = m_TimerWheelView.getCurrentItem() + 1;
			// The wrap point uses the adapter's current item count, so it follows setMaxAndMin.
			if (newValue >= m_Adapter.getItemsCount()) {
				newValue = 0;
			}
			m_TimerWheelView.setCurrentItem(newValue, false);
		} else if (vId == R.id.v_down) {
			// Moves one step down; below the first item it wraps to the last.
			int newValue = m_TimerWheelView.getCurrentItem() - 1;
			if (newValue < 0) {
				// Positions are 0-based, so count - 1 is the last; with 12 items, down from 0 goes
				// to 11.
				newValue = m_Adapter.getItemsCount() - 1;
			}
			m_TimerWheelView.setCurrentItem(newValue, false);
		}
	}

	/**
	 * 选择时间监听器
	 */
	public interface ISelectTimeListener {
		/**
		 * 当滚动值发生改变回调
		 *
		 * @param tv    wheelView
		 * @param value 当前滚动的值
		 */
		void onValueChange(View tv, int value);

		/**
		 * 当滚动结束回调
		 *
		 * @param tv    wheelView
		 * @param value 当前滚动的值
		 */
		void onScrollFinished(View tv, int value);

	}
}
