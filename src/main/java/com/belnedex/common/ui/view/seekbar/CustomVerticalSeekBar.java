/*
 * A vertical slider view that draws a rounded background track, a secondary bar, a primary bar and
 * a thumb bitmap, with values growing upward. Sizes, colors, range and thumb image come from
 * styled attributes in the constructor. The thumb's place is kept as a pixel y in m_ThumbBottom:
 * onDraw derives it from m_ProgressValue while m_FirstOnDraw is set, and touch handling moves it
 * directly, then turns it back into a value and reports changes to the listener. setProgress sets
 * the flag so the next draw derives the thumb from the value again.
 */
package com.belnedex.common.ui.view.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.belnedex.common.ui.R;
import com.belnedex.common.utils.ImageUtil;

public class CustomVerticalSeekBar extends View {

	private final String TAG = "CustomVerticalSeekBar";

	private Bitmap m_ThumbImage;
	/**
	 * Thumb size in pixels; the bitmap is drawn as a square of this side, and half of it is kept
	 * free at each end of the track.
	 */
	private int m_ThumbWidth;

	private float m_ProgressWidth;
	private float m_ProgressBottom;
	/**
	 * Pixel y of the thumb's bottom edge; the primary bar's top sits half a thumb above it.
	 */
	private float m_ThumbBottom;
	private int m_Round;
	/**
	 * Extra pixels added on each side of the background track only, so it can be wider than the
	 * progress bars.
	 */
	private int moreWidth;
	private int m_MaxProgressValue;
	private int m_MinProgressValue;
	/**
	 * Recomputed in every onDraw as view height minus thumb width, so a value from
	 * setProgressHeight lasts only until the next draw.
	 */
	private int m_ProgressHeight;

	private int m_BackgroundColor;
	private int m_ProgressColor;
	private int m_SecondProgressColor;
	private int m_ProgressValue;
	private int m_SecondProgressValue;

	private float m_LastMoveY;
	private boolean m_IsMoving;
	private boolean m_IsCanDrag = true;
	/**
	 * Set when a touch-down lands off the thumb and cleared at the end of every draw.
	 */
	private boolean m_IsClick = false;
	/**
	 * setEnabled stores only this flag without calling the View implementation, and the touch
	 * listener checks it.
	 */
	private boolean m_isEnabled = true;

	private Paint m_Paint;

	// When set, the next draw recomputes the thumb position from the progress value
	private boolean m_FirstOnDraw = true;
	private OnCustomVerticalSeekBarChangedListener m_Listener;

	public void setMoreWidth(int moreWidth) {
		this.moreWidth = moreWidth;

	}

	public CustomVerticalSeekBar(Context context) {
		this(context, null);
	}

	public CustomVerticalSeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomVerticalSeekBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		m_Paint = new Paint();

