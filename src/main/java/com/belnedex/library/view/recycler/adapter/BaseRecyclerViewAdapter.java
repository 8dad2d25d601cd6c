/*
 * Generic list adapter that keeps a list of items, builds every row from a subclass-supplied view,
 * and adds page-by-page loading. Callers fill it with updateData or addData, and startLoading,
 * given a row position, asks the ILoadMoreListener for the next page when the last row of a not
 * yet complete list is reached, then blocks further requests until endLoading, updateData or
 * addData resets the state.
 */
package com.belnedex.library.view.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.library.view.recycler.listener.ILoadMoreListener;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.ui.listener.UMListScrollListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<MyViewHolder> {
    private final String TAG = this.getClass().getSimpleName();

    private Context context;

    private ViewGroup parent;
    private List<T> items;
    private UMItemClickListener mListener;// Item click

    // next page
    private ILoadMoreListener mILoadMoreListener;
    private UMListScrollListener mListScrollListener;
    /**
     * Total size of the full list; left at 0, it makes startLoading never request a page.
     */
    private long mLoadingTotal = 0;
    private LoadingState mLoadState = LoadingState.ENDING;

    private enum LoadingState {
        LOADING, ENDING
    }

    private long mOffset;// offset

    private int pageSize = 20;//一次加载多少条数据

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * 判断是否为空
     *
     * @return true：空；false：非空
     */
    public boolean isEmpty() {
        return (getList() == null || getList().isEmpty());
    }

    /**
     * 更新数据
     *
     * @param objects List<T>
     */
    public void updateData(List<T> objects) {
        items = objects;
        notifyDataSetChanged();
        endLoading();
    }

    /**
     * A first call adopts the passed list itself; later calls append to it, which also changes the
     * list the caller passed in first.
     */
    public void addData(List<T> objects) {
        if (items == null) {
            items = objects;
        }else {
            items.addAll(objects);
        }
        notifyDataSetChanged();
        endLoading();
    }

    public T getItemData(int position) {
        if (items == null || getItemCount() == 0 || position < 0 || position >= getItemCount()) {
            return null;
        }
        return items.get(position);
    }

    protected Context getContext() {
        return context;
    }

    public List<T> getList() {
        return items;
    }

    /**
     * 插入指定的位置
     *
     * @param position
     * @param object
     */
    public void insertAtPosition(int position, T object) {
        if (items == null) {
            items = new ArrayList<T>();
        }
        // Positions past the end are clamped to an append, so with 3 items position 7 becomes 3;
        // negative positions are not clamped and make add throw.
        if (position > items.size()) {
            position = items.size();
        }
        items.add(position, object);
        notifyItemInserted(position);
        notifyItemChanged(position);
    }

    /**
     * 删除指定的位置
     *
     * @param position 待删除的位置信息
     */
    public void removeAtPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        if (items == null) {
            items = new ArrayList<T>();
        }
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Tells RecyclerView before removing from the list, then rebinds the row that moved into
        // the freed position.
        notifyItemRemoved(position);
        items.remove(position);
        notifyItemChanged(position);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored so inflateView(int) can give inflated rows this parent's layout params without
        // attaching them; before the first onCreateViewHolder it is null.
        this.parent = parent;
        return new MyViewHolder(getLayout());
    }

    /**
     * Called for each new view holder, so it must return a new view every time, since a view can
     * have only one parent.
     */
    abstract protected View getLayout();

    /**
     * Always returns null; use getLayout() instead
     * @param layoutId
     * @return
     */
    protected View inflateView(String layoutId) {
        return null;
    }

    protected View inflateView(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public UMItemClickListener getItemClickListener() {
        return mListener;
    }

    public void setItemClickListener(UMItemClickListener listener) {
        this.mListener = listener;
    }

    public View.OnClickListener getOnClickListener(){
        // Forwards the clicked view's tag, so binding code must set each clickable view's tag to
        // the payload onItemClick expects.
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(view.getTag());
                }
            }
        };
        return listener;
    }

    // next page
    public void setILoadingMoreListener(ILoadMoreListener l) {
        mILoadMoreListener = l;
    }

    public void setScrollListener(UMListScrollListener l) {
        mListScrollListener = l;
    }

    public void setTotal(long total) {
        mLoadingTotal = total;
    }

    public long getOffset() {
        return mOffset;
    }

    public void setOffset(long offset) {
        mOffset = offset;
    }


    public void setPageSize(int size) {
        pageSize = size;
    }

    private Long getLoadingTotal() {
        return mLoadingTotal;
    }

    private LoadingState getLoadingState() {
        return this.mLoadState;
    }

    private boolean isLoading() {
        return getLoadingState() == LoadingState.LOADING;
    }

    public void startLoading(int position) {
        if (!isLoading()) { // Not loading
            // Requests only from the last row, when more remain: with 20 items, a total of 50 and
            // position 19, it calls onLoadMore(20, pageSize); with the total at 20 the check 19 <
            // 19 fails. Without a listener the state stays ENDING.
            if (position > 0 && position == getItemCount()-1 && position < getLoadingTotal() - 1) {
                if (mILoadMoreListener != null) {
                    mLoadState = LoadingState.LOADING;
                    mILoadMoreListener.onLoadMore(position + 1, pageSize);
                }
            }
        }
    }
    protected void startScroll(int scrollState) {
            if (mListScrollListener != null) {
                mListScrollListener.onScrollChanged(scrollState);
        }
    }

    public void endLoading() {
        mLoadState = LoadingState.ENDING;
    }

}
