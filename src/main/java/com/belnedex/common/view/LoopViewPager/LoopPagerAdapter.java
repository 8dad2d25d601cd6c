/*
 * Wraps another pager adapter for the loop pager and maps between its own positions and the
 * wrapped adapter's. When looping is on and there is more than one real item, it adds a copy of
 * the last item in front and a copy of the first item at the end. Padded positions are mapped back
 * to real ones before any call reaches the wrapped adapter. One shared observer on the wrapped
 * adapter turns that adapter's data changes into this adapter's own change notification.
 */
package com.belnedex.common.view.LoopViewPager;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class LoopPagerAdapter extends PagerAdapter  {

	private LoopViewPager mLoopViewPager;
	private PagerObserver mPagerObserver;
	private PagerAdapter mAdapter;
	
	public LoopPagerAdapter(LoopViewPager loopViewPager,PagerAdapter adapter){
		mLoopViewPager = loopViewPager;
		mAdapter = adapter;
		// Registering here lets changes in the wrapped adapter refresh the pager without the
		// caller notifying this wrapper.
		mAdapter.registerDataSetObserver(getPagerObserver());
	}
	
	
	public void changeLoopPagerAdapter(PagerAdapter adapter){
		// The same lazily created observer moves from the old adapter to the new one, so the old
		// adapter stops triggering refreshes.
		mAdapter.unregisterDataSetObserver(getPagerObserver());
		mAdapter = adapter;
		mAdapter.registerDataSetObserver(getPagerObserver());
	}
	
	private PagerObserver getPagerObserver(){
		if(mPagerObserver==null){
			mPagerObserver = new PagerObserver();
		}
		return mPagerObserver;
	}
	
	@Override
	public int getCount() {
		// With 3 real items the count is 5: a copy of item 2, then items 0 to 2, then a copy of
		// item 0. With 0 or 1 items no padding is added.
		if(mLoopViewPager.getIsLoop()){
			//To get one data , it dont need two item,it just isLoop is false.
			return mAdapter.getCount()>1?mAdapter.getCount()+2:mAdapter.getCount();
		}else{
			return mAdapter.getCount();
		}
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		return mAdapter.isViewFromObject(view, object);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The wrapped adapter receives the mapped position here, not the padded one.
		mAdapter.destroyItem(container, toRealPosition(position), object);
	}
	
	@Override
	public void startUpdate(ViewGroup container) {
		mAdapter.startUpdate(container);
	}
	
	@Override
	public void finishUpdate(ViewGroup container) {
		mAdapter.finishUpdate(container);
	}
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		mAdapter.setPrimaryItem(container, toRealPosition(position), object);
	}
	
	/**
	 * With 3 real items, padded 0 maps to 2, padded 4 maps to 0, and padded 1 to 3 map to 0 to 2.
	 */
	private int toRealPosition(int position){
		if(mLoopViewPager.getIsLoop()){
			if(position==0){
				return mAdapter.getCount()-1;
			}else if(position==mAdapter.getCount()+1){
				return 0;
			}else{
				return position-1;
			}
		}
		return position;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if(mLoopViewPager.getIsLoop()){
			if(position==0){
				return mAdapter.instantiateItem(container, mAdapter.getCount()-1);
			}else if(position==mAdapter.getCount()+1){
				return mAdapter.instantiateItem(container, 0);
			}else{
				return mAdapter.instantiateItem(container, position-1);
			}
		}else{
			return mAdapter.instantiateItem(container, position);
		}
	}

	
	private class PagerObserver extends DataSetObserver{
		@Override
		public void onChanged() {
			if(mAdapter!=null){
				notifyDataSetChanged();
			}
		}
		
		@Override
		public void onInvalidated() {
			if(mAdapter!=null){
				notifyDataSetChanged();
			}
		}
	}
	
}
