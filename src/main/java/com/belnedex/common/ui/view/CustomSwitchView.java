/*
 * Draws a pill-shaped on/off switch: a rounded track coloured by the current value and a round
 * thumb at the left when off and at the right when on. A click flips the value only while the
 * class's own enabled flag is set, then notifies the listener. When that flag is off, the listener
 * is still called with the unchanged value. setSwitchValue and toggle change the value and redraw
 * without calling the listener.
 */
package com.belnedex.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belnedex.common.ui.R;

public class CustomSwitchView extends View {

    // 画笔

    private Paint mPaint;

    // 开关图标的颜色

    private int mThumbColor = Color.WHITE;

    // 选中的颜色

    private int mCheckColor = Color.WHITE;

    // 未选中的颜色

    private int mUnCheckColor = Color.WHITE;

    // 开关的值

    private boolean mSwitchValue = false;

    // 开关是否可用

    private boolean isEnabled = true;

    // 开关值变化的监听接口

    public interface SwitchListener {

        // 开关值变化的回调
        void onSwitchValueChanged(boolean checked);

    }

    // 事件监听的接口

    private SwitchListener mSwitchListener;

    public CustomSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        // Each of the three colours defaults to white when its attribute is absent, so without XML
        // attributes the track and thumb look the same.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchView);

        mThumbColor = a.getColor(R.styleable.CustomSwitchView_thumbColor, Color.WHITE);

        mCheckColor = a.getColor(R.styleable.CustomSwitchView_checkColor, Color.WHITE);

        mUnCheckColor = a.getColor(R.styleable.CustomSwitchView_unCheckColor, Color.WHITE);

        // 创建画笔

        mPaint = new Paint();

        mPaint.setAntiAlias(true);

        setClickable(true);


        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reads the class's isEnabled field, not View's enabled state, so clicks still
                // reach this listener after setEnabled(false).
                if (isEnabled) {

                    // 允许点击
                    mSwitchValue = !mSwitchValue;

                    if (mSwitchListener != null) {
                        mSwitchListener.onSwitchValueChanged(mSwitchValue);
                    }

                    postInvalidateOnAnimation();

                } else {

                    // 不允许点击
                    if (mSwitchListener != null) {
                        // Reports the unchanged value, so the callback fires on every click
                        // whether or not the value flipped.
                        mSwitchListener.onSwitchValueChanged(mSwitchValue);
                    }

                }

            }
        });


    }


    public CustomSwitchView(Context context) {

        this(context, null);

    }


    public CustomSwitchView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);

    }


    @Override
    protected void onDraw(Canvas canvas) {

        mPaint.reset();

        mPaint.setAntiAlias(true);

        int color = mSwitchValue ? mCheckColor : mUnCheckColor;

        mPaint.setColor(color);

        // 绘制背景区域

        RectF background = new RectF(0,0,getWidth(),getHeight());

        // A corner radius of half the height turns the track into a pill; the integer division
        // drops the half pixel for odd heights.
        canvas.drawRoundRect(background, getHeight() / 2, getHeight() / 2, mPaint);

        // 绘制开关图标


        mPaint.reset();

        mPaint.setAntiAlias(true);

        mPaint.setColor(mThumbColor);

        // The thumb diameter is the height minus a 2 px inset on each side: width 100 and height
        // 40 give a 36 px circle spanning x 2..38 when off and 62..98 when on.
        int vierwWidth = getHeight() - 4;

        int paddingWidth = 2;

        int leftPoint = 2;

        if (mSwitchValue) {

            leftPoint = getWidth() - 2 - vierwWidth;

        } else {

            leftPoint = 2;

        }

        RectF thumb = new RectF(leftPoint, paddingWidth, leftPoint + vierwWidth, getHeight() - paddingWidth);

        canvas.drawArc(thumb, 0, 360, true, mPaint);

    }

    /** Specifies the check color of the switch view. */

    public void setCheckColor(int checkColor) {

        mCheckColor = checkColor;



        postInvalidateOnAnimation();

    }



    /** Specifies the thumb color of the switch view. */

    public void setThumbColor(int thumbColor) {

        mThumbColor = thumbColor;
        postInvalidateOnAnimation();


    }



    /** Specifies the uncheck color of the switch view. */

    public void setUnCheckColor(int uncheckColor) {

        mUnCheckColor = uncheckColor;



        postInvalidateOnAnimation();

    }



    /** Toggles the SwitchView. */

    public void toggle() {

        setSwitchValue(!mSwitchValue);

    }



    /** Determine whether the switch View is available */

    @Override
    public boolean isEnabled() {

        return isEnabled;

    }



    /** Sets whether the switch View is available */

    @Override
    public void setEnabled(boolean enabled) {

        // Stores the flag here only; View's enabled state is not changed, so the view still gets
        // clicks and only the toggle inside the click listener depends on it.
        isEnabled = enabled;

    }



    /** Returns the value of the switch View */

    public boolean getSwitchValue() {

        return mSwitchValue;

    }

    /**

     * 设置switchView的值

     *

     * @param switchValue 如果为true 就选中效果， 否则非选中效果

     */

    public void setSwitchValue(boolean switchValue) {

        // Setting the current value again does nothing; a real change redraws but does not call
        // the SwitchListener.
        if (switchValue != mSwitchValue) {

            mSwitchValue = switchValue;



            postInvalidateOnAnimation();

        }

    }



    /**

     * 设置switchView值变化的监听事件

     */

    public void setSwitchListener(SwitchListener switchListener) {

        // Only one listener is held; a new one replaces the previous one, and null stops
        // callbacks.
        mSwitchListener = switchListener;

    }



}
