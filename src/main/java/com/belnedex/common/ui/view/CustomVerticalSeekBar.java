/*
 * Draws a vertical seek bar as three stacked rounded bars (track, secondary progress, progress)
 * centred horizontally, plus a thumb drawable, and lets the user drag the thumb or tap along its
 * height to pick a value. Values are stored as raw numbers that include mProgressOffset, while
 * getters, setters and listener callbacks use the caller's scale with the offset subtracted. Track
 * height and bottom are derived from the view size in onDraw. The thumb's pixel position
 * mThumbBottom is shared by onDraw, setProgress and onTouchEvent, and each of them updates it.
 */
package com.belnedex.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.belnedex.common.ui.R;

/**
 * 自定义的垂直 SeekBar
 * 
 */
public class CustomVerticalSeekBar extends View {

    /**
     * Replaces View's own enabled flag: setEnabled and isEnabled use only this field, and
     * onTouchEvent checks it to ignore input.
     */
    private boolean mIsEnabled = true;

    /**
     * Set on each draw to the view height minus mThumbWidth, which is the pixel span covered by
     * 0..max; it stays 0 until the first draw.
     */
    private int mProgressHeight;
    private int mProgressWidth;

    private int mMaxProgressValue;

    /**
     * Raw value including mProgressOffset; setProgress and the touch mapping keep it within
     * 0..mMaxProgressValue.
     */
    private int mProgressValue;

    private Paint mPaint = new Paint();

    /**
     * Lets the first onDraw place the thumb from the progress once the view size is known; later
     * draws keep mThumbBottom as touch or setProgress left it.
     */
    private boolean mIsFirstDraw = true;

    /**
     * Pixel y of the thumb's bottom edge; the thumb spans mThumbWidth upward from here, and the
     * progress bar is filled up to the thumb's centre.
     */
    private int mThumbBottom;
    private int mThumbWidth;
    private Drawable mThumbImage;
    private int mBackgroundColor;
    private int mProgressColor;
    /**
     * Bottom of the track, half a thumb above the view's bottom, so at value 0 the thumb's bottom
     * sits exactly on the view's bottom edge.
     */
    private int mProgressBottom;
    private int mSecondProgressColor;
    private int mSecondProgressValue;
    /**
     * Corner radius in pixels, shared by all three rounded bars.
     */
    private int mRound;

    private OnCustomVerticalSeekBarChangedListener mListener;

    /**
     * Largest vertical travel, in pixels, for a release to count as a tap that makes the thumb
     * jump to the touch point.
     */
    private int mScaledTouchSlop;
    /**
     * Set on ACTION_DOWN when the press lands inside the thumb's rectangle; ACTION_MOVE drags only
     * while it is true.
     */
    private boolean mIsTouchThumb;
    private float mTouchDownY;

    /**
     * Added to values that callers pass in and subtracted from values returned or reported, e.g.
     * offset 10 with setProgress(5) stores 15 and getProgress returns 5.
     */
    private int mProgressOffset;

    public CustomVerticalSeekBar(Context context) {
        this(context, null);
    }

    public CustomVerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Each attribute falls back to a default when absent; progress, secondary progress and max
        // are taken as given without clamping, and the radius default is 5 raw pixels rather than
        // a dimension resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar);

