/*
 * A plain pager subclass; its one-argument constructor delegates to the two-argument one with no
 * attributes.
 */
package com.belnedex.common.view.LoopViewPager;

import android.content.Context;
import android.util.AttributeSet;

public class MyBasicViewPager extends BasicViewPager
{

	public MyBasicViewPager(Context context)
	{
		this(context, null);
	}
	
	public MyBasicViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
