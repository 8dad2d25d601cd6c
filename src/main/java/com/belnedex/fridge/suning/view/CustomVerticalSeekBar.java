/*
 * Draws a vertical slider and lets the user drag it: a rounded track, a secondary fill, a primary
 * fill and a thumb bitmap, with values growing upward from the bottom. Everything hinges on
 * m_ThumbBottom, the y of the thumb's lower edge. The first onDraw and setProgress turn a value
 * into m_ThumbBottom. The touch listener moves m_ThumbBottom directly, turns it back into a value
 * and reports it through OnCustomVerticalSeekBarChangedListener. Fields store values with
 * m_ProgressOffset added, and callers see them with it subtracted.
 */
package com.belnedex.fridge.suning.view;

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

import com.belnedex.common.utils.ImageUtil;
import com.belnedex.fridge.suning.R;

public class CustomVerticalSeekBar extends View {
    private final String TAG = "CustomVerticalSeekBar";
    /**
     * 当前进度值
     */
    private int m_ProgressValue;
    /**
     * Added to values passed to setProgress and setSecProgress before storing, and subtracted by
     * the getters and listener reports, so with offset 10 a stored 60 is seen as 50.
     */
    private int m_ProgressOffset;
    /**
     * 第二个进度值
     */
    private int m_SecondProgressValue;
    /**
     * 最大进度值
     */
    private int m_MaxProgressValue;
    /**
     * 拖动条背景色
     */
    private int m_BackgroundColor;
    /**
     * 进度条颜色
     */
    private int m_ProgressColor;
    /**
     * 第二进度条颜色
     */
    private int m_SecondProgressColor;
    /**
     * 拖动条背景宽度
     */
    private float m_ProgressWidth;
    /**
     * Track length in pixels; onDraw resets it on every pass to getHeight() minus m_ThumbWidth,
     * leaving half a thumb of margin at each end so the thumb stays inside the view.
     */
    private int m_ProgressHeight;
    private int m_ThumbWidth;
    private boolean m_IsClick;
    /**
     * Lets only the first onDraw place the thumb from m_ProgressValue; after that the position
     * comes from setProgress or touches.
     */
    private boolean m_FirstOnDraw = true;
    private Bitmap m_ThumbImage;
    private boolean m_IsMoving;
    /**
     * Y of the previous touch event while dragging; ACTION_MOVE adds only the difference, so the
     * thumb keeps its offset from the finger.
     */
    private float m_LastMoveY;
    private float m_ProgressBottom;
    /**
     * Y of the thumb's lower edge; the touch handler keeps it between m_ThumbWidth (value at
     * maximum) and the view height (value zero).
     */
    private float m_ThumbBottom;
    private Paint m_Paint = new Paint();
    private boolean m_IsCanDrag = true;

    public CustomVerticalSeekBar(Context context) {
        this(context, null);
    }