        mThumbWidth = typedArray.getDimensionPixelOffset(R.styleable.CustomSeekBar_thumbWidth, context.getResources().getDimensionPixelOffset(R.dimen.px35));
        mProgressWidth = typedArray.getDimensionPixelOffset(R.styleable.CustomSeekBar_progressWidth, context.getResources().getDimensionPixelOffset(R.dimen.px5));
        mBackgroundColor = typedArray.getColor(R.styleable.CustomSeekBar_seekbarBackground, 0xFFFFFFFF);
        mProgressColor = typedArray.getColor(R.styleable.CustomSeekBar_progressBackground, 0xFFFF6600);
        mSecondProgressColor = typedArray.getColor(R.styleable.CustomSeekBar_secProgressBackground, 0xFFFF6600);
        mProgressValue = typedArray.getInt(R.styleable.CustomSeekBar_progress, 0);
        mProgressOffset = typedArray.getInt(R.styleable.CustomSeekBar_progressOffset, 0);
        mSecondProgressValue = typedArray.getInt(R.styleable.CustomSeekBar_secProgress, 0);
        mMaxProgressValue = typedArray.getInt(R.styleable.CustomSeekBar_maxProgress, 100);
        mRound = typedArray.getDimensionPixelOffset(R.styleable.CustomSeekBar_radius, 5);
        mThumbImage = typedArray.getDrawable(R.styleable.CustomSeekBar_seekThumb);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setAntiAlias(true);
        // Recomputed from the current height on every draw. With height 235 and thumb 35, the
        // track height is 200 and its bottom is 235 - 17 = 218.
        mProgressHeight = (getHeight() - mThumbWidth);
        mProgressBottom = getHeight() - mThumbWidth / 2;
        if (mIsFirstDraw) {
            // With those numbers at progress 50 of 100: 218 - 100 + 17 = 135, so the thumb spans
            // 100..135. Progress 0 gives the view height, and max gives mThumbWidth.
            mThumbBottom = mProgressBottom - mProgressHeight * mProgressValue / mMaxProgressValue + mThumbWidth / 2;
            mIsFirstDraw = false;
        }
        float rx = mRound;
        float ry = mRound;
        // Integer halving centres the bar; an odd difference leaves it half a pixel to the left.
        float left = (getWidth() - mProgressWidth) / 2;
        float right = left + mProgressWidth;

        // 绘制 背景
        RectF backgroundRectF = new RectF(left, mProgressBottom - mProgressHeight, right, mProgressBottom);
        // Layers are drawn as track, secondary, progress, then thumb, so each later layer paints
        // over the earlier ones.
        mPaint.setColor(mBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(backgroundRectF, rx, ry, mPaint);

        // 绘制第二进度
        mPaint.setColor(mSecondProgressColor);
        // The secondary bar is derived from its stored value on every draw, using float maths,
        // rather than from a stored pixel position.
        float top = mProgressBottom - (float) mProgressHeight * mSecondProgressValue / mMaxProgressValue;
        RectF progressRectF2 = new RectF(left, top, right, mProgressBottom);
        canvas.drawRoundRect(progressRectF2, rx, ry, mPaint);

        // 绘制进度
        mPaint.setColor(mProgressColor);
        // The progress fill stops at the thumb's centre: 135 - 17.5 = 117.5 in the example above.
        top = mThumbBottom - (float) mThumbWidth / 2;
        RectF progressRectF = new RectF(left, top, right, mProgressBottom);
        canvas.drawRoundRect(progressRectF, rx, ry, mPaint);

        // 绘制滑动块
        int thmbBottom = mThumbBottom;
        int thmbTop = thmbBottom - mThumbWidth;
        // The thumb is centred horizontally and may be wider than the bar.
        int thmbLeft = getWidth() / 2 - mThumbWidth / 2;
        int thmbRight = thmbLeft + mThumbWidth;
        Rect thumbRect = new Rect(thmbLeft, thmbTop, thmbRight, thmbBottom);
        // mThumbImage is null unless seekThumb is set or setThumb is called, and no thumb is
        // drawn then.
        if (mThumbImage != null) {
            mThumbImage.setBounds(thumbRect);
            mThumbImage.draw(canvas);
        }
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Does not call super, so View's own enabled state is left unchanged and only this field
        // reflects the setting.
        mIsEnabled = enabled;
    }

    /**
     * @return the mProgressValue
     */
    public int getProgress() {
        return mProgressValue - getProgressOffset();
    }

