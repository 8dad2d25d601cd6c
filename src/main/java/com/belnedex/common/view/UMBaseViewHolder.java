/*
 * Holds the Context given at construction together with an optional item-click listener for
 * callers to set and read back; the listener stays null until setItemClickListener is called.
 */
package com.belnedex.common.view;

import android.content.Context;

import com.belnedex.common.ui.listener.UMItemClickListener;

public class UMBaseViewHolder {

    private UMItemClickListener mItemClickListener;

    private Context mContext;

    public UMBaseViewHolder(Context context){
        mContext = context;
    }

    public UMItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(UMItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public Context getContext(){
        return mContext;
    }

}
