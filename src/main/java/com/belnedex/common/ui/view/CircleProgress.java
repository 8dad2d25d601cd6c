/*
 * Draws a ring-shaped progress indicator: a full background circle with a coloured arc on top,
 * sweeping progress/max of 360 degrees from the top. Values come from XML attributes in the
 * constructor or from the setters, and each setter redraws only when its value changes. onDraw
 * recomputes the arc from the current fields on every frame, and both strokes share one lazily
 * created Paint.
 */
package com.belnedex.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belnedex.common.ui.R;

/**
 * 圆形进度条，进度-最大限值
 */
public class CircleProgress extends View {
    // 圆形进度条的宽度
    private int m_CircleWidth;
    // 圆形进度的最大限制
    private int m_MaxValue;
    // 当前的进度
    private int m_ProgressValue;
    // 进度的颜色
    private int m_CircleProgressColor;
    // 进度条的颜色
    private int m_CircleBackgroundColor;
    // 初始角度
    private final int START_DEGREE = -90;
    // 最大角度
    private final int MAX_DEGREE = 360;
    // 画笔
    private Paint m_Paint;

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML fall back to the defaults given here: transparent track, red
        // arc, 5 px stroke, max 100, progress 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UICircleProgress);
        m_CircleBackgroundColor = a.getColor(R.styleable.UICircleProgress_ui_circle_bg_color, Color.TRANSPARENT);
        m_CircleProgressColor = a.getColor(R.styleable.UICircleProgress_ui_circle_color, Color.RED);
        // The default 5 is a raw pixel count, not dp.
        m_CircleWidth = a.getDimensionPixelOffset(R.styleable.UICircleProgress_ui_circle_width, 5);
        // Max and progress are read as plain counts; a value written in dp or sp keeps its number
        // unscaled.
        m_MaxValue = getRawInt(a, R.styleable.UICircleProgress_ui_circle_max, 100);
        m_ProgressValue = getRawInt(a, R.styleable.UICircleProgress_ui_circle_progress, 0);
        a.recycle();
    }

    /**
     * Reads an integer attribute that may have been written as a dimension. For TYPE_DIMENSION the
     * stored number is unpacked with complexToFloat and truncated, so "50dp" yields 50; any other
     * type goes through getInt, and an absent attribute yields def.
     */
    private static int getRawInt(TypedArray a, int index, int def) {
        TypedValue v = a.peekValue(index);
        if (v == null) return def;
        if (v.type == TypedValue.TYPE_DIMENSION) return (int) TypedValue.complexToFloat(v.data);
        return a.getInt(index, def);
    }


    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /*=============================对外暴露的方法====================================*/
    // 进度的颜色
    public void setProgressColor(int color) {
        if (m_CircleProgressColor != color) {
            m_CircleProgressColor = color;
            postInvalidate();
        }
    }

    // 进度条的颜色
    public void setProgressBackgroundColor(int color) {
        if (m_CircleBackgroundColor != color) {
            m_CircleBackgroundColor = color;
            postInvalidate();
        }
    }

    // 设置圆形进度条的宽度
    public void setCircleWidth(int width) {
        if (m_CircleWidth != width) {
            m_CircleWidth = width;
            postInvalidate();
        }
    }

    // 圆形进度的最大限制
    public void setMaxValue(int max) {
        if (m_MaxValue != max) {
            m_MaxValue = max;
            postInvalidate();
        }
    }

    // 当前的进度
    public int getProgress() {
        return m_ProgressValue;

    }

    // 当前的进度
    public void setProgress(int progress) {
        // Values are not clamped; Canvas draws a sweep of 360 or more as a full circle and a
        // negative sweep counter-clockwise.
        if (m_ProgressValue != progress) {
            m_ProgressValue = progress;
            postInvalidate();
        }

    }


    /*=============================私有方法====================================*/
    private Paint getPaint() {
        if (m_Paint == null) {
            m_Paint = new Paint();
            m_Paint.setAntiAlias(true);
        }
        return m_Paint;
    }

    /**
     * Returns the sweep angle in degrees, not a radius: progress 25 of max 100 gives 25*360/100 =
     * 90, a quarter turn clockwise. Float math keeps fractions, and max 0 gives an infinite or NaN
     * sweep rather than an exception.
     */
    private float getRadius() {
        return (m_ProgressValue * 1.0f * MAX_DEGREE) / m_MaxValue;
    }

    /*=============================绘制====================================*/
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by the stroke width on every side; the stroke is centred on the path, so
        // it stays inside the view with a half-width gap at the edges.
        RectF oval = new RectF(m_CircleWidth, m_CircleWidth, getWidth() - m_CircleWidth, getHeight() - m_CircleWidth);
        Paint paint = getPaint();
        paint.setStrokeWidth(m_CircleWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(m_CircleBackgroundColor);
        // -90 starts both arcs at twelve o'clock; the track is drawn first so the progress arc
        // paints over it.
        canvas.drawArc(oval, START_DEGREE, MAX_DEGREE, false, paint);
        paint.setColor(m_CircleProgressColor);
        canvas.drawArc(oval, START_DEGREE, getRadius(), false, getPaint());
    }
}
