package com.belnedex.common.view.HorizontalListView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * List laid out from left to right: the adapter's rows side by side at their measured widths,
 * dragged sideways, and a tap on a row reported through OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private ListAdapter m_Adapter;
	private int m_ScrollX = 0;
	private int m_MaxScrollX = 0;
	private final GestureDetector m_Gesture;

	private final DataSetObserver m_DataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			m_ScrollX = 0;
			requestLayout();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		m_Gesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				scrollList((int) distanceX);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
						performItemClick(child, i, m_Adapter.getItemId(i));
						return true;
					}
				}
				return false;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return m_Adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (m_Adapter != null) {
			m_Adapter.unregisterDataSetObserver(m_DataObserver);
		}
		m_Adapter = adapter;
		if (m_Adapter != null) {
			m_Adapter.registerDataSetObserver(m_DataObserver);
		}
		m_ScrollX = 0;
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	private void scrollList(int dx) {
		int x = Math.max(0, Math.min(m_MaxScrollX, m_ScrollX + dx));
		if (x != m_ScrollX) {
			m_ScrollX = x;
			requestLayout();
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		removeAllViewsInLayout();
		if (m_Adapter == null) {
			return;
		}
		int height = bottom - top;
		int x = 0;
		for (int i = 0; i < m_Adapter.getCount(); i++) {
			View child = m_Adapter.getView(i, null, this);
			LayoutParams params = child.getLayoutParams();
			if (params == null) {
				params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			}
			addViewInLayout(child, -1, params, true);
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			child.layout(x - m_ScrollX, 0, x - m_ScrollX + child.getMeasuredWidth(), height);
			x += child.getMeasuredWidth();
		}
		m_MaxScrollX = Math.max(0, x - (right - left));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return m_Gesture.onTouchEvent(event) || super.onTouchEvent(event);
	}
}
