/*
 * Wraps kid records, a list and a single KidInfo, as content data keyed by the id field. The id
 * starts as a random UUID per instance and can be replaced through setId. The list and the single
 * entry are set separately, and nothing here keeps them consistent.
 */
package com.belnedex.common.content.beans.free_buy.kid;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class KidData extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();;

	private List<KidInfo> yiGuoKids;
	private KidInfo yiGuoKid;


	public KidData() {
	}
	
	
	
	
	public List<KidInfo> getYiGuoKids() {
		return yiGuoKids;
	}




	public void setYiGuoKids(List<KidInfo> yiGuoKids) {
		this.yiGuoKids = yiGuoKids;
	}




	public KidInfo getYiGuoKid() {
		return yiGuoKid;
	}




	public void setYiGuoKid(KidInfo yiGuoKid) {
		this.yiGuoKid = yiGuoKid;
	}




	public String getId() {
		return id;
	}




	public void setId(String id) {
		this.id = id;
	}




	@Override
	public String getPrimeKey() {
		return "id";
	}

}
