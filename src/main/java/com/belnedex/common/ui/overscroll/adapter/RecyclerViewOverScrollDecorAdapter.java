package com.belnedex.common.ui.overscroll.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnedex.common.ui.overscroll.listener.IOverScrollDecoratorAdapter;

/**
 * Adapter for a RecyclerView: the list is at its start or end when it cannot scroll further that
 * way along its layout manager's orientation.
 */
public class RecyclerViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    protected final RecyclerView mRecyclerView;

    public RecyclerViewOverScrollDecorAdapter(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public View getView() {
        return mRecyclerView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        return isHorizontal() ? !mRecyclerView.canScrollHorizontally(-1) : !mRecyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return isHorizontal() ? !mRecyclerView.canScrollHorizontally(1) : !mRecyclerView.canScrollVertically(1);
    }

    private boolean isHorizontal() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        return lm != null && lm.canScrollHorizontally();
    }
}
