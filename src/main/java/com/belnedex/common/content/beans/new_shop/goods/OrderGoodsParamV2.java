/*
 * Carries the goods of one order: an id, a user kid id, a yiguo kid id and the list of products.
 * The id is reported as the prime key, and every field is freely read and replaced through plain
 * accessors.
 */
package com.belnedex.common.content.beans.new_shop.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

public class OrderGoodsParamV2 extends UMBaseContentData {
	/**
	 * Each new instance draws a fresh random UUID string, so two objects never share an id unless
	 * setId overwrites it.
	 */
	private String id = UUID.randomUUID().toString();
	private int belnedexUserKidId;
	/**
	 * Null until set; the setter keeps the caller's list reference rather than a copy.
	 */
	private List<ProductInfoV2> productList;
	private String yiguoKidId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getBelnedexUserKidId() {
		return belnedexUserKidId;
	}

	public void setBelnedexUserKidId(int belnedexUserKidId) {
		this.belnedexUserKidId = belnedexUserKidId;
	}

	public List<ProductInfoV2> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductInfoV2> productList) {
		this.productList = productList;
	}

	public String getYiguoKidId() {
		return yiguoKidId;
	}

	public void setYiguoKidId(String yiguoKidId) {
		this.yiguoKidId = yiguoKidId;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
