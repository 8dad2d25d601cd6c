/*
 * Gathers, beyond the UMBaseParam fields, a RequestReceiver, a list of TradeItem entries, the
 * yiguo order type and kid id, a subActivityId, a String-to-String promotionParam map and an
 * orderSource. Every member is a plain getter or setter with no checks or derived values, so any
 * rule on these fields lives in the code that fills or reads the object.
 */
package com.belnedex.common.content.beans.param.free_buy.order;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.order.RequestReceiver;

import java.util.List;
import java.util.Map;

/**
 * 咔选商城-下单前验证单个商品是否可下单
 * 
 * @ClassName: CheckOrderTrade 
 *
 */
public class CheckOrderTrade extends UMBaseParam {

	private RequestReceiver receiver;
	
	/**
	 * The setter keeps the caller's list itself, not a copy, so later changes to that list show
	 * through getTradeItemList.
	 */
	private List<TradeItem> tradeItemList;
	
	private int yiguoOrderType;
	
	private String yiguoKidId;
	
	private String subActivityId;
	
	private Map<String, String> promotionParam;

	private int orderSource;

	public RequestReceiver getReceiver() {
		return receiver;
	}

	public void setReceiver(RequestReceiver receiver) {
		this.receiver = receiver;
	}

	public List<TradeItem> getTradeItemList() {
		return tradeItemList;
	}

	public void setTradeItemList(List<TradeItem> tradeItemList) {
		this.tradeItemList = tradeItemList;
	}

	public int getYiguoOrderType() {
		return yiguoOrderType;
	}

	public void setYiguoOrderType(int yiguoOrderType) {
		this.yiguoOrderType = yiguoOrderType;
	}

	public String getYiguoKidId() {
		return yiguoKidId;
	}

	public void setYiguoKidId(String yiguoKidId) {
		this.yiguoKidId = yiguoKidId;
	}

	public String getSubActivityId() {
		return subActivityId;
	}

	public void setSubActivityId(String subActivityId) {
		this.subActivityId = subActivityId;
	}

	public Map<String, String> getPromotionParam() {
		return promotionParam;
	}

	public void setPromotionParam(Map<String, String> promotionParam) {
		this.promotionParam = promotionParam;
	}
	
	public int getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(int orderSource) {
		this.orderSource = orderSource;
	}

}
