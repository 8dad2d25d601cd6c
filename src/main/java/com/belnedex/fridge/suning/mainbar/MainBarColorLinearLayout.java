/*
 * LinearLayout that keeps its background color as a string: setColor stores and parses it into the
 * background, and getColor returns it.
 */
package com.belnedex.fridge.suning.mainbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MainBarColorLinearLayout  extends LinearLayout
{
    /** 背景颜色*/
    private String color;
    
    public MainBarColorLinearLayout(Context context){
        super(context);
    }
    
    public MainBarColorLinearLayout(Context context,AttributeSet attrs){
        super(context,attrs);
    }
    
    public MainBarColorLinearLayout(Context context,AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
    }
    
    /**
     * 获取背景颜色
     * @return
     */
    public String getColor()
    {
        // The default only fills the field; the drawn background stays as it was until setColor is
        // called.
        if(color == null)
        {
            color = "#4D4D4D";
        }
        return color;
    }
    
    /**
     * 设置背景颜色
     * @param color
     */
    public void setColor(String color)
    {
        this.color = color;
        // parseColor throws IllegalArgumentException on a malformed string, after the field has
        // already changed.
        setBackgroundColor(Color.parseColor(color));
    }

}
