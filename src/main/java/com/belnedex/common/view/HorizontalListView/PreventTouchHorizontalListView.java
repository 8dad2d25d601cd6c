/*
 * A horizontal list that, once given a parent view group, asks that parent to stop intercepting
 * touches on every dispatch, intercept check and touch handling. The parent therefore cannot take
 * the gesture away from this list. With no view set, it behaves just like its superclass.
 */
package com.belnedex.common.view.HorizontalListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class PreventTouchHorizontalListView extends HorizontalListView {
	private ViewGroup m_PreventView=null;
	public PreventTouchHorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Passing null stops the list from blocking the parent's interception.
	 */
	public void setNeedPreventView(ViewGroup preventView){
		m_PreventView=preventView;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(null != m_PreventView){
			m_PreventView.requestDisallowInterceptTouchEvent(true);
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(null != m_PreventView){			
			m_PreventView.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(null != m_PreventView){	
			m_PreventView.requestDisallowInterceptTouchEvent(true);
		}
		return super.onTouchEvent(event);
	}

}
