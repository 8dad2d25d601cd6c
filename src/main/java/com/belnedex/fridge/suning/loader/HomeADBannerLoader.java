/*
 * Gives the inherited load a fixed list of three banner group keys, plus the main loop ad key as a
 * separate argument.
 */
package com.belnedex.fridge.suning.loader;

import com.belnedex.model.banner.UmBannerGroupKeys;
import com.belnedex.model.banner.utils.UmBannerLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeADBannerLoader extends UmBannerLoader {

	private List<String> mLoadBannerList;
	
	public HomeADBannerLoader(){
		// Fields start null, so the list is always built here, once per instance.
		if(mLoadBannerList == null){
			mLoadBannerList = new ArrayList<String>();
			mLoadBannerList.add(UmBannerGroupKeys.HOME_MAIN_LOOP_AD.getGroupKey());
			mLoadBannerList.add(UmBannerGroupKeys.HOME_MAIN_JIAYOUGOU_AD.getGroupKey());
			mLoadBannerList.add(UmBannerGroupKeys.HOME_SUNING_SECOND_LOOP_AD.getGroupKey());
		}
	}
	
	public void load(OnLoadResultListener listener) {
		load(listener, mLoadBannerList, UmBannerGroupKeys.HOME_MAIN_LOOP_AD.getGroupKey());
	}

}
