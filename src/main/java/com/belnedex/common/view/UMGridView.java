/*
 * Adds an item-click listener slot to a plain GridView; the three constructors only forward to
 * GridView. The class stores and returns the listener but never calls it and never hooks it into
 * GridView's own click handling, so any code that fires it must read it through
 * getItemClickListener.
 */
package com.belnedex.common.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.GridView;

import com.belnedex.common.ui.listener.UMItemClickListener;

public class UMGridView extends GridView {

    /**
     * Null until set, and setting null again clears it.
     */
    private UMItemClickListener mItemClickListener;

    public UMGridView(Context context) {
        super(context);
    }

    public UMGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UMGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UMItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(UMItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