    /**
     * @param progressValue
     *            the mProgressValue to set
     */
    public void setProgress(int progressValue) {
        // Compares in raw terms so that setting the same value causes no redraw. The value is
        // clamped after the offset is added, e.g. max 100, offset 10 and setProgress(95) store
        // 100, and getProgress then returns 90.
        if (mProgressValue == getProgressOffset() + progressValue) {
            return;
        }
        mProgressValue = progressValue + getProgressOffset();
        if (mProgressValue > mMaxProgressValue) {
            mProgressValue = mMaxProgressValue;
        } else if (mProgressValue < 0) {
            mProgressValue = 0;
        }
        // Uses the same formula as the first draw. Before that draw, mProgressBottom and
        // mProgressHeight are 0, so onDraw replaces this result while mIsFirstDraw is still true.
        mThumbBottom = mProgressBottom - mProgressHeight * mProgressValue / mMaxProgressValue + mThumbWidth / 2;
        // postInvalidate schedules a redraw and may be called from outside the UI thread.
        postInvalidate();
    }

    public int getProgressOffset() {
        return mProgressOffset;
    }

    public void setProgressOffset(int progressOffset) {
        // Changes only how values are translated; the stored raw progress and the thumb stay where
        // they are, so getProgress shifts by the change.
        mProgressOffset = progressOffset;
    }

    /**
     * @return the mSecondProgressValue
     */
    public int getSecProgress() {
        return mSecondProgressValue - getProgressOffset();
    }

    /**
     * @param secondProgressValue
     *            the mSecondProgressValue to set
     */
    public void setSecProgress(int secondProgressValue) {
        // Uses the same raw comparison and clamping as setProgress; there is no pixel position to
        // update because onDraw derives the secondary bar from the value.
        if (mSecondProgressValue == getProgressOffset() + secondProgressValue) {
            return;
        }
        mSecondProgressValue = secondProgressValue + getProgressOffset();
        if (mSecondProgressValue > mMaxProgressValue) {
            mSecondProgressValue = mMaxProgressValue;
        } else if (mSecondProgressValue < 0) {
            mSecondProgressValue = 0;
        }
        postInvalidate();
    }

    /**
     * @return the mMaxProgressValue
     */
    public int getMaxProgress() {
        return mMaxProgressValue;
    }

    /**
     * @param maxProgressValue
     *            the mMaxProgressValue to set
     */
    public void setMaxProgress(int maxProgressValue) {
        if (mMaxProgressValue == maxProgressValue) {
            return;
        }
        // Stored values are not re-clamped, and the thumb keeps its pixel position until
        // setProgress or a touch moves it; the secondary bar rescales on the next draw.
        mMaxProgressValue = maxProgressValue;
        postInvalidate();
    }

    /**
     * @return the mProgressHeight
     */
    public int getProgressHeight() {
        return mProgressHeight;
    }

    /**
     * @param progressHeight
     *            the mProgressHeight to set
     */
    public void setProgressHeight(int progressHeight) {
        // onDraw recomputes mProgressHeight from the view height, so a value set here lasts only
        // until the next draw.
        mProgressHeight = progressHeight;
        postInvalidate();
    }

    /**
     * @return the mThumbWidth
     */
    public int getThumbWidth() {
        return mThumbWidth;
    }

    /**
     * @param thumbWidth
     *            the mThumbWidth to set
     */
    public void setThumbWidth(int thumbWidth) {
        // Changes the track geometry on the next draw; after the first draw, mThumbBottom keeps
        // its pixel value.
        mThumbWidth = thumbWidth;
        postInvalidate();
    }

    /**
     * 设置背景颜色
     * 
     * @param color
     */
    public void setSeekBackground(int color) {
        mBackgroundColor = color;
        postInvalidate();
    }

    /**
     * 设置进度条背景颜色
     * 
     * @param color
     */
    public void setProgressBackground(int color) {
        mProgressColor = color;
        postInvalidate();
    }

    public void setSecProgressBackground(int color) {
        mSecondProgressColor = color;
        postInvalidate();
    }

