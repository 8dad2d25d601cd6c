package com.belnedex.common.content.beans.param.free_buy.o2o;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.math.BigDecimal;
import java.util.List;

/**
 * O2O商家
 */
public class RequestO2OGoodsShop extends UMBaseParam {

	private List<Integer> orderType;
	private List<BigDecimal> priceRange;
	private String channelTo;

	public List<Integer> getOrderType() {
		return orderType;
	}

	public void setOrderType(List<Integer> orderType) {
		this.orderType = orderType;
	}

	public List<BigDecimal> getPriceRange() {
		return priceRange;
	}

	public void setPriceRange(List<BigDecimal> priceRange) {
		this.priceRange = priceRange;
	}

	public String getChannelTo() {
		return channelTo;
	}

	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}

}
