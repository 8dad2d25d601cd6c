package com.belnedex.common.content.beans.fridgefood;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 公共食物(assets下foods.json),图片为picture目录下的文件名
 */
public class LocalPublicFoodInfo extends UMBaseContentData {
	private String id;
	private int catalogId;
	private String name;
	private int shelfLife;
	private String picUrl_h;
	private String picUrl_m;
	private String picUrl_l;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getShelfLife() {
		return shelfLife;
	}

	public void setShelfLife(int shelfLife) {
		this.shelfLife = shelfLife;
	}

	public String getPicUrl_h() {
		return picUrl_h;
	}

	public void setPicUrl_h(String picUrl_h) {
		this.picUrl_h = picUrl_h;
	}

	public String getPicUrl_m() {
		return picUrl_m;
	}

	public void setPicUrl_m(String picUrl_m) {
		this.picUrl_m = picUrl_m;
	}

	public String getPicUrl_l() {
		return picUrl_l;
	}

	public void setPicUrl_l(String picUrl_l) {
		this.picUrl_l = picUrl_l;
	}
}
