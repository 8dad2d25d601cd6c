package com.belnedex.common.view.LoopViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The project's pager: a ViewPager whose page choice on release can be changed by subclasses
 * through redetermineTargetPage. Its OnPageChangeListener is ViewPager's.
 */
public class BasicViewPager extends ViewPager {

	public BasicViewPager(Context context) {
		super(context);
	}

	public BasicViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Called when a drag ends and the pager would stay on pageIndex; returns the page to go to.
	 * Here it keeps the page.
	 */
	public int redetermineTargetPage(int pageIndex) {
		return pageIndex;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int before = getCurrentItem();
		boolean handled = super.onTouchEvent(ev);
		// The pager has settled on a page, but has not scrolled there yet, so the drag offset can
		// still be read by the subclass.
		if (ev.getActionMasked() == MotionEvent.ACTION_UP && getAdapter() != null
				&& getCurrentItem() == before) {
			int target = redetermineTargetPage(before);
			if (target != before && target >= 0 && target < getAdapter().getCount()) {
				setCurrentItem(target, true);
			}
		}
		return handled;
	}
}
