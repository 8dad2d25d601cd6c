/*
 * Sits between the base pager and a caller's listener and translates padded page positions into
 * real ones. When scrolling settles on a padded copy, it jumps without animation to the matching
 * real page, so looping looks endless.
 */
package com.belnedex.common.view.LoopViewPager;

public class OnLoopPageChangeListener implements BasicViewPager.OnPageChangeListener {
	private LoopViewPager mLoopViewPager;
	private BasicViewPager.OnPageChangeListener mOnPageChangeListener;
	
	public OnLoopPageChangeListener(LoopViewPager loopViewPager,BasicViewPager.OnPageChangeListener listener){
		mLoopViewPager = loopViewPager;
		mOnPageChangeListener = listener;
	}
	
	public void changeOnLoopPageChangeListener(BasicViewPager.OnPageChangeListener listener){
		mOnPageChangeListener = listener;
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if(mOnPageChangeListener!=null){
			mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if(mOnPageChangeListener!=null){
			// For 5 padded pages (3 real), position 0 reports 2, position 4 reports 0 and position
			// 2 reports 1; with a single page the position is passed through unchanged.
			if(mLoopViewPager.getIsLoop() && mLoopViewPager.getAdapter().getCount()!=1){
				if(position==0){
					position = mLoopViewPager.getAdapter().getCount()-3;
				}else if(position==mLoopViewPager.getAdapter().getCount()-1){
					position = 0;
				}else{
					position = position-1;
				}
			}
			mOnPageChangeListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 0: scroll state idle
		if(mLoopViewPager.getIsLoop() && state==BasicViewPager.SCROLL_STATE_IDLE){
			// With 5 padded pages, settling on 4 jumps to 1 and settling on 0 jumps to 3, and each
			// target shows the same content as the copy it replaces.
			if(mLoopViewPager.getCurrentItem()==mLoopViewPager.getAdapter().getCount()-1){
				mLoopViewPager.setCurrentItem(1, false);
			}else if(mLoopViewPager.getCurrentItem()==0){
				mLoopViewPager.setCurrentItem(mLoopViewPager.getAdapter().getCount()-2, false);
			}
		}
		if(mOnPageChangeListener!=null){
			mOnPageChangeListener.onPageScrollStateChanged(state);
		}
	}

	
}
