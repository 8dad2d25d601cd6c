package com.belnedex.common.content.beans.param.new_shop.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.math.BigDecimal;
import java.util.List;

/**
 * 搜索商品
 */
public class RequestGoodsSearchFetch extends UMBaseParam {

	private String province;
	private String city;
	private String country;
	private String searchWords;
	private List<String> platSource;
	private List<String> salesPromotion;
	private List<String> brandName;
	private List<BigDecimal> priceRange;
	private Long catalogId;
	private List<Integer> orderType;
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

	public String getSearchWords() {
		return searchWords;
	}

	public void setSearchWords(String searchWords) {
		this.searchWords = searchWords;
	}

	public List<String> getPlatSource() {
		return platSource;
	}

	public void setPlatSource(List<String> platSource) {
		this.platSource = platSource;
	}

	public List<String> getSalesPromotion() {
		return salesPromotion;
	}

	public void setSalesPromotion(List<String> salesPromotion) {
		this.salesPromotion = salesPromotion;
	}

	public List<String> getBrandName() {
		return brandName;
	}

	public void setBrandName(List<String> brandName) {
		this.brandName = brandName;
	}

	public List<BigDecimal> getPriceRange() {
		return priceRange;
	}

	public void setPriceRange(List<BigDecimal> priceRange) {
		this.priceRange = priceRange;
	}

	public Long getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(Long catalogId) {
		this.catalogId = catalogId;
	}

	public List<Integer> getOrderType() {
		return orderType;
	}

	public void setOrderType(List<Integer> orderType) {
		this.orderType = orderType;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

}
