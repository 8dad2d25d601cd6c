package com.belnedex.common.content.beans.param.new_shop.filter;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 商品筛选条件
 */
public class RequestGoodsFilter extends UMBaseParam {

	private String province;
	private String city;
	private String country;
	private String catalogId;
	private String searchWords;
	private String source;
	private String module;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	public String getSearchWords() {
		return searchWords;
	}

	public void setSearchWords(String searchWords) {
		this.searchWords = searchWords;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

}
