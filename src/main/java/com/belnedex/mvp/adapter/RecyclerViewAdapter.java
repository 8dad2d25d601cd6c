/*
 * RecyclerView adapter over a list of items, where the presenter's view binder picks layouts by
 * view type, registers the views each holder caches, and binds items. Binding the last row also
 * asks the presenter for the next page when it is neither loading nor at its end.
 */
package com.belnedex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.mvp.presenter.RecyclerViewPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公用adapter扩展
 * 一个{@link RecyclerViewAdapter} 需要配备一个相应的{@link RecyclerViewPresenter }处理业务逻辑
 */

public class RecyclerViewAdapter<T> extends android.support.v7.widget.RecyclerView.Adapter<RecyclerViewAdapter<T>.MyViewHolder> {

    Context mContext;
    List<T> mValues;
    RecyclerViewPresenter mPresenter;

    public RecyclerViewAdapter(Context context, List<T> values,RecyclerViewPresenter presenter) {
        mContext = context;
        // Null becomes an empty list; a given list is kept and later modified in place by
        // updateData and clearData.
        if (values == null) mValues = new ArrayList<>();
        else mValues = values;
        mPresenter = presenter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(mPresenter.getViewBinder().getViewHolderLayout(viewType), parent, false));
        }catch (NullPointerException e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            mPresenter.getViewBinder().bindViews(holder, mValues.get(position));
            // position > 0 keeps a one-row list from loading more; with 10 items, binding position
            // 9 calls onPageEnd once the presenter is idle and not at its last page.
            if (position > 0 && position == getItemCount() - 1 && !mPresenter.isLoading() && !mPresenter.isPageEnd()) {
                mPresenter.onPageEnd();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mValues==null ? 0 : mValues.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (mValues != null && position < mValues.size()) {
            return mPresenter.getViewBinder().getItemViewType(mValues.get(position));
        } else {
            // Positions past the list ask the binder for a type with a null item, so binders must
            // accept null here.
            return mPresenter.getViewBinder().getItemViewType(null);
        }
    }

    public void updateData(List<T> values) {
        mValues.addAll(values);
        notifyDataSetChanged();
    }

    public void clearData() {
        mValues.clear();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * View cache keyed by view ID, filled by setView and read by getView.
         */
        Map<Integer, View> mViews;

        public MyViewHolder(View itemView) {
            super(itemView);
            mViews = new HashMap<Integer, View>();
            // findViews runs after mViews is created, so the setView calls it makes can store
            // views.
            try {
                mPresenter.getViewBinder().findViews(this);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        public void setView(int holderId) {
            mViews.put(holderId, itemView.findViewById(holderId));
        }

        public View getView(int id) {
            // Returns null for an ID never registered with setView.
            return mViews.get(id);
        }
    }
}