    /**
     * 设置滚动块
     * 
     * @param resid
     */
    public void setThumb(int resid) {
        // Context.getDrawable exists from API 21 on; older versions go through
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mThumbImage = getContext().getDrawable(resid);
        } else {
            mThumbImage = getContext().getResources().getDrawable(resid);
        }
        postInvalidate();
    }

    public void setOnSeekBarChangedListener(OnCustomVerticalSeekBarChangedListener l) {
        mListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Base handling runs first for every event; its result is returned only while the bar is
        // disabled.
        boolean result = super.onTouchEvent(event);
        // While disabled, every event is passed to onDisable, so a single gesture can report it
        // several times.
        if (!mIsEnabled) {
            if (mListener != null) {
                mListener.onDisable(this);
            }
            return result;
        }
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 判断触摸是否在slip上面
                // 获取滑块左右下左右坐标
                float thmbBottom = mThumbBottom;
                float thmbTop = mThumbBottom - mThumbWidth;
                float thmbLeft = (float) getWidth() / 2 - (float) mThumbWidth / 2;
                float thmbRight = thmbLeft + mThumbWidth;
                // Recorded even when the press misses the thumb, so a release close to this y
                // still counts as a tap.
                mTouchDownY = y;
                if (x >= thmbLeft && x <= thmbRight && y >= thmbTop && y <= thmbBottom) {
                    mIsTouchThumb = true;
                } else {
                    mIsTouchThumb = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsTouchThumb) {
                    // 获取按下的Y坐标
                    mThumbBottom = (int) (y + mThumbWidth / 2);
                    if (mThumbBottom < mThumbWidth) {
                        mThumbBottom = mThumbWidth;
                    } else if (mThumbBottom > getHeight()) {
                        mThumbBottom = getHeight();
                    }
                    // mProgressHeight is 0 before the first draw or when the view is no taller
                    // than the thumb; forcing it to 1 keeps the division defined.
                    if (mProgressHeight == 0) {
                        mProgressHeight = 1;
                    }
                    // Inverts the thumb formula, using thumb top = mThumbBottom - mThumbWidth.
                    // With height 235, thumb 35 and max 100, a finger at y 117 gives bottom 134
                    // and (200 - 134 + 35) * 100 / 200 = 50; the two clamp limits give max and 0.
                    int value = (int) (((mProgressHeight - mThumbBottom + mThumbWidth) * mMaxProgressValue / mProgressHeight) + 0.5);
                    // Reported only when the value changes, in the caller's scale; the raw value
                    // is what gets stored.
                    if (mListener != null && mProgressValue != value) {
                        mListener.onMoveProgress(this, value - mProgressOffset);
                    }
                    mProgressValue = value;
                    postInvalidate();
                }
                break;
            // mIsTouchThumb is not cleared here; the next ACTION_DOWN sets it again.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs after a drag, or after a tap anywhere whose vertical travel stayed under
                // the slop; the thumb then jumps to the release point. Cancel is handled the same
                // way as release.
                if (mIsTouchThumb || Math.abs(y - mTouchDownY) < mScaledTouchSlop) {
                    // 获取按下的Y坐标
                    mThumbBottom = (int) (y + mThumbWidth / 2);
                    if (mThumbBottom < mThumbWidth) {
                        mThumbBottom = mThumbWidth;
                    } else if (mThumbBottom > getHeight()) {
                        mThumbBottom = getHeight();
                    }
                    if (mProgressHeight == 0) {
                        mProgressHeight = 1;
                    }
                    int value = (int) (((mProgressHeight - mThumbBottom + mThumbWidth) * mMaxProgressValue / mProgressHeight) + 0.5);
                    // Fires on every such release, even when the value is unchanged.
                    if (mListener != null) {
                        mListener.onClickProgress(this, value - mProgressOffset);
                    }
                    mProgressValue = value;
                    postInvalidate();
                }
                break;
        }
        // Consumes every event while enabled, so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * 监听器
     * 
     * 
     */
    public interface OnCustomVerticalSeekBarChangedListener {

        /**
         * 滚动改变
         * 
         * @param view
         * @param progress
         */
        public void onMoveProgress(View view, int progress);

        /**
         * 单击了
         * 
         * @param view
         * @param progress
         */
        public void onClickProgress(View view, int progress);

        /**
         * 不可用
         * 
         * @param view
         */
        public void onDisable(View view);
    }
}
