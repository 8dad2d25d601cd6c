/*
 * Bundles the add and delete requests reported by the fridge into one sync request; either part
 * may be null when there is nothing of that kind, so readers must check each before use.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/** 冰箱同步
 */
public class RequestFridgeFoodSync extends UMBaseParam{
	
	//冰箱传过来的添加数据，为null表示无
	private RequestFridgeFoodAdd addInfos;
	//冰箱传过来的删除数据，为null表示无
	private RequestFridgeFoodDel delInfos;
	
	public RequestFridgeFoodAdd getAddInfos() {
		return addInfos;
	}
	public void setAddInfos(RequestFridgeFoodAdd addInfos) {
		this.addInfos = addInfos;
	}
	public RequestFridgeFoodDel getDelInfos() {
		return delInfos;
	}
	public void setDelInfos(RequestFridgeFoodDel delInfos) {
		this.delInfos = delInfos;
	}
	
}
