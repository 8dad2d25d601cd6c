/*
 * Adapter for grid-style AdapterViews that holds a list of items and leaves row layout and filling
 * to the view binder of its GridViewPresenter. updateData appends items and refreshes, clearData
 * empties the list, and getView reuses a recycled row when one is given.
 */
package com.belnedex.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belnedex.mvp.presenter.GridViewPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用adapter扩展
 * 一个{@link GridViewAdapter} 需要配备一个相应的{@link GridViewPresenter}处理业务逻辑
 */
public class GridViewAdapter<T> extends BaseAdapter {
    Context mContext;
    List<T> mValues;
    GridViewPresenter mPresenter;

    /**
     * A null list becomes a new empty one; otherwise the caller's list is kept, so later
     * updateData and clearData change that list too.
     */
    public GridViewAdapter(Context context, List<T> values,GridViewPresenter presenter) {
        mContext = context;
        if (values == null) mValues = new ArrayList<>();
        else mValues = values;
        mPresenter = presenter;
    }

    public void updateData(List<T> values) {
        mValues.addAll(values);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Does not notify the view, so the grid shows the change only after a later updateData or
        // notifyDataSetChanged.
        mValues.clear();
    }

    public List<T> getItems(){
        return mValues;
    }

    @Override
    public int getCount() {
        if (null != mValues) {
            return mValues.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        if (null != mValues) {
            return mValues.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView = view;
        if (view == null) {
            // Inflates without a parent, and only when no recycled view is passed in.
            convertView = LayoutInflater.from(mContext).inflate(mPresenter.getViewBinder().getViewHolderLayout(), null);
        }
        return  mPresenter.getViewBinder().getView(mValues.get(i), convertView, null);
    }

}
