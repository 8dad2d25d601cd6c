/*
 * Draws a ring of up to three coloured arcs whose colours, stroke width and radius come from the
 * RoundRateView XML attributes. setPerCategoryPercent stores the sweep angles and radius, then
 * triggers a redraw. onMeasure sizes the view from that radius when the parent only gives an upper
 * bound. onDraw either paints one full ring in the empty colour or paints the three category arcs
 * clockwise from the top, end to end.
 */
package com.belnedex.common.view.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.belnedex.common.ui.R;

public class MyChatView extends View {
    private int freshColor;
    private float expire;
    private int overdueColor;
    private float danger;
    private int rightNowOverdueColor;
    private float fresh;
    private int mWidth;
    private int mHeight;
    private int mCircleWidth;
    private Paint mPaint;
    private RectF mRectF;
    private int mRadius;
    private float foodSizeZero;
    private int foodSizeZeroColor;

    public MyChatView(Context context) {
        super(context);
    }

    public MyChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundRateView, 0, 0);
        int indexCount = typedArray.getIndexCount();
        // Only attributes actually present in XML are visited, so any absent colour or dimension
        // keeps its field default of 0.
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.RoundRateView_rightNowOverdueColor) {
                rightNowOverdueColor = typedArray.getColor(attr, Color.parseColor("#FFE552"));
            } else if (attr == R.styleable.RoundRateView_overdueColor) {
                overdueColor = typedArray.getColor(attr, Color.parseColor("#FF292F"));
            } else if (attr == R.styleable.RoundRateView_freshColor) {
                freshColor = typedArray.getColor(attr, Color.parseColor("#70D86B"));
            } else if (attr == R.styleable.RoundRateView_circleWidth) {
                mCircleWidth = typedArray.getDimensionPixelSize(attr, 20);
            } else if (attr == R.styleable.RoundRateView_foodSizeZeroColor) {
                foodSizeZeroColor = typedArray.getColor(attr, Color.parseColor("#E6E6E6"));
            } else if (attr == R.styleable.RoundRateView_cicleRadius) {
                mRadius = typedArray.getDimensionPixelSize(attr, 20);
            }
        }
        typedArray.recycle();
        initPaint();
    }

    public MyChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED matches neither branch below, leaving mWidth at its previous value, which is
        // 0 on first measure.
        int witdSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            Log.e("xxx", "EXACTLY");
            mWidth = witdSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // With radius 100 under AT_MOST, the width becomes 200 before the padding below is
            // added.
            mWidth = mRadius * 2;
            Log.e("xxx", "AT_MOST");
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            mHeight = mRadius * 2;
        }
        // Adds 10 px to each side's size, so radius 100 under AT_MOST measures 210 by 210.
        setMeasuredDimension(mWidth + 10, mHeight + 10);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStrokeWidth(mCircleWidth);
        // Insetting by half the stroke keeps the stroke inside the 2*radius square; with width 20
        // and radius 100 the rect is (10, 10, 190, 190). The division by 2 is integer division.
        mRectF = new RectF(mCircleWidth / 2, mCircleWidth / 2, mRadius * 2 - mCircleWidth / 2, mRadius * 2 - mCircleWidth / 2);

        // Only an exact 360 selects the empty state; any other value draws the three category
        // arcs, and foodSizeZero itself is never drawn in that branch.
        if (foodSizeZero == 360) {
            mPaint.setColor(foodSizeZeroColor);
            // Start angle -90 is twelve o'clock, and sweeps run clockwise.
            canvas.drawArc(mRectF, -90, foodSizeZero, false, mPaint);
        } else {
            mPaint.setColor(rightNowOverdueColor);
            canvas.drawArc(mRectF, -90, danger, false, mPaint);
            // Each arc starts where the previous one ended. With danger 90, fresh 180 and expire
            // 90, the arcs cover -90 to 0, 0 to 180 and 180 to 270.
            float freshStartAngle = -90 + danger;

            mPaint.setColor(freshColor);
            canvas.drawArc(mRectF, freshStartAngle, fresh, false, mPaint);

            mPaint.setColor(overdueColor);
            canvas.drawArc(mRectF, freshStartAngle + fresh, expire, false, mPaint);
        }

    }


    public void setPerCategoryPercent(float fresh, float expire, float danger, float foodSizeZeroAngle, int radius) {
        this.fresh = fresh;
        this.expire = expire;
        this.danger = danger;
        this.foodSizeZero = foodSizeZeroAngle;
        this.mRadius = radius;
        // invalidate only schedules onDraw; the measured size derived from mRadius changes only on
        // the next measure pass.
        invalidate();
    }
}
