package com.belnedex.common.content.beans.param.free_buy.order;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderReceiver;

import java.util.List;

/**
 * 一键下单
 */
public class RequestOneKeyBuyOrder extends UMBaseParam {

	private RequestOrderReceiver receiver;
	private List<TradeItem> tradeItemList;
	private List<String> couponIdList;
	private int orderSource;
	private String activityCode;
	private int youKaPoints;
	private boolean useYouKaPoints;
	private int yiguoOrderType;
	private String yiguoKidId;
	private int belnedexUserKidId;
	private List<Integer> payType;

	public RequestOrderReceiver getReceiver() {
		return receiver;
	}

	public void setReceiver(RequestOrderReceiver receiver) {
		this.receiver = receiver;
	}

	public List<TradeItem> getTradeItemList() {
		return tradeItemList;
	}

	public void setTradeItemList(List<TradeItem> tradeItemList) {
		this.tradeItemList = tradeItemList;
	}

	public List<String> getCouponIdList() {
		return couponIdList;
	}

	public void setCouponIdList(List<String> couponIdList) {
		this.couponIdList = couponIdList;
	}

	public int getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(int orderSource) {
		this.orderSource = orderSource;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public int getYouKaPoints() {
		return youKaPoints;
	}

	public void setYouKaPoints(int youKaPoints) {
		this.youKaPoints = youKaPoints;
	}

	public boolean getUseYouKaPoints() {
		return useYouKaPoints;
	}

	public void setUseYouKaPoints(boolean useYouKaPoints) {
		this.useYouKaPoints = useYouKaPoints;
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

	public int getBelnedexUserKidId() {
		return belnedexUserKidId;
	}

	public void setBelnedexUserKidId(int belnedexUserKidId) {
		this.belnedexUserKidId = belnedexUserKidId;
	}

	public List<Integer> getPayType() {
		return payType;
	}

	public void setPayType(List<Integer> payType) {
		this.payType = payType;
	}

}
