package com.belnedex.common.content.beans.param.free_buy.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.math.BigDecimal;
import java.util.List;

/**
 * 搜索商品
 */
public class RequestGoodsBySearch extends UMBaseParam {

	private String channelTo;
	private String searchWords;
	private List<String> platSource;
	private List<String> brandName;
	private List<BigDecimal> priceRange;
	private List<Integer> orderType;
	private int catalogId;
	private String province;
	private String city;
	private String county;
	private int offset;
	private int pageSize;

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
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

	public List<Integer> getOrderType() {
		return orderType;
	}

	public void setOrderType(List<Integer> orderType) {
		this.orderType = orderType;
	}

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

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

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
