/*
 * Grid that measures to the full height of all its rows instead of scrolling.
 */
package com.belnedex.library.view.dialog.secondlevel_filter_dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 继承gridview重写onmesure方法
 * 使GridView按内容高度完全展开
 */
public class CustomGridView extends  GridView {
    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because MeasureSpec keeps the mode in the top two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
