/*
 * Draws a dial of radial tick marks every 6 degrees around a circle, and recolours the ticks from
 * the start angle up to the current progress. onDraw calls drawScale twice with the same Paint:
 * first over the full turn in the background colour, then over the progress span in the progress
 * colour, which overwrites the first pass. Progress is mapped linearly from the min..max range
 * onto 360 degrees. The setters redraw only when a value changes.
 */
package com.belnedex.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belnedex.common.ui.R;

public class ClockProgress extends View {
    // 最大角度
    private final int MAX_DEGREE = 360;
    // 起始角度
    private final int START_DEGREE = -180;
    // 终止角度
    private final int END_DEGREE = 180;
    // 最大刻度
    private int mMaxProgress = 100;
    // 最小刻度
    private int mMinProgress = 0;
    // 当前的刻度
    private int mProgress;
    // 每一个刻度的角度
    private int mDegree = 6;
    // 未进入颜色
    private int mBackgroundColor;
    // 进入的颜色
    private int mProgressColor;
    // 刻度的宽度
    private int mScaleWidth;
    // 刻度的高度
    private int mScaleHeight;
    // 画笔
    private Paint mPaint;

    public ClockProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.UIClockProgress);
        // 最大刻度
        mMaxProgress = typedArray.getInteger(
                R.styleable.UIClockProgress_ui_clock_max_progress, 100);
        // 最小刻度
        mMinProgress = typedArray.getInteger(
                R.styleable.UIClockProgress_ui_clock_min_progress, 0);
        // 当前刻度
        mProgress = typedArray.getInteger(
                R.styleable.UIClockProgress_ui_clock_progress, 0);
        // 背景色
        mBackgroundColor = typedArray.getColor(
                R.styleable.UIClockProgress_ui_clock_background_color,
                Color.BLACK);
        // 进度条颜色
        mProgressColor = typedArray.getColor(
                R.styleable.UIClockProgress_ui_clock_progress_color,
                Color.WHITE);
        // 刻度的宽度
        mScaleWidth = typedArray.getDimensionPixelOffset(
                R.styleable.UIClockProgress_ui_clock_scale_width, 3);
        // 刻度线的长度
        mScaleHeight = typedArray.getDimensionPixelOffset(
                R.styleable.UIClockProgress_ui_clock_scale_height, 10);
        typedArray.recycle();
    }

    public ClockProgress(Context context) {
        this(context, null);
    }

    public ClockProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = getPaint();
        // 1、画刻度线
        // 设置未旋转到刻度的颜色
        paint.setColor(mBackgroundColor);
        // 设置刻度的宽度
        paint.setStrokeWidth(mScaleWidth);
        // 画刻度
        drawScale(paint, canvas, START_DEGREE, END_DEGREE);

        // 2、画当前刻度
        paint.setColor(mProgressColor);
        // Maps progress to the end angle in integer math: min 0, max 100, progress 50 gives
        // 50*360/100 - 180 = 0, so the 30 ticks from -180 up to but not including 0 are
        // recoloured. Equal max and min make this division throw ArithmeticException.
        drawScale(paint, canvas, START_DEGREE,
                (((mProgress - mMinProgress) * MAX_DEGREE) / (mMaxProgress - mMinProgress) + START_DEGREE));

    }

    /**
     * 画刻度
     */
    private void drawScale(Paint paint, Canvas canvas, int startDegree,
                           int endDegree) {
        // 中心点
        float cx = getWidth() / 2f;
        // 开始的线的点
        float startX = 0f;
        float startY = 0f;
        // 停止的线的点
        float stopX = 0f;
        float stopY = 0f;
        // 根据中心点 ，起始点坐标，终止点坐标画
        float lineLength = cx - mScaleHeight;
        // The end angle is exclusive and steps are 6 degrees, so an end between steps draws only
        // up to the last step below it; an end of -177 draws only the tick at -180.
        while (startDegree < endDegree) {
            // 先将所有的角度转换到0-360
            int degree = dealDegree(startDegree);

            // Each quadrant branch computes cx + r·cos(degree) and cx + r·sin(degree) from an
            // angle reduced into 0..90; at 135 the second branch uses 45 and places the tick left
            // of and below the centre.
            if (degree >= 0 && degree < 90) {
                double radians = Math.toRadians(degree);
                startX = (float) (cx + (lineLength * Math.cos(radians)));
                startY = (float) (cx + (lineLength * Math.sin(radians)));
                stopX = (float) (cx + (cx * Math.cos(radians)));
                stopY = (float) (cx + (cx * Math.sin(radians)));
            } else if (degree >= 90 && degree < 180) {
                double radians = Math.toRadians(degree - 90);
                startX = (float) (cx - (lineLength * Math.sin(radians)));
                startY = (float) (cx + (lineLength * Math.cos(radians)));
                stopX = (float) (cx - (cx * Math.sin(radians)));
                stopY = (float) (cx + (cx * Math.cos(radians)));
            } else if (degree >= 180 && degree < 270) {
                double radians = Math.toRadians(degree - 180);
                startX = (float) (cx - (lineLength * Math.cos(radians)));
                startY = (float) (cx - (lineLength * Math.sin(radians)));
                stopX = (float) (cx - (cx * Math.cos(radians)));
                stopY = (float) (cx - (cx * Math.sin(radians)));
            } else if (degree >= 270 && degree <= 360) {
                double radians = Math.toRadians(degree - 270);
                startX = (float) (cx + (lineLength * Math.sin(radians)));
                startY = (float) (cx - (lineLength * Math.cos(radians)));
                stopX = (float) (cx + (cx * Math.sin(radians)));
                stopY = (float) (cx - (cx * Math.cos(radians)));
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint);
            startDegree += mDegree;
        }
    }

    /**
     * 让所有的角度都在0~360之间
     */
    private int dealDegree(int startDegree) {
        // Java's % keeps the sign of the dividend, so -180 % 360 is -180 and needs +360 to become
        // 180; results fall in 0..359.
        startDegree %= MAX_DEGREE;
        if (startDegree < 0) {
            startDegree += MAX_DEGREE;
        }
        return startDegree;
    }

	/*===================对外暴露的方法=========================*/

    /**
     * 设置最大刻度
     */
    public void setMaxProgress(int maxProgress) {
        if (mMaxProgress == maxProgress) {
            return;
        }
        mMaxProgress = maxProgress;

        postInvalidate();
    }

    /**
     * 设置最小刻度
     */
    public void setMinProgress(int minProgress) {
        if (mMinProgress == minProgress) {
            return;
        }
        mMinProgress = minProgress;

        postInvalidate();
    }

    /**
     * 设置当前刻度
     */
    public void setProgress(int progress) {
        if (mProgress == progress) {
            return;
        }
        mProgress = progress;
        postInvalidate();
    }

    /**
     * 设置刻度的颜色
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Because this overrides View.setBackgroundColor, it changes only the unreached tick
        // colour and leaves the view's own background alone.
        if (mBackgroundColor == backgroundColor) {
            return;
        }
        mBackgroundColor = backgroundColor;

        postInvalidate();
    }

    /**
     * 设置进度条的颜色
     */
    public void setProgressColor(int progressColor) {
        if (mProgressColor == progressColor) {
            return;
        }
        mProgressColor = progressColor;

        postInvalidate();
    }

    private Paint getPaint() {
        // Created on first draw and kept, so the colour and stroke width set in onDraw carry over
        // between frames.
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
        }
        return mPaint;
    }

}
