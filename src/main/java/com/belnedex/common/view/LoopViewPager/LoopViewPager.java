/*
 * A view pager that always installs a looping adapter wrapper and a page change listener wrapper
 * around what callers supply, and can turn pages by itself. Automatic paging runs through one
 * handler message: each delivery advances one page with animation and reposts itself after the
 * loop period. Touches pause it on press and resume it on release or cancel. Detaching from the
 * window removes the pending message.
 */
package com.belnedex.common.view.LoopViewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LoopViewPager extends BasicViewPager {
    private static final int ONE_SECOND = 1000;
    private static final int HANDLE_MESSAGE = 1;
    private LoopPagerAdapter mLoopPagerAdapter;
    private OnLoopPageChangeListener mOnLoopPageChangeListener;
    /**
     * Starts empty; setAdapter re-installs whatever listener this field holds, so the loop wrapper
     * is in place even if the caller never sets one.
     */
    OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixel) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Milliseconds between automatic page advances.
     */
    private int iLoopPeriod = 5000;
    private Boolean isLoop = true;
    private Boolean isAuto = true;

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Reposting from inside the handler keeps the loop going; removing this message type
            // is what stops it.
            if (msg.what == HANDLE_MESSAGE) {
                setCurrentItem(getCurrentItem() + 1, true);
                mHandler.sendEmptyMessageDelayed(HANDLE_MESSAGE, iLoopPeriod);
            }
        }

    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void sendEmptyMessage() {
        mHandler.removeMessages(HANDLE_MESSAGE);
        mHandler.sendEmptyMessageDelayed(HANDLE_MESSAGE, iLoopPeriod);
    }

    private void removeEmptyMessage() {
        mHandler.removeMessages(HANDLE_MESSAGE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeEmptyMessage();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pauses on press and, on release or cancel, restarts the full delay, so no automatic page
        // change fires during a drag.
        if (isAuto) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                stopLoop();
            }
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                startLoop();
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isAuto) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                stopLoop();
            }
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                startLoop();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // The wrapper is created once and afterwards only retargeted, so the base pager always
        // holds the same adapter object.
        if (mLoopPagerAdapter == null) {
            mLoopPagerAdapter = new LoopPagerAdapter(this, adapter);
        } else {
            mLoopPagerAdapter.changeLoopPagerAdapter(adapter);
        }
        super.setAdapter(mLoopPagerAdapter);
        setOnPageChangeListener(mOnPageChangeListener);
        // Re-applying the current auto flag starts the loop now that an adapter exists.
        setIsAuto(isAuto);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // The caller's listener is kept and wrapped, so the positions it receives are real ones
        // rather than padded ones.
        mOnPageChangeListener = listener;
        if (mOnLoopPageChangeListener == null) {
            mOnLoopPageChangeListener = new OnLoopPageChangeListener(this, mOnPageChangeListener);
        } else {
            mOnLoopPageChangeListener.changeOnLoopPageChangeListener(mOnPageChangeListener);
        }
        super.setOnPageChangeListener(mOnLoopPageChangeListener);
    }

    /**
     * The loop frequency of image automatic loop
     */
    public void setLoopPeriod(int looPeriod) {
        // Takes seconds: 3 gives 3000 ms. A message already pending keeps its old delay, and the
        // new period applies from the next repost.
        this.iLoopPeriod = looPeriod * ONE_SECOND;
    }

    public Boolean getIsLoop() {
        return isLoop;
    }

    /**
     * The adapter wrapper and the listener wrapper read this value live each time they compute
     * counts and positions.
     */
    public void setIsLoop(Boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setIsAuto(Boolean isAuto) {
        this.isAuto = isAuto;
        if (isAuto) {
            if (mLoopPagerAdapter != null) {
                startLoop();
            }
        } else {
            stopLoop();
        }
    }

    /**
     * Advances at once instead of waiting a period; the handler then schedules the next advance,
     * so this call also starts automatic paging.
     */
    public void loadNextPage() {
        mHandler.removeMessages(HANDLE_MESSAGE);
        mHandler.sendEmptyMessage(HANDLE_MESSAGE);
    }

    public void startLoop() {
        sendEmptyMessage();
    }

    public void stopLoop() {
        removeEmptyMessage();
    }

}
