/*
 * Draws a circular progress indicator: a thin full ring in the background colour, then a rounded
 * arc in the progress colour on top of it. Both start at 12 o'clock and run clockwise.
 * Configuration comes from UICircleProgress XML attributes in the constructor and can be changed
 * through setters, which schedule a redraw only when a value changes. onDraw reuses one lazily
 * created Paint and resets its width and colour before each of its two drawArc calls.
 */
package com.belnedex.um_timer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belnedex.common.ui.R;

/**
 * 圆形Progress Bar
 */
public class CircleProgressVer extends View {
    /**
     * In Canvas degrees 0 is 3 o'clock and angles grow clockwise, so -90 puts the start at the
     * top.
     */
    private final int START_DEGREE = -90;
    /**
     * A full turn: the background ring sweeps all of it, and progress equal to the maximum closes
     * the circle.
     */
    private final int MAX_DEGREE = 360;
    // progress bar背景颜色
    private int m_CircleBackgroundColor;
    // progress bar颜色
    private int m_CircleProgressColor;
    // progress bar宽度
    private int m_CircleWidth;
    private Paint m_Paint;

    // 最大值
    private int m_MaxValue;
    // 当前值
    private int m_ProgressValue;


    public CircleProgressVer(Context context) {
        this(context, null);
    }

    public CircleProgressVer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressVer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Missing attributes default to transparent background, opaque red progress, 5 px width,
        // maximum 100 and progress 0; the TypedArray is recycled once read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UICircleProgress);
        m_CircleBackgroundColor = ta.getColor(R.styleable.UICircleProgress_ui_circle_bg_color, 0x00000000);
        m_CircleProgressColor = ta.getColor(R.styleable.UICircleProgress_ui_circle_color, 0xFFFF0000);
        m_CircleWidth = ta.getDimensionPixelOffset(R.styleable.UICircleProgress_ui_circle_width, 5);
        m_MaxValue = ta.getDimensionPixelOffset(R.styleable.UICircleProgress_ui_circle_max, 100);
        m_ProgressValue = ta.getDimensionPixelOffset(R.styleable.UICircleProgress_ui_circle_progress, 0);
        ta.recycle();
    }

    /**
     * 设置Progress Bar颜色
     *
     * @param color
     */
    public void setProgressColor(int color) {
        // Same-value calls return early; postInvalidate only queues a redraw and works from any
        // thread.
        if (m_CircleProgressColor != color) {
            m_CircleProgressColor = color;
            postInvalidate();
        }
    }

    /**
     * 设置Progress Bar背景颜色
     *
     * @param color
     */
    public void setProgressBackgroundColor(int color) {
        if (m_CircleBackgroundColor != color) {
            m_CircleBackgroundColor = color;
            postInvalidate();
        }
    }

    /**
     * 设置Progress Bar宽度
     *
     * @param with
     */
    public void setCircleWidth(int with) {
        if (m_CircleWidth != with) {
            m_CircleWidth = with;
            postInvalidate();
        }
    }

    /**
     * 设置最大值
     *
     * @param max
     */
    public void setMaxValue(int max) {
        if (m_MaxValue != max) {
            m_MaxValue = max;
            postInvalidate();
        }
    }

    /**
     * 获取当前值
     *
     * @return
     */
    public int getProgress() {
        return m_ProgressValue;
    }

    /**
     * 设置当前值
     *
     * @param i
     */
    public void setProgress(int i) {
        // No clamping is done, so values above the maximum produce sweeps past 360 degrees.
        if (m_ProgressValue != i) {
            m_ProgressValue = i;
            postInvalidate();
        }
    }

    /**
     * 获取画笔
     *
     * @return
     */
    private Paint getPaint() {
        if (m_Paint == null) {
            m_Paint = new Paint();
            m_Paint.setAntiAlias(true);
        }
        return m_Paint;
    }

    /**
     * 获取当前进度的角度
     *
     * @return
     */
    private float getRadius() {
        // Float arithmetic keeps fractional angles; e.g. 30 of 120 gives 30 * 360 / 120 = 90
        // degrees, a quarter turn from 12 o'clock ending at 3 o'clock.
        return m_ProgressValue * 1.0f * MAX_DEGREE / m_MaxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //定义的圆弧的形状和大小的界限
        final RectF rectF = new RectF(0 + m_CircleWidth, 0 + m_CircleWidth, getWidth() - m_CircleWidth, getHeight() - m_CircleWidth);

        // One Paint serves both arcs, so the style and cap set here apply to the ring and the
        // progress arc alike.
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);//空心
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The ring uses a fixed 2 px stroke regardless of m_CircleWidth, so it forms a thin track
        // under the thicker progress arc.
        paint.setStrokeWidth(2);
        paint.setColor(m_CircleBackgroundColor);
        //画出圆环
        canvas.drawArc(rectF, START_DEGREE, MAX_DEGREE, false, paint);

        // Width and colour must be reset after the ring because both draws share the Paint;
        // drawing progress second keeps it on top.
        paint.setStrokeWidth(m_CircleWidth);
        paint.setColor(m_CircleProgressColor);
        //根据进度画圆弧
        canvas.drawArc(rectF, START_DEGREE,getRadius(), false, getPaint());

    }
}
