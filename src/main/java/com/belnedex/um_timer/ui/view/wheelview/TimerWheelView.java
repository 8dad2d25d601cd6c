package com.belnedex.um_timer.ui.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: shows the adapter's items in rows, the current one in the middle. A vertical drag
 * or fling turns the wheel, which then comes to rest on the nearest item. Cyclic wheels wrap
 * around at both ends.
 */
public class TimerWheelView extends View {

    /** 可见的条目数 */
    private static final int VISIBLE_ITEMS = 3;
    /** 回到最近条目的时间(ms) */
    private static final int JUSTIFY_DURATION = 200;

    private static final int CENTER_TEXT_COLOR = 0xFF222222;
    private static final int OTHER_TEXT_COLOR = 0xFF9A9A9A;

    private WheelAdapter m_Adapter;
    private boolean m_IsCyclic = false;
    private int m_CurrentItem = 0;
    /** how far the rows are moved from their rest position, less than one row */
    private int m_ScrollOffset = 0;

    private final List<OnWheelChangedListener> m_ChangingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> m_ScrollingListeners = new ArrayList<OnWheelScrollListener>();

    private final Paint m_Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector m_GestureDetector;
    private Scroller m_Scroller;
    private int m_LastScrollY;
    private boolean m_IsScrolling = false;
    private boolean m_IsJustifying = false;

    public TimerWheelView(Context context) {
        this(context, null);
    }

    public TimerWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        m_Paint.setTextAlign(Paint.Align.CENTER);
        m_Scroller = new Scroller(context);
        m_GestureDetector = new GestureDetector(context, m_GestureListener);
        m_GestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        m_Adapter = adapter;
        int count = getItemsCount();
        if (m_CurrentItem >= count) {
            m_CurrentItem = Math.max(0, count - 1);
        }
        invalidate();
    }

    /** 设置是否循环滚动 */
    public void setIsCyclic(boolean isCyclic) {
        m_IsCyclic = isCyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        m_ChangingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        m_ScrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return m_CurrentItem;
    }

    /** 当前条目的值 */
    public int getCurrentItemValue() {
        return m_Adapter == null ? 0 : m_Adapter.getItemValue(m_CurrentItem);
    }

    /**
     * 设置当前条目. A cyclic wheel wraps an index outside the items, e.g. -1 is the last item; on
     * other wheels such an index is ignored. The wheel moves there at once.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count <= 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!m_IsCyclic) {
                return;
            }
            index = wrap(index, count);
        }
        m_ScrollOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    private int getItemsCount() {
        return m_Adapter == null ? 0 : m_Adapter.getItemsCount();
    }

    private static int wrap(int index, int count) {
        index %= count;
        return index < 0 ? index + count : index;
    }

    private void changeCurrentItem(int index) {
        if (index == m_CurrentItem) {
            return;
        }
        int oldValue = getCurrentItemValue();
        m_CurrentItem = index;
        int newValue = getCurrentItemValue();
        for (OnWheelChangedListener listener : m_ChangingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(1, height / VISIBLE_ITEMS);
    }

    /** Moves the rows by delta px (down is positive); a whole row moved changes the item. */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count <= 0) {
            return;
        }
        int itemHeight = getItemHeight();
        m_ScrollOffset += delta;
        int rows = m_ScrollOffset / itemHeight;
        int index = m_CurrentItem - rows;
        if (m_IsCyclic) {
            index = wrap(index, count);
        } else if (index <= 0) {
            index = 0;
            rows = m_CurrentItem;
            // the first item cannot be pulled further down
            m_ScrollOffset = Math.min(m_ScrollOffset, rows * itemHeight);
        } else if (index >= count - 1) {
            index = count - 1;
            rows = m_CurrentItem - index;
            m_ScrollOffset = Math.max(m_ScrollOffset, rows * itemHeight);
        }
        m_ScrollOffset -= rows * itemHeight;
        changeCurrentItem(index);
        invalidate();
    }

    private void startScrolling() {
        if (!m_IsScrolling) {
            m_IsScrolling = true;
            for (OnWheelScrollListener listener : m_ScrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        m_IsJustifying = false;
        if (m_IsScrolling) {
            m_IsScrolling = false;
            for (OnWheelScrollListener listener : m_ScrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    /** Turns the wheel the rest of the way onto the nearest item. */
    private void justify() {
        int itemHeight = getItemHeight();
        int offset = m_ScrollOffset;
        if (offset == 0) {
            finishScrolling();
            return;
        }
        int distance = -offset;
        if (Math.abs(offset) > itemHeight / 2) {
            distance = offset > 0 ? itemHeight - offset : -itemHeight - offset;
        }
        m_IsJustifying = true;
        m_LastScrollY = 0;
        m_Scroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
        postOnAnimation(m_ScrollRunnable);
    }

    private final Runnable m_ScrollRunnable = new Runnable() {
        @Override
        public void run() {
            boolean more = m_Scroller.computeScrollOffset();
            int y = m_Scroller.getCurrY();
            int delta = y - m_LastScrollY;
            m_LastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (more && !m_Scroller.isFinished()) {
                postOnAnimation(this);
            } else if (m_IsJustifying) {
                m_ScrollOffset = 0;
                finishScrolling();
            } else {
                justify();
            }
        }
    };

    private final GestureDetector.SimpleOnGestureListener m_GestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            startScrolling();
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            startScrolling();
            m_IsJustifying = false;
            m_LastScrollY = 0;
            m_Scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
            postOnAnimation(m_ScrollRunnable);
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() <= 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // a touch stops a wheel that is still turning
            m_Scroller.forceFinished(true);
            removeCallbacks(m_ScrollRunnable);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean flung = m_GestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP
                && !m_Scroller.isFinished();
        if (!flung && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count <= 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f + m_ScrollOffset;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = m_CurrentItem + i;
            if (index < 0 || index >= count) {
                if (!m_IsCyclic) {
                    continue;
                }
                index = wrap(index, count);
            }
            boolean center = i == 0;
            m_Paint.setColor(center ? CENTER_TEXT_COLOR : OTHER_TEXT_COLOR);
            m_Paint.setTextSize(itemHeight * (center ? 0.7f : 0.5f));
            float y = centerY + i * itemHeight;
            // baseline so that the text's middle sits on y
            float baseline = y - (m_Paint.descent() + m_Paint.ascent()) / 2f;
            canvas.drawText(m_Adapter.getItem(index), centerX, baseline, m_Paint);
        }
    }
}