    public CustomVerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //通过TypeArray获取定义好的属性
    public CustomVerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each attribute has a default: thumb width px35, track width px5, a white track,
        // 0xFFFF6600 for both fills, max 100 and the icon_slider thumb.
        TypedArray tyeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomSeekBar);
        m_ThumbWidth = tyeArray.getDimensionPixelOffset(
                R.styleable.CustomSeekBar_thumbWidth,
                context.getResources().getDimensionPixelOffset(R.dimen.px35));
        m_ProgressWidth = tyeArray.getDimensionPixelOffset(
                R.styleable.CustomSeekBar_progressWidth,
                context.getResources().getDimensionPixelOffset(R.dimen.px5));
        m_BackgroundColor = tyeArray.getColor(
                R.styleable.CustomSeekBar_seekbarBackground, Color.WHITE);
        m_ProgressColor = tyeArray.getColor(
                R.styleable.CustomSeekBar_progressBackground, 0xFFFF6600);
        m_SecondProgressColor = tyeArray.getColor(
                R.styleable.CustomSeekBar_secProgressBackground, 0xFFFF6600);
        m_ProgressValue = tyeArray.getInt(R.styleable.CustomSeekBar_progress, 0);
        m_ProgressOffset = tyeArray.getInt(R.styleable.CustomSeekBar_progressOffset,
                0);
        m_SecondProgressValue = tyeArray.getInt(
                R.styleable.CustomSeekBar_secProgress, 0);
        m_MaxProgressValue = tyeArray.getInt(R.styleable.CustomSeekBar_maxProgress,
                100);
        m_ThumbImage = ImageUtil.readBitmapFromNativ(context, tyeArray
                .getResourceId(R.styleable.CustomSeekBar_seekThumb,
                        R.drawable.icon_slider));
        tyeArray.recycle();
        // Registered here, so dragging works without further setup.
        this.setOnTouchListener(new MyOnTouchListener());
    }

    public void setOnPosition(OnPosition positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        m_Paint.setAntiAlias(true);
        m_ProgressHeight = getHeight() - m_ThumbWidth;

        // With height 400 and thumb width 36, the track runs 364 pixels from y 18 down to 382; for
        // odd thumb widths the integer m_ThumbWidth / 2 drops half a pixel.
        m_ProgressBottom = getHeight() - m_ThumbWidth / 2;
        if (m_FirstOnDraw) {
            // Value 50 of 100 gives 382 - 182 + 18 = 218, putting the thumb's centre at 200; value
            // 0 gives 400, and the maximum gives 36.
            m_ThumbBottom = m_ProgressBottom - (float) m_ProgressHeight * m_ProgressValue / m_MaxProgressValue
                    + m_ThumbWidth / 2.0F;
            m_FirstOnDraw = false;
        }
        float radii = m_ProgressWidth / 2;
        float progressLeft = (getWidth() - m_ProgressWidth) / (float) 2;
        float progressRight = progressLeft + m_ProgressWidth;
        RectF progressRectF = new RectF(progressLeft, m_ProgressBottom
                - m_ProgressHeight, progressRight, m_ProgressBottom);

        // 背景
        m_Paint.setColor(m_BackgroundColor);
        m_Paint.setStyle(Paint.Style.FILL);
        // Layers are drawn as background, secondary, primary and then the thumb, so each later one
        // paints over the earlier ones.
        canvas.drawRoundRect(progressRectF, radii, radii, m_Paint);

        //第二层进度
        m_Paint.setColor(m_SecondProgressColor);
        // The secondary fill is measured from its own value rather than from the thumb, so it can
        // end above or below the primary fill.
        float secondTop = m_ProgressBottom - (float) m_ProgressHeight * m_SecondProgressValue / m_MaxProgressValue;
        progressRectF = new RectF(progressLeft, secondTop, progressRight, m_ProgressBottom);
        canvas.drawRoundRect(progressRectF, radii, radii, m_Paint);

        // 前景
        m_Paint.setColor(m_ProgressColor);
        // The primary fill tops out at the thumb's centre, so during a drag it follows the thumb
        // before m_ProgressValue changes.
        float progressTop = m_ThumbBottom - m_ThumbWidth / 2.0F;
        progressRectF = new RectF(progressLeft, progressTop, progressRight, m_ProgressBottom);
        canvas.drawRoundRect(progressRectF, radii, radii, m_Paint);

        // 绘制小图标
        float top = m_ThumbBottom - m_ThumbWidth;
        // The thumb box is a square of m_ThumbWidth, centred horizontally and ending at
        // m_ThumbBottom; the bitmap is scaled into it.
        float left = getWidth() / (float) 2 - m_ThumbWidth / (float) 2;
        float right = left + m_ThumbWidth;
        RectF thumbRectF = new RectF(left, top, right, m_ThumbBottom);
        canvas.drawBitmap(m_ThumbImage, null, thumbRectF, m_Paint);

        // Called on every draw, not only the first, with the current thumb lower edge.
        if (positionListener != null)
            positionListener.onInitPosition(m_ThumbBottom);
        m_IsClick = false;

    }

    /**
     * 设置升降杆高度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // Compares with the stored, offset-added value, so repeating the same progress skips the
        // redraw.
        if (m_ProgressValue == (getProgressOffset() + progress))
            return;

        m_ProgressValue = progress + getProgressOffset();
        // Clamps the stored value into 0..m_MaxProgressValue; with offset 10 and max 100,
        // setProgress(95) stores 100 and getProgress then returns 90.
        if (m_ProgressValue > m_MaxProgressValue) {
            m_ProgressValue = m_MaxProgressValue;
        } else if (m_ProgressValue < 0) {
            m_ProgressValue = 0;
        }
        // Uses the geometry from the last onDraw. Before the first draw that geometry is zero, but
        // the first onDraw then recomputes the thumb from m_ProgressValue.
        m_ThumbBottom = m_ProgressBottom - (float) m_ProgressHeight * m_ProgressValue / m_MaxProgressValue
                + m_ThumbWidth / 2.0F;
        postInvalidate();
    }

    public int getProgress() {
        return m_ProgressValue - getProgressOffset();
    }

    public int getProgressOffset() {
        return m_ProgressOffset;
    }

    /**
     * 设置第二进度
     *
     * @param progress
     */
    public void setSecProgress(int progress) {
        if (m_SecondProgressValue == (getProgressOffset() + progress))
            return;

        // Clamped the same way as the main value, but nothing moves the thumb; only the secondary
        // fill changes.
        m_SecondProgressValue = progress + getProgressOffset();
        if (m_SecondProgressValue > m_MaxProgressValue) {
            m_SecondProgressValue = m_MaxProgressValue;
        } else if (m_SecondProgressValue < 0) {
            m_SecondProgressValue = 0;
        }
        postInvalidate();
    }

    public int getSecProgress() {
        return m_SecondProgressValue - getProgressOffset();
    }

    /**
     * 设置最大值
     *
     * @param maxProgress
     */
    public void setMaxProgress(int maxProgress) {
        if (m_MaxProgressValue == maxProgress)
            return;

        // Neither m_ThumbBottom nor the stored values are recomputed or re-clamped here, so the
        // thumb keeps its pixel position until setProgress or a touch.
        m_MaxProgressValue = maxProgress;
        postInvalidate();
    }

    public void setProgressOffset(int offset) {
        // Stored values are not shifted here, so the getters change at once: a stored 60 reads as
        // 50 after setProgressOffset(10).
        m_ProgressOffset = offset;
    }

    public int getMaxProgress() {
        return m_MaxProgressValue;
    }

    public void setProgressHeight(int height) {
        m_ProgressHeight = height;
        postInvalidate();
    }

    public int getProgressHeight() {
        return m_ProgressHeight;
    }

    public void setThumbWidth(int width) {
        m_ThumbWidth = width;
        postInvalidate();
    }

    public int getThumbWidth() {
        return m_ThumbWidth;
    }

    public void setSeekBackground(int background) {
        m_BackgroundColor = background;
        postInvalidate();
    }

    public void setProgressBackground(int background) {
        m_ProgressColor = background;
        postInvalidate();
    }

    public void setSecProgressBackground(int background) {
        m_SecondProgressColor = background;
        postInvalidate();
    }

    public void setThumb(int res) {
        m_ThumbImage = ImageUtil.readBitmapFromNativ(getContext(), res);
        postInvalidate();
    }

    public void setIsCanDrag(boolean canDrag) {
        m_IsCanDrag = canDrag;
    }

    /**
     * 处理升降杆的点击、拖动处理
     */
    private class MyOnTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false when dragging is off lets the event go on to the view's own
            // handling. Returning true below keeps the rest of the gesture coming to this
            // listener.
            if (!m_IsCanDrag)
                return false;

            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // In screen y, top holds the thumb's lower edge and bottom its upper edge, so
                    // the check below tests whether the touch lies inside the thumb square.
                    float top = m_ThumbBottom, bottom = m_ThumbBottom - m_ThumbWidth;
                    float left = getWidth() / 2.0f - m_ThumbWidth / 2.0f;
                    float right = left + m_ThumbWidth;
                    if (x >= left && x <= right && y >= bottom && y <= top) {
                        m_IsMoving = true;
                        m_LastMoveY = y;
                    } else {
                        // A touch off the thumb centres the thumb on the finger at once. This jump
                        // does not start a drag, so later moves are ignored until a new down lands
                        // on the thumb, and the new value is reported only on ACTION_UP.
                        m_IsClick = true;
                        m_ThumbBottom = y + m_ThumbWidth / 2;
                        if (m_ThumbBottom < m_ThumbWidth) {
                            m_ThumbBottom = m_ThumbWidth;
                        } else if (m_ThumbBottom > getHeight()) {
                            m_ThumbBottom = getHeight();
                        }
                        postInvalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (m_IsMoving) {
                        // Movement is applied relative to the last event, then clamped to
                        // m_ThumbWidth..height so the thumb cannot leave the view.
                        m_ThumbBottom += y - m_LastMoveY;
                        if (m_ThumbBottom < m_ThumbWidth) {
                            m_ThumbBottom = m_ThumbWidth;
                        } else if (m_ThumbBottom > getHeight()) {
                            m_ThumbBottom = getHeight();
                        }

                        // Inverts the value-to-position formula with rounding: lower edge 218,
                        // track 364, thumb 36 and max 100 give (364 - 218 + 36) * 100 / 364 + 0.5
                        // = 50.5, truncated to 50. The listener gets this minus the offset, while
                        // m_ProgressValue waits until the gesture ends.
                        int newValue = (int) ((m_ProgressHeight - m_ThumbBottom + m_ThumbWidth)
                                * m_MaxProgressValue / m_ProgressHeight + 0.5);
                        if (m_Listener != null) {
                            m_Listener.onSeekBarValueChanged(CustomVerticalSeekBar.this,
                                    newValue - m_ProgressOffset, m_ThumbBottom);
                        }

                        m_LastMoveY = y;
                        postInvalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    m_IsMoving = false;
                    int newValue = (int) ((m_ProgressHeight - m_ThumbBottom + m_ThumbWidth)
                            * m_MaxProgressValue / m_ProgressHeight + 0.5);
                    // Reports only when the value differs from the one stored before the gesture,
                    // so a tap that leaves the thumb in place reports nothing. ACTION_CANCEL
                    // commits the value just like ACTION_UP.
                    if (m_Listener != null && m_ProgressValue != newValue) {
                        m_Listener.onSeekBarValueChanged(CustomVerticalSeekBar.this,
                                newValue - m_ProgressOffset, m_ThumbBottom);
                    }
                    // Stored after the report, so getProgress afterwards matches the value the
                    // listener received.
                    m_ProgressValue = newValue;
                    Log.d(TAG, "----->progress value:" + m_ProgressValue + ", m_ThumbBottom:" + m_ThumbBottom + ", m_MaxProgressValue:" + m_MaxProgressValue);
                    break;
                }
            }
            return true;
        }
    }

    /**
     * 滚动条滚动事件
     */
    public interface OnCustomVerticalSeekBarChangedListener {
        /**
         * progress has the offset already subtracted; thumbBottom is the thumb's lower edge in
         * view pixels.
         */
        public void onSeekBarValueChanged(View vSeekBar, int progress,
                                          float thumbBottom);
    }

    private OnCustomVerticalSeekBarChangedListener m_Listener;

    public void setOnSeekBarChangedListener(
            OnCustomVerticalSeekBarChangedListener listener) {
        m_Listener = listener;
    }

    /**
     * Receives m_ThumbBottom at the end of each onDraw.
     */
    public interface OnPosition {
        public void onInitPosition(float top);
    }

    private OnPosition positionListener;

}
