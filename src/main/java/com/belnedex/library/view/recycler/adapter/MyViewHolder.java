/*
 * View holder that caches findViewById results per id in a SparseArray so each child view is
 * looked up once per holder.
 */
package com.belnedex.library.view.recycler.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

public class MyViewHolder extends RecyclerView.ViewHolder {
    private final String TAG = this.getClass().getSimpleName();

    public MyViewHolder(View itemView) {
        super(itemView);
    }

    SparseArray<View> viewHolder = new SparseArray<>();
    public <T extends View> T getView(int viewId) {
        View view = viewHolder.get(viewId);
        if (view == null) {
            Log.d(TAG, "---->getView:" + viewId);
            view = itemView.findViewById(viewId);
            viewHolder.put(viewId, view);
        }
        // Unchecked cast: a wrong T throws ClassCastException where the caller uses the result.
        return (T) view;
    }
}
