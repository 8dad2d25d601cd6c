/*
 * Draws one rounded progress arc that covers at most 288 degrees and leaves a gap at the bottom of
 * the view. Colours, stroke width, maximum and current value come from UICircleProgress XML
 * attributes in the constructor. Setters can change them later, and each one asks for a redraw
 * only when its value differs. onDraw then turns the progress into a sweep angle through
 * getRadius.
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

public class CircleProgressCasarte extends View {

    /**
     * Canvas angles start at 3 o'clock and run clockwise, so -234 plus the 288-degree full sweep
     * ends at 54 degrees; the unused 72-degree gap spans 54 to 126 degrees and is centred on the
     * bottom (90).
     */
    private final int START_DEGREE = -234;
    /**
     * Sweep drawn when progress equals the maximum; getRadius scales progress into 0..288.
     */
    private final int MAX_DEGREE = 288;
    // progress bar背景颜色
    private int m_CircleBackgroundColor;
    // progress bar颜色
    private int m_CircleProgressColor;
    // progress bar宽度
    private int m_CircleWidth;
    /**
     * Created lazily by getPaint and reused on every draw, so onDraw must set each property it
     * relies on before drawing.
     */
    private Paint m_Paint;

    // 最大值
    private int m_MaxValue;
    // 当前值
    private int m_ProgressValue;


    public CircleProgressCasarte(Context context) {
        this(context, null);
    }

    public CircleProgressCasarte(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressCasarte(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes missing from XML fall back to transparent background, opaque red progress, 5
        // px width, maximum 100 and progress 0; the TypedArray is recycled straight after reading.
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
        // Equal values return early so repeated calls trigger no redraw; postInvalidate only
        // schedules onDraw and may be called off the UI thread.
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
        // The value is stored unclamped, so progress above the maximum gives a sweep beyond 288
        // degrees.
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
        // Multiplying by 1.0f first keeps the maths in float; e.g. progress 25 of 100 gives 25 *
        // 288 / 100 = 72 degrees, and 1 of 7 gives 41.14 rather than a truncated 41.
        return m_ProgressValue * 1.0f * MAX_DEGREE / m_MaxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //定义的圆弧的形状和大小的界限
        final RectF rectF = new RectF(0 + m_CircleWidth, 0 + m_CircleWidth, getWidth() - m_CircleWidth, getHeight() - m_CircleWidth);

        // The oval above is inset by the full stroke width on each side; because a stroke is
        // centred on its path, this keeps the stroke and its round caps inside the view edges.
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);//空心
        // Round caps extend each arc end by half the stroke width, which the inset oval leaves
        // room for.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(m_CircleWidth);
        paint.setColor(m_CircleProgressColor);
        //根据进度画圆弧
        canvas.drawArc(rectF, START_DEGREE,getRadius(), false, getPaint());

    }
}
