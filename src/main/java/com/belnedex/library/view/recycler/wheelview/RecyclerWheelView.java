/*
 * A RecyclerView that works as a wheel picker. Items are laid out in one direction, and the
 * adapter is wrapped so that the list seems endless. Each fling, and each drag that ends without
 * one, finishes with one item centered in the view. Setting an adapter wraps it in
 * RecyclerWheelViewAdapter and jumps near the middle of its Integer.MAX_VALUE positions, so the
 * user can scroll far in either direction. fling scales the velocity, adjustPosition turns it into
 * a whole number of items, and smoothScrollToPosition centers the target; onScrollStateChanged
 * snaps plain drags.
 */
package com.belnedex.library.view.recycler.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.belnedex.library.view.R;
import com.belnedex.library.view.recycler.viewpager.ViewUtils;

import java.util.List;

public class RecyclerWheelView extends RecyclerView {

    public static final boolean DEBUG = false;
    public static final String TAG = "RecyclerWheelView";

    public RecyclerWheelView (Context context) {
        this(context, null);
    }

    public RecyclerWheelView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerWheelView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 不支持嵌套滚动
        setNestedScrollingEnabled(false);
        // 解析资源文件
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerWheelView, defStyle, 0);
        // 0 maps to LinearLayoutManager.HORIZONTAL and 1 to VERTICAL, so the same int sets both
        // the orientation and isHorizontal.
        int direction = typedArray.getInt(R.styleable.RecyclerWheelView_direction, 0);
        count = typedArray.getInt(R.styleable.RecyclerWheelView_count, 0);
        // An odd count leaves exactly one middle slot, so 4 becomes 5 and the default 0 becomes 1.
        if(count % 2 == 0){
            count += 1;
        }
        typedArray.recycle();
        isHorizontal = direction == 0;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, direction, false);
        setLayoutManager(layoutManager);
    }

    /**
     * 判断当前列表是否为空
     */
    private boolean isEmpty() {
        // The adapter is the wrapper, whose count is Integer.MAX_VALUE once the wrapped adapter
        // has more than one item. In practice this test is mostly about whether at least count
        // children are attached yet, which is false before the first layout.
        return getChildCount() < count || getAdapter() == null || getAdapter().getItemCount() < count;
    }

    /**
     * 显示item数
     */
    private int count;
    /**
     * 是否为水平滚动
     */
    private boolean isHorizontal;
    private List<OnWheelChangedListener> mOnWheelChangedListeners;
    private List<OnWheelChangingListener> mOnWheelChangingListeners;

    public int getCount () {
        return count;
    }

    public static interface OnWheelChangedListener {
        public void onWheelChanged (int position);
    }

    public static interface OnWheelChangingListener {
        public void onWheelChanging (int position);
    }
    /**
     * fling阻尼系数
     */
    private float mFlingFactor;

    /**
     * 设置fling阻尼系数
     */
    public void setFlingFactor (float mFlingFactor) {
        this.mFlingFactor = mFlingFactor;
    }

    /**
     * mFlingFactor starts at 0, so until setFlingFactor is called both velocities become 0,
     * super.fling returns false and no snap target is set here.
     */
    @Override
    public boolean fling (int velocityX, int velocityY) {
        // fling阻尼系数设置
        velocityX = (int) (velocityX * mFlingFactor);
        velocityY = (int) (velocityY * mFlingFactor);
        // The scaled velocity, not the raw one, is passed on to adjustPosition, so the factor also
        // changes how many items a fling skips.
        boolean result = super.fling(velocityX, velocityY);
        if (result && !isEmpty()) {
            if (isHorizontal) { // 水平的
                adjustPosition(velocityX);
            } else { // 垂直的
                adjustPosition(velocityY);
            }
        }
        outputLog("velocityX:" + velocityX + " velocityY:" + velocityY);
        return result;
    }

    /**
     * 目标滚动item
     */
    private int mTargetScrollPosition = -1;

    @Override
    public void smoothScrollToPosition (int position) {
        outputLog("smoothScrollToPosition:" + position);
        if (!isEmpty()) {
            // Clamps into [0, itemCount - 1], so a target past either end stops at the end.
            final int targetPosition = safeTargetPosition(position, getAdapter().getItemCount()); //  目标滚动item
            mTargetScrollPosition = targetPosition;
            View centerChild;
            // 滚动方法
            if (isHorizontal) { // 水平的
                centerChild = ViewUtils.getCenterXChild(this);
            } else { // 垂直的
                centerChild = ViewUtils.getCenterYChild(this);
            }
            // 基准滚动item
            int offset = getChildAdapterPosition(centerChild);
            if (isHorizontal) { // 水平的
                // The distance moves the target item's center onto the view's center, assuming
                // every item has the size that the adapter sets. With item width 100, a child at
                // left 190 and a view width of 500, a target two past it gives 2*100 + 190 + 50 -
                // 250 = 190 px.
                smoothScrollBy((targetPosition - offset) * centerChild.getWidth() + centerChild.getLeft() + centerChild.getWidth() / 2 - getWidth() / 2, 0);
            } else { // 垂直的
                smoothScrollBy(0, (targetPosition - offset) * centerChild.getHeight() + centerChild.getTop() + centerChild.getHeight() / 2 - getHeight() / 2);
            }
        }
    }

    /**
     * pos is taken relative to getMiddlePosition, which is a multiple of the real item count, so
     * for 0 <= pos < real count the chosen index maps back to real item pos. An adapter must
     * already be set.
     */
    public void setSelect(int pos){
        int middlePosition = getMiddlePosition();
        middlePosition += pos;
        int itemCount = getAdapter().getItemCount();
        middlePosition = safeTargetPosition(middlePosition, itemCount);
        // super.scrollToPosition puts the index at the start edge; subtracting count / 2 moves it
        // into the middle slot. With count 5, that is the third of the five visible items.
        super.scrollToPosition(middlePosition - count / 2);
    }

    @Override
    public void scrollToPosition (int position) {
        outputLog("scrollToPosition:" + position);
        // Like smoothScrollToPosition, but it jumps with scrollBy instead of animating.
        if (!isEmpty()) {
            final int targetPosition = safeTargetPosition(position, getAdapter().getItemCount()); //  目标滚动item
            View centerChild;
            // 滚动方法
            if (isHorizontal) { // 水平的
                centerChild = ViewUtils.getCenterXChild(this);
            } else { // 垂直的
                centerChild = ViewUtils.getCenterYChild(this);
            }
            mTargetScrollPosition = targetPosition;
            // 基准滚动item
            int offset = getChildAdapterPosition(centerChild);
            if (isHorizontal) { // 水平的
                scrollBy((targetPosition - offset) * centerChild.getWidth() + centerChild.getLeft() + centerChild.getWidth() / 2 - getWidth() / 2, 0);
            } else { // 垂直的
                scrollBy(0, (targetPosition - offset) * centerChild.getHeight() + centerChild.getTop() + centerChild.getHeight() / 2 - getHeight() / 2);
            }
            // 回调
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout () {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                }

            });

        }
    }

    /**
     * 当前位置
     *
     * @return 当前item位置
     */
    public int getCurrentPosition () {
        int position = 0;
        if (isEmpty()) {
            return position;
        }
        // Picks the middle attached child by index, not by geometry. Its adapter position goes
        // through getRealPosition, so the caller gets the index in the wrapped adapter; when
        // isEmpty is true it returns 0.
        View centerChild = getChildAt(getChildCount() / 2);
        return ((RecyclerWheelViewAdapter) getAdapter()).getRealPosition(getChildAdapterPosition(centerChild));
    }

    /**
     * 获取fling距离对应item的个数
     *
     * @param velocity 速度
     * @param distance item尺寸
     * @return fling 个数
     */
    private int getFlingCount (int velocity, int distance) {
        if (velocity == 0) {
            return 0;
        } else {
            int flag = velocity > 0 ? 1 : -1;
            // Both operands are ints, so the division truncates before Math.ceil: velocity 350 and
            // item size 100 give 3, and -350 gives -3. distance must not be 0.
            return (int) (flag * Math.ceil(velocity * flag / distance));
        }
    }

    protected void adjustPosition (int velocity) {
        // 调整自定义wheelview使之遵循一定的位移规律
        if (!isEmpty()) { // wheelview不为空
            // Multiplier on the item count; at 1 the fling count is used as is.
            final int middleCount = 1;
            View centerChild;
            // 需要调整的子控件
            if (isHorizontal) { // 水平的
                centerChild = ViewUtils.getCenterXChild(this);
            } else { // 垂直的
                centerChild = ViewUtils.getCenterYChild(this);
            }
            int position = getChildAdapterPosition(centerChild);
            int delta;
            if (isHorizontal) { // 水平的
                delta = getFlingCount(velocity, centerChild.getWidth()) * middleCount;
            } else { // 垂直的
                delta = getFlingCount(velocity, centerChild.getHeight()) * middleCount;
            }
            // smoothScrollToPosition clamps the index and centers that item.
            smoothScrollToPosition(position + delta);
        }
    }
    /**
     * Set when a drag starts and cleared when settling starts, so only a drag that comes to rest
     * by itself gets snapped on idle.
     */
    private boolean mNeedAdjust;

    @Override
    public void onScrollStateChanged (int state) {
        super.onScrollStateChanged(state);
        if (isEmpty()) {
            return;
        }
        switch (state) {
            // SCROLL_STATE_SETTLING: a fling or smooth scroll already has a centered target. The
            // snap below also settles, which clears the flag, so its own idle does not snap again.
            case 2:
                mNeedAdjust = false;
                break;
            // SCROLL_STATE_DRAGGING.
            case 1:
                mNeedAdjust = true;
                break;
            // SCROLL_STATE_IDLE.
            case 0:
                if (mNeedAdjust) {
                    View centerChild;
                    if (isHorizontal) { // 水平的
                        centerChild = ViewUtils.getCenterXChild(this);
                    } else { // 垂直的
                        centerChild = ViewUtils.getCenterYChild(this);
                    }
                    int position = getChildAdapterPosition(centerChild);
                    if (isHorizontal) { // 水平的
                        // Moves on when the view's center lies past the child's far edge. With
                        // view width 500, child left 140 and width 100: 250 - 140 = 110 > 100, so
                        // the next item is taken.
                        if (getWidth() / 2 - centerChild.getLeft() > centerChild.getWidth()) {
                            position++;
                        }
                    } else { // 垂直的
                        if (getHeight() / 2 - centerChild.getTop() > centerChild.getHeight()) {
                            position++;
                        }
                    }
                    smoothScrollToPosition(position);
                } else {
                    // 确认mTargetScrollPosition
                    if (mTargetScrollPosition != mTargetScrollPosition) {
                        outputLog("onPageChanged:" + mTargetScrollPosition);

                    }
                }
                break;
        }
    }

    @Override
    public void setAdapter (Adapter adapter) {
        super.setAdapter(ensureRecyclerWheelViewAdapter(adapter));
        // The override needs laid-out children and would do nothing here, so super jumps through
        // the layout manager at once.
        super.scrollToPosition(getMiddlePosition());
    }

    @Override
    public void swapAdapter (Adapter adapter, boolean removeAndRecycleExistingViews) {
        super.swapAdapter(ensureRecyclerWheelViewAdapter(adapter), removeAndRecycleExistingViews);
        super.scrollToPosition(getMiddlePosition());
    }

    /**
     * 确保当前adapter为RecyclerWheelViewAdapter
     */
    private RecyclerWheelViewAdapter ensureRecyclerWheelViewAdapter (Adapter adapter) {
        // Passing a wrapper that already exists keeps it as it is, so an adapter is never wrapped
        // twice.
        return adapter instanceof RecyclerWheelViewAdapter ? (RecyclerWheelViewAdapter) adapter : new RecyclerWheelViewAdapter(this, adapter);
    }

    /**
     * 获取中间位置
     */
    private int getMiddlePosition () {
        // 取Integer.MAX_VALUE/2附近且为item数整数倍的位置
        int itemCount = ((RecyclerWheelViewAdapter) getAdapter()).getRealItemCount();
        // With 10 real items: Integer.MAX_VALUE / 2 = 1073741823 and 1073741823 % 10 = 3, giving
        // 1073741820, which maps to real item 0.
        return itemCount > 0 ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % itemCount : Integer.MAX_VALUE / 2;
    }

    /**
     * 安全滚动索引
     *
     * @param position 目标滚动索引
     * @param count    item数量
     * @return 安全索引
     */
    private int safeTargetPosition (int position, int count) {
        if (position < 0) {
            return 0;
        } else if (position >= count) {
            return count - 1;
        } else {
            return position;
        }
    }

    /**
     * Receives the trace messages built in fling and the scroll methods; the body discards them.
     */
    private void outputLog (String message) {
    }
}
