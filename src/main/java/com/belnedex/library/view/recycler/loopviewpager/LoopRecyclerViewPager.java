package com.belnedex.library.view.recycler.loopviewpager;

import android.content.Context;
import android.util.AttributeSet;

import com.belnedex.library.view.recycler.viewpager.RecyclerViewPager;

/**
 * A RecyclerViewPager that turns the pages by itself while auto is on: one page on every loop
 * time, from the last page back to the first. A finger on it holds the turning until it lets go.
 */
public class LoopRecyclerViewPager extends RecyclerViewPager {

    private static final long DEFAULT_LOOP_TIME = 5000;

    private boolean mIsAuto = false;
    private long mLoopTime = DEFAULT_LOOP_TIME;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
            if (count > 1) {
                int next = getCurrentPosition() + 1;
                if (next < count) {
                    smoothScrollToPosition(next);
                } else {
                    scrollToPosition(0);
                }
            }
            postLoop();
        }
    };

    public LoopRecyclerViewPager(Context context) {
        this(context, null);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopRecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIsAuto(boolean isAuto) {
        mIsAuto = isAuto;
        postLoop();
    }

    /**
     * @param loopTime the time a page stays before the next (ms)
     */
    public void setLoopTime(long loopTime) {
        mLoopTime = loopTime;
        postLoop();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            removeCallbacks(mLoopRunnable);
        } else if (state == SCROLL_STATE_IDLE) {
            postLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postLoop();
    }

    /** (Re)starts the wait for the next page, if auto is on. */
    private void postLoop() {
        removeCallbacks(mLoopRunnable);
        if (mIsAuto) {
            postDelayed(mLoopRunnable, mLoopTime);
        }
    }
}
