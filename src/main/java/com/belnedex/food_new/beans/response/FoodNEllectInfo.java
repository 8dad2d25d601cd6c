/*
 * Single response entry holding one gongxiao string, keyed like its siblings by a per-instance
 * random UUID in the field getPrimeKey names.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

public class FoodNEllectInfo extends UMBaseContentData {
	private String id= UUID.randomUUID().toString();
	private String gongxiao;
	
	public String getGongxiao() {
		return gongxiao;
	}
	public void setGongxiao(String gongxiao) {
		this.gongxiao = gongxiao;
	}
	@Override
	public String getPrimeKey() {
		return "id";
	}
	
}
