/*
 * A pager that reconsiders the target page when a gesture would leave it on the current page. If
 * the view has scrolled more than a twelfth of its width away from that page, the target moves one
 * page in that direction.
 */
package com.belnedex.common.view.LoopViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class SmoothViewPager extends BasicViewPager {

	public SmoothViewPager(Context context) {
		super(context);
	}

	public SmoothViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int redetermineTargetPage(int pageIndex) {
		int currentPage = getCurrentItem();
		if(currentPage!=pageIndex){
			//不处理
			return pageIndex;
		}else{
			View child = getChildAt(currentPage);
			if(child == null){
				return pageIndex;
			}
			int width = getWidth();
			// For width 1200 on page 2 with scrollX 2550, offset is 150, above 1200/12 = 100, so
			// the target becomes page 3.
			int offset = getScrollX() - currentPage * width;
			if(offset > width/12){
				pageIndex = pageIndex+1;
			}else if(offset < -width/12){
				pageIndex = pageIndex-1;
			}
			Log.d("SmoothViewPager", "scrollX:"+getScrollX()+"width :"+width);
			Log.d("SmoothViewPager", "redetermineTargetPage--> targetPage:"+pageIndex+" currentPage:"+currentPage);
			return pageIndex;
		}
	}

	
	
	
	
}
