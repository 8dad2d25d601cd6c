/*
 * Wraps another RecyclerView.Adapter so that a RecyclerWheelView sees an endless list. With more
 * than one real item it reports Integer.MAX_VALUE positions and maps each one to position modulo
 * the real count. View creation, binding, view types and ids are then forwarded to the wrapped
 * adapter. Binding also resizes each item so that the wheel's count items fill its inner width or
 * height. The wrapped adapter is observed only while this adapter has observers of its own, and
 * each change it reports becomes a full notifyDataSetChanged.
 */
package com.belnedex.library.view.recycler.wheelview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerWheelViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>  {

    /**
     * Holds the data; its count is the real item count.
     */
    private RecyclerView.Adapter<VH> mAdapter;
    private RecyclerWheelView mRecyclerWheelView;

    public RecyclerWheelViewAdapter(RecyclerWheelView recyclerWheelView, RecyclerView.Adapter<VH> adapter) {
        this.mAdapter = adapter;
        this.mRecyclerWheelView = recyclerWheelView; //  在onBindViewHolder时计算item大小
        // Goes through the override below, so the wrapped adapter is set to the value it already
        // has.
        setHasStableIds(adapter.hasStableIds());
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Passes each change of the wrapped adapter on as a change of the whole wheel: the wrapped
     * adapter's positions and count are not the wheel's.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Checked before super adds the observer, so the inner observer is attached only on the
        // first registration.
        if (!hasObservers()) {
            mAdapter.registerAdapterDataObserver(mObserver);
        }
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        // Checked after removal, so the inner observer is detached only when the last outer
        // observer leaves.
        if (!hasObservers()) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        mAdapter.onBindViewHolder(holder, getRealPosition(position));
        //对item的大小重新进行计算
        View itemView = holder.itemView;
        // Items without layout params get MATCH_PARENT on both axes; only the scrolling axis is
        // overwritten below.
        ViewGroup.LayoutParams lp = itemView.getLayoutParams() == null ?
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT) :
                itemView.getLayoutParams();
        //根据方向来对item进行处理
        if (mRecyclerWheelView.getLayoutManager().canScrollHorizontally()) {
            //水平
            lp.width = (mRecyclerWheelView.getWidth() - mRecyclerWheelView.getPaddingLeft() - mRecyclerWheelView.getPaddingRight()) / mRecyclerWheelView.getCount();
        } else {
            //垂直
            lp.height = (mRecyclerWheelView.getHeight() - mRecyclerWheelView.getPaddingTop() - mRecyclerWheelView.getPaddingBottom()) / mRecyclerWheelView.getCount();
        }
        // With wheel width 500, 10 px padding on each side and count 5, each item gets (500 - 20)
        // / 5 = 96 px.
        itemView.setLayoutParams(lp);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        mAdapter.setHasStableIds(hasStableIds);
    }

    public RecyclerView.Adapter<VH> getAdapter() {
        return mAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(getRealPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // Zero or one real item is reported as is, so a single item is not repeated endlessly.
        return mAdapter.getItemCount() <= 1 ? mAdapter.getItemCount() : Integer.MAX_VALUE;
    }

    public int getRealItemCount() {
        return mAdapter.getItemCount();
    }

    public int getRealPosition(int position) {
        // For example, 1073741823 % 10 = 3. A real count of 0 makes % throw ArithmeticException,
        // so positions must only be mapped while the wrapped adapter has items.
        return position % getRealItemCount();
    }
}
