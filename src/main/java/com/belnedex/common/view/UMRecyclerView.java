/*
 * Adds an item-click listener slot to a RecyclerView; the three constructors only forward to
 * RecyclerView. The class only stores and returns the listener and does not call it itself, so an
 * adapter or holder must fetch it through getItemClickListener and invoke it when an item is
 * clicked.
 */
package com.belnedex.common.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.belnedex.common.ui.listener.UMItemClickListener;

public class UMRecyclerView extends RecyclerView {

    /**
     * Null until set, and setting null clears it.
     */
    private UMItemClickListener mItemClickListener;

    public UMRecyclerView(Context context) {
        super(context);
    }

    public UMRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UMRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public UMItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(UMItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
