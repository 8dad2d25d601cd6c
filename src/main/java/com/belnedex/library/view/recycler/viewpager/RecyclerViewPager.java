package com.belnedex.library.view.recycler.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging RecyclerView of common.ui.view.recycler, which also tells its listeners each time
 * another page has become the current one: when a scroll has come to rest on it, or on a jump
 * (scrollToPosition).
 */
public class RecyclerViewPager extends com.belnedex.common.ui.view.recycler.RecyclerViewPager {

    private final List<OnPageChangedListener> mOnPageChangedListeners = new ArrayList<>();
    private int mLastPosition = 0;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        mOnPageChangedListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        notifyPageChanged(Math.max(0, position));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            notifyPageChanged(getCurrentPosition());
        }
    }

    private void notifyPageChanged(int position) {
        if (position == mLastPosition) {
            return;
        }
        int oldPosition = mLastPosition;
        mLastPosition = position;
        for (OnPageChangedListener listener : new ArrayList<>(mOnPageChangedListeners)) {
            listener.OnPageChanged(oldPosition, position);
        }
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
