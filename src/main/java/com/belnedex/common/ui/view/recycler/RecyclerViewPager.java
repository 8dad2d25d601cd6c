package com.belnedex.common.ui.view.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 按页滑动的RecyclerView:每页占满一屏,拖动或快滑结束后停在某一页的中间。
 * 拖动超过一页的triggerOffset(比例)就翻到相邻页,快滑按速度乘flingFactor多翻几页(0则只翻一页)。
 */
public class RecyclerViewPager extends RecyclerView {

    private float mFlingFactor = 0.15f;
    private float mTriggerOffset = 0.25f;
    private int mCurrentPosition;
    private int mPositionBeforeDrag = -1;
    private boolean mFlinging;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFlingFactor(float flingFactor) {
        mFlingFactor = flingFactor;
    }

    public void setTriggerOffset(float triggerOffset) {
        mTriggerOffset = triggerOffset;
    }

    /**
     * 当前页:中心离本控件中心最近的一页;还没有子View时为最后一次跳到的页
     */
    public int getCurrentPosition() {
        View center = getCenterChild();
        if (center != null) {
            int position = getChildAdapterPosition(center);
            if (position != NO_POSITION) {
                return position;
            }
        }
        return mCurrentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        mCurrentPosition = Math.max(0, position);
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        mCurrentPosition = Math.max(0, position);
        View child = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
        if (child != null) {
            // 已在屏上的页直接滑到正中
            smoothScrollBy(isHorizontal() ? centerOf(child) - getWidth() / 2 : 0,
                    isHorizontal() ? 0 : centerOf(child) - getHeight() / 2);
        } else {
            super.smoothScrollToPosition(position);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        int velocity = isHorizontal() ? velocityX : velocityY;
        int from = mPositionBeforeDrag >= 0 ? mPositionBeforeDrag : getCurrentPosition();
        if (Math.abs(velocity) < ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()
                || getAdapter() == null) {
            return false;
        }
        int pageSize = Math.max(1, isHorizontal() ? getWidth() : getHeight());
        int pages = 1 + (int) (Math.abs(velocity) * mFlingFactor / pageSize);
        mFlinging = true;
        smoothScrollToPosition(clamp(from + (velocity > 0 ? pages : -pages)));
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            mFlinging = false;
            mPositionBeforeDrag = getCurrentPosition();
        } else if (state == SCROLL_STATE_IDLE) {
            if (!mFlinging && mPositionBeforeDrag >= 0) {
                snapFrom(mPositionBeforeDrag);
            } else {
                mCurrentPosition = getCurrentPosition();
            }
            mFlinging = false;
            mPositionBeforeDrag = -1;
        }
    }

    /**
     * 拖动停下:离开原页超过triggerOffset就到拖向的相邻页,否则回到原页
     */
    private void snapFrom(int position) {
        View page = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
        if (page == null) {
            smoothScrollToPosition(clamp(getCurrentPosition()));
            return;
        }
        int pageSize = isHorizontal() ? page.getWidth() : page.getHeight();
        int offset = centerOf(page) - (isHorizontal() ? getWidth() : getHeight()) / 2;
        int target = position;
        if (Math.abs(offset) > mTriggerOffset * pageSize) {
            target = offset < 0 ? position + 1 : position - 1;
        }
        if (offset != 0 || target != position) {
            smoothScrollToPosition(clamp(target));
        }
    }

    private View getCenterChild() {
        int middle = (isHorizontal() ? getWidth() : getHeight()) / 2;
        View nearest = null;
        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int d = Math.abs(centerOf(child) - middle);
            if (d < distance) {
                distance = d;
                nearest = child;
            }
        }
        return nearest;
    }

    private int centerOf(View child) {
        return isHorizontal() ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
    }

    private int clamp(int position) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        return Math.max(0, Math.min(position, count - 1));
    }

    private boolean isHorizontal() {
        LayoutManager manager = getLayoutManager();
        return manager == null || manager.canScrollHorizontally()
                || (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL);
    }
}