		// Defaults when an attribute is absent: the px35 and px5 dimensions for thumb and track
		// width, white track, range 0 to 100 and a 5-pixel corner radius.
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.UICustomVerticalSeekBar);
		m_ThumbWidth = a
				.getDimensionPixelOffset(
						R.styleable.UICustomVerticalSeekBar_ui_thumbWidth,
						context.getResources().getDimensionPixelOffset(
								R.dimen.px35));
		m_ProgressWidth = a
				.getDimensionPixelOffset(
						R.styleable.UICustomVerticalSeekBar_ui_progressWidth,
						context.getResources().getDimensionPixelOffset(
								R.dimen.px5));

		m_BackgroundColor = a.getColor(
				R.styleable.UICustomVerticalSeekBar_ui_seekbarBackground,
				Color.WHITE);

		m_ProgressColor = a.getColor(
				R.styleable.UICustomVerticalSeekBar_ui_progressBackground,
				0xFFFF6600);

		m_SecondProgressColor = a
				.getColor(
						R.styleable.UICustomVerticalSeekBar_ui_secProgressBackground,
						0xFFFF6600);

		m_ProgressValue = a.getInt(
				R.styleable.UICustomVerticalSeekBar_ui_progress, 0);

		m_SecondProgressValue = a.getInt(
				R.styleable.UICustomVerticalSeekBar_ui_secProgress, 0);

		m_MaxProgressValue = a.getInt(
				R.styleable.UICustomVerticalSeekBar_ui_maxProgress, 100);

		m_MinProgressValue = a.getInt(
				R.styleable.UICustomVerticalSeekBar_ui_minProgress, 0);

		m_Round = a.getDimensionPixelOffset(
				R.styleable.UICustomVerticalSeekBar_ui_radius, 5);

		moreWidth = a.getDimensionPixelOffset(
				R.styleable.UICustomVerticalSeekBar_ui_ProgressMoreWidth, 0);

		int resId = a.getResourceId(
				R.styleable.UICustomVerticalSeekBar_ui_seekThumb,
				R.drawable.icon_slider);
		// The thumb bitmap is read once here and again only through setThumb.
		m_ThumbImage = ImageUtil.readBitmapFromNativ(context, resId);

		a.recycle();

		// Touch is handled through an OnTouchListener, so setting another OnTouchListener on this
		// view replaces the dragging behaviour.
		setOnTouchListener(new MyOnTouchListener());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		m_Paint.setAntiAlias(true);

		m_ProgressHeight = getHeight() - m_ThumbWidth;
		// With height 200 and thumb 35, the track spans y 182.5 down to y 17.5, because half of
		// 35 is 17.5.
		m_ProgressBottom = getHeight() - m_ThumbWidth / 2.0f;

		if (m_FirstOnDraw) {
			// Maps the value to a thumb bottom. With min 0, max 100, value 50 and height 165, the
			// thumb bottom is 182.5 - 82.5 + 17.5 = 117.5. Max equal to min divides by zero.
			m_ThumbBottom = m_ProgressBottom
					- ((float) m_ProgressHeight * (m_ProgressValue - m_MinProgressValue) / (m_MaxProgressValue - m_MinProgressValue))
					+ m_ThumbWidth / 2.0f;
			m_FirstOnDraw = false;
		}

		float r = m_Round;

		// Work out left and right positions of background and progress bars
		float centreWidthRatio = 0.5f;
		// Both names hold the same left edge that centres the bars; width 40 with a 5-pixel track
		// gives 17.5.
		float backgroundWidth = (this.getWidth() - this.m_ProgressWidth)
				* centreWidthRatio;
		float progressWidth = (this.getWidth() - this.m_ProgressWidth)
				* centreWidthRatio;
		// Draw background
		RectF backgroundBarBounds = new RectF(progressWidth - moreWidth,
				m_ProgressBottom - m_ProgressHeight, backgroundWidth
						+ m_ProgressWidth + moreWidth, m_ProgressBottom);
		m_Paint.setColor(this.m_BackgroundColor);
		m_Paint.setStyle(Paint.Style.FILL);
		canvas.drawRoundRect(backgroundBarBounds, r, r, m_Paint);

		// Draw progress bar
		m_Paint.setColor(this.m_SecondProgressColor);
		// The secondary bar's height is its value's share of max: value 40 of 100 on a 165-pixel
		// track gives a top at 182.5 - 66 = 116.5.
		float sectopProgressY = m_ProgressBottom - (float) m_ProgressHeight
				* this.m_SecondProgressValue / this.m_MaxProgressValue;
		RectF sectopProgressBarBounds = new RectF(progressWidth,
				sectopProgressY, progressWidth + m_ProgressWidth,
				m_ProgressBottom);
		canvas.drawRoundRect(sectopProgressBarBounds, r, r, m_Paint);

		m_Paint.setColor(this.m_ProgressColor);
		// The primary bar runs from the thumb's centre down to the track bottom; thumb bottom
		// 117.5 with thumb 35 gives a top of 100.
		float progressY = m_ThumbBottom - m_ThumbWidth / 2.0f;
		RectF progressBarBounds = new RectF(progressWidth, progressY,
				progressWidth + m_ProgressWidth, m_ProgressBottom);
		canvas.drawRoundRect(progressBarBounds, r, r, m_Paint);

		float bottom = m_ThumbBottom;
		float top = bottom - m_ThumbWidth;
		float left = this.getWidth() / 2.0f - m_ThumbWidth / 2.0f;
		float right = left + m_ThumbWidth;

		RectF image_rect = new RectF(left, top, right, bottom);
		// A null source rectangle scales the whole bitmap into image_rect.
		canvas.drawBitmap(m_ThumbImage, null, image_rect, m_Paint);

		m_IsClick = false;
	}

	@Override
	public boolean isEnabled() {
		return this.m_isEnabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.m_isEnabled = enabled;
	}

	public int getProgress() {
		return m_ProgressValue;
	}

	/**
	 * The equal-value check happens before clamping, so an out-of-range value equal to the stored
	 * one returns early. No listener is called from here.
	 */
	public void setProgress(int progress) {
		if (m_ProgressValue == progress)
			return;
		m_ProgressValue = progress;

		if (m_ProgressValue > m_MaxProgressValue) {
			m_ProgressValue = m_MaxProgressValue;
		} else if (m_ProgressValue < m_MinProgressValue) {
			m_ProgressValue = m_MinProgressValue;
		}
		m_FirstOnDraw = true;
		postInvalidate();
	}

	public int getMinProgressValue() {
		return this.m_MinProgressValue;
	}

	/**
	 * Only redraws; the thumb keeps its pixel place until setProgress sets m_FirstOnDraw again.
	 * setMaxProgress behaves the same way.
	 */
	public void setMinProgressValue(int minProgressValue) {
		this.m_MinProgressValue = minProgressValue;
		postInvalidate();
	}

	public int getSecProgress() {
		return m_SecondProgressValue;
	}

	public void setSecProgress(int secProgress) {
		if (this.m_SecondProgressValue == secProgress)
			return;
		m_SecondProgressValue = secProgress;
		// The secondary value is clamped to 0 through max, not to min.
		if (this.m_SecondProgressValue > this.m_MaxProgressValue) {
			this.m_SecondProgressValue = this.m_MaxProgressValue;
		} else if (this.m_SecondProgressValue < 0) {
			this.m_SecondProgressValue = 0;
		}
		postInvalidate();
	}

	public int getMaxProgress() {
		return m_MaxProgressValue;
	}

	public void setMaxProgress(int maxProgress) {
		if (m_MaxProgressValue == maxProgress)
			return;
		m_MaxProgressValue = maxProgress;
		postInvalidate();
	}

	public int getProgressHeight() {
		return m_ProgressHeight;
	}

	public void setProgressHeight(int progressHeight) {
		m_ProgressHeight = progressHeight;
		postInvalidate();
	}

	public int getThumbWidth() {
		return m_ThumbWidth;
	}

	public void setThumbWidth(int thumbWidth) {
		m_ThumbWidth = thumbWidth;
		postInvalidate();
	}

	public void setSeekBackground(int color) {
		m_BackgroundColor = color;
		postInvalidate();
	}

	public void setProgressBackground(int color) {
		m_ProgressColor = color;
		postInvalidate();
	}

	public void setSecProgressBackground(int color) {
		m_SecondProgressColor = color;
		postInvalidate();
	}

	public void setThumb(int resId) {
		m_ThumbImage = ImageUtil.readBitmapFromNativ(this.getContext(), resId);
		postInvalidate();
	}

	public void setIsCanDrag(boolean isCanDrag) {
		m_IsCanDrag = isCanDrag;
	}

	public void setOnSeekBarChangedListener(
			OnCustomVerticalSeekBarChangedListener listener) {
		m_Listener = listener;
	}

	/**
	 * 事件处理
	 */
	private class MyOnTouchListener implements OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			// Returning false lets the event pass on; in every other case the listener consumes
			// the event.
			if (!m_IsCanDrag) {
				return false;
			}

			if (!m_isEnabled) {
				if (m_Listener != null) {
					m_Listener.onTouchInDisabledState(v);
				}
				return false;
			}

			float x = event.getX();
			float y = event.getY();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				float bottom = m_ThumbBottom;
				float top = bottom - m_ThumbWidth;
				float left = getWidth() / 2.0f - m_ThumbWidth / 2.0f;
				float right = left + m_ThumbWidth;
				// A touch inside the thumb's square starts a drag. Anywhere else the thumb jumps
				// so its bottom sits half a thumb below the touch, using integer halving: thumb 35
				// at y 50 gives 67. It is then clamped between one thumb width and the view
				// height. The value for a jump is only computed on ACTION_UP.
				if (x >= left && x <= right && y >= top && y <= bottom) {
					m_IsMoving = true;
					m_LastMoveY = y;
				} else {

					m_IsClick = true;
					m_ThumbBottom = y + m_ThumbWidth / 2;
					if (m_ThumbBottom < m_ThumbWidth) {
						m_ThumbBottom = m_ThumbWidth;
					} else if (m_ThumbBottom > CustomVerticalSeekBar.this
							.getHeight()) {
						m_ThumbBottom = CustomVerticalSeekBar.this.getHeight();
					}
					postInvalidate();
				}

			}
				break;

			case MotionEvent.ACTION_MOVE: {
				if (m_IsMoving) {
					// Moves by the change in y since the previous event and keeps the same clamp
					// as a tap.
					m_ThumbBottom += y - m_LastMoveY;
					if (m_ThumbBottom < m_ThumbWidth) {
						m_ThumbBottom = m_ThumbWidth;
					} else if (m_ThumbBottom > CustomVerticalSeekBar.this
							.getHeight()) {
						m_ThumbBottom = CustomVerticalSeekBar.this.getHeight();
					}
					m_LastMoveY = y;
					// Reports values while dragging, not only on release.
					setProssText();

					postInvalidate();
				}
			}
				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: {
				m_IsMoving = false;
				// Cancel is treated like release, and both turn the final thumb place, including
				// one set by a tap, into the value.
				setProssText();

				Log.d(TAG,"----->progress value:"
					+ CustomVerticalSeekBar.this.m_ProgressValue+", m_ThumbBottom:"+m_ThumbBottom+", m_MaxProgressValue:"+m_MaxProgressValue);
			}
				break;
			}

			return true;
		}

		private void setProssText() {
			// Inverse of the mapping in onDraw: track 165, thumb 35 and bottom 117.5 on 0 to 100
			// give 82.5 × 100 / 165 + 0 = 50. The int cast truncates the result. Bottom clamped to
			// 200 gives min, and bottom 35 gives max.
			int progress = (int) ((m_ProgressHeight - m_ThumbBottom + m_ThumbWidth)
					* (m_MaxProgressValue - m_MinProgressValue) / m_ProgressHeight + m_MinProgressValue);

			// The listener fires only when the value changes, and it runs before the field is
			// updated.
			if (m_Listener != null && m_ProgressValue != progress) {
				m_Listener.onSeekBarValueChanged(CustomVerticalSeekBar.this,
						progress);
			}

			m_ProgressValue = progress;
		}
	}

	public interface OnCustomVerticalSeekBarChangedListener {
		void onSeekBarValueChanged(View view, int progress);

		void onTouchInDisabledState(View view);
	}
}
