package com.belnedex.common.content.beans.param.new_shop.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 商品列表
 */
public class RequestGoodsFetch extends UMBaseParam {

	private String source;
	private String province;
	private String city;
	private String country;
	private Long catalogId;
	private QueryType queryType;
	private List<Integer> orderType;
	private String placeKey;
	private String module;

	public enum QueryType {
		MainRecommend, NormalList, RelationRecommend
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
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

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Long getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(Long catalogId) {
		this.catalogId = catalogId;
	}

	public QueryType getQueryType() {
		return queryType;
	}

	public void setQueryType(QueryType queryType) {
		this.queryType = queryType;
	}

	public List<Integer> getOrderType() {
		return orderType;
	}

	public void setOrderType(List<Integer> orderType) {
		this.orderType = orderType;
	}

	public String getPlaceKey() {
		return placeKey;
	}

	public void setPlaceKey(String placeKey) {
		this.placeKey = placeKey;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

}
