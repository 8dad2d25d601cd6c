/*
 * Provides a number picker with up and down buttons whose value is kept as the text of tv_Num,
 * clamped to the range m_MinNum to m_MaxNum and wrapping round at either end. Styled attributes
 * supply the button images, text size and color before the layout is inflated. Every change goes
 * through setCurrentNum, which clamps the value and calls the listener only when the shown value
 * actually changes.
 */
package com.belnedex.fridge.suning.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnedex.common.utils.StringUtils;
import com.belnedex.fridge.suning.R;

public class NumSelectView extends RelativeLayout implements View.OnClickListener{

	//数字最小值；
	private int m_MinNum = 0;
	//数字最大值；
	private int m_MaxNum = 10;

	private OnNumChangeListener m_OnNumChangeListener;

	private ImageView iv_NumUp;
	private TextView tv_Num;
	private ImageView iv_NumDown;

	private Drawable upSrc;
	private Drawable downSrc;
	private int numTextSize;
	private int numTextColor;

	public NumSelectView(Context context) {
		this(context, null);
	}

	public NumSelectView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NumSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable
				.NumSelectView);

		upSrc = ta.getDrawable(R.styleable.NumSelectView_upSrc);
		downSrc = ta.getDrawable(R.styleable.NumSelectView_downSrc);
		// Without XML values, the size falls back to the px30 dimension and the color to a fixed
		// ARGB value.
		numTextSize = ta.getDimensionPixelSize(R.styleable.NumSelectView_numTextSize, getResources().getDimensionPixelOffset(R.dimen.px30));
		numTextColor = ta.getColor(R.styleable.NumSelectView_numTextColor, 0xFFF7C96D);

		ta.recycle();

		initView();

	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.cg_view_num_select, this);


		iv_NumUp = (ImageView) view.findViewById(R.id.iv_NumUp);
		if (upSrc != null) {
			iv_NumUp.setImageDrawable(upSrc);
		}

		tv_Num = (TextView) view.findViewById(R.id.tv_Num);
		tv_Num.setTextColor(numTextColor);
		tv_Num.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);

		iv_NumDown = (ImageView) view.findViewById(R.id.iv_NumDown);
		if (downSrc != null) {
			iv_NumDown.setImageDrawable(downSrc);
		}



		iv_NumUp.setOnClickListener(this);
		iv_NumDown.setOnClickListener(this);
        // Clicks on the icons and on their containing layouts both reach onClick.
        findViewById(R.id.ll_NumUp).setOnClickListener(this);
        findViewById(R.id.ll_NumDown).setOnClickListener(this);
		setCurrentNum(0);

	}



	/**
	 * 设置数字改变监听
	 * @param l
	 */
	public void setOnNumChangeListener(OnNumChangeListener l) {
		m_OnNumChangeListener = l;
	}

	/**
	 * 设置当前数字
	 * @param num
	 */
	public void setCurrentNum(int num) {
		if (tv_Num == null) {
			return;
		}
		// Clamp, then return early when unchanged, so repeated or out-of-range calls do not fire
		// the listener; with range 0 to 10, setCurrentNum(15) shows 10 once.
		int adjustNum = Math.max(m_MinNum, Math.min(m_MaxNum, num));
		if (adjustNum == getCurrentNum()) {
			return;
		}
		tv_Num.setText(String.valueOf(adjustNum));

		if (m_OnNumChangeListener != null) {
			m_OnNumChangeListener.onNumChange(this, getCurrentNum());
		}
	}

	/**
	 * 获得当前数字
	 * @return
	 */
	public int getCurrentNum() {
		if (tv_Num == null) {
			return 0;
		}
		// The number is parsed back from the text, so the TextView is its only store.
		return StringUtils.parseInt(tv_Num.getText().toString());
	}

	/**
	 * 其他因素改变当前数字，需要刷新当前数字，超过最大值或最小值时，自动赋值成为最大值或最小值
	 */
	public void refreshCurrentNum() {
		if (tv_Num == null) {
			return;
		}
		setCurrentNum(getCurrentNum());
	}

	/**
	 * 当前数字自增1，当到达最大值时，会从最小值重新开始
	 */
	public void addCurrentNum() {
		if (tv_Num == null) {
			return;
		}
		// Shift to a zero-based value, add one and wrap by the range size; with min 1 and max 5, 5
		// becomes (5+1-1)%5+1 = 1.
		setCurrentNum((getCurrentNum() + 1 - m_MinNum) % (m_MaxNum - m_MinNum + 1) + m_MinNum);
	}

	/**
	 * 当前数字自减1，当到达最小值时，会从最大值重新开始
	 */
	public void minCurrentNum() {
		if (tv_Num == null) {
			return;
		}
		// Adding max minus min equals subtracting one modulo the range size; with min 1 and max 5,
		// 1 becomes (1+5-2)%5+1 = 5 and 3 becomes 6%5+1 = 2.
		setCurrentNum((getCurrentNum() + m_MaxNum - m_MinNum * 2) % (m_MaxNum - m_MinNum + 1) + m_MinNum);
	}

	/**
	 * 设置最大值
	 * @param num
	 */
	public void setMaxNum(int num) {
		// The maximum cannot drop below the minimum, and the current value is clamped to the new
		// range.
		m_MaxNum = Math.max(m_MinNum, num);
		refreshCurrentNum();
	}

	/**
	 * 设置最小值
	 * @param num
	 */
	public void setMinNum(int num) {
		// The minimum cannot rise above the maximum, and the current value is clamped to the new
		// range.
		m_MinNum = Math.min(m_MaxNum, num);
		refreshCurrentNum();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_NumUp || v.getId() == R.id.ll_NumUp) {
			addCurrentNum();
		} else if (v.getId() == R.id.iv_NumDown || v.getId() == R.id.ll_NumDown) {
			minCurrentNum();
		}
	}


	@Override
	protected Parcelable onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}
}
