package com.belnedex.common.content.beans.param.free_buy.goods;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 商品价格和库存
 */
public class RequestGoodsInfo extends UMBaseParam {

	private String productId;
	private String province;
	private String city;
	private String county;
	private String channelTo;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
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

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}

}
