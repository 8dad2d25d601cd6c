package com.belnedex.common.view.HorizontalGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Base of the two-way (horizontal or vertical) scrolling lists. The velocity adjustment is one
 * switch for every list of the app, set once at the application's start.
 */
public abstract class TwoWayAbsListView extends AdapterView<ListAdapter> {

	protected static boolean m_velocityAdjustEnable = false;

	public TwoWayAbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setM_velocityAdjustEnable(boolean enable) {
		m_velocityAdjustEnable = enable;
	}
}
