package com.belnedex.common.content.beans.param.free_buy.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 按分类查询商品
 */
public class RequestGoodsByCatalog extends UMBaseParam {

	private int catalogId;
	private int subjectId;
	private String province;
	private String city;
	private String county;
	private String queryType;
	private List<Integer> orderType;
	private String channelTo;
	private int offset;
	private int pageSize;

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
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

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public List<Integer> getOrderType() {
		return orderType;
	}

	public void setOrderType(List<Integer> orderType) {
		this.orderType = orderType;
	}

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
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
