/*
 * Gathers, beyond the UMBaseParam fields, a RequestReceiver, a list of ResponseTrade entries,
 * invoice name and content, a settlementType, the yiguo order type, kid id and delivery date, a
 * subActivityId and a String-to-String promotionParam map. The receiver, yiguo order type, kid id,
 * subActivityId and promotionParam fields also appear, with the same types, in CheckOrderTrade.
 * All members are plain accessors that store and return values without checks.
 */
package com.belnedex.common.content.beans.param.free_buy.order;

import com.belnedex.common.content.beans.free_buy.order.ResponseTrade;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.order.RequestReceiver;

import java.util.List;
import java.util.Map;

/**
 * 咔选商城-下单
 * 
 * @ClassName: SubmitOrderTrade 
 *
 */
public class SubmitOrderTrade extends UMBaseParam {

	private RequestReceiver receiver;
	
	/**
	 * Typed with ResponseTrade from the beans.free_buy.order package rather than a request type,
	 * and the setter keeps the given list itself rather than a copy.
	 */
	private List<ResponseTrade> tradeList;
	
	private String invoiceName;
	
	private String invoiceContent;
	
	/**
	 * Int fields such as this one read 0 when unset, so 0 doubles as the absent value.
	 */
	private int settlementType;
	
	private int yiguoOrderType;
	
	private String yiguoKidId;
	
	private String yiguoDeliveryDate;
	
	private String subActivityId;
	
	private Map<String, String> promotionParam;

	public RequestReceiver getReceiver() {
		return receiver;
	}

	public void setReceiver(RequestReceiver receiver) {
		this.receiver = receiver;
	}

	public List<ResponseTrade> getTradeList() {
		return tradeList;
	}

	public void setTradeList(List<ResponseTrade> tradeList) {
		this.tradeList = tradeList;
	}

	public String getInvoiceName() {
		return invoiceName;
	}

	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}

	public String getInvoiceContent() {
		return invoiceContent;
	}

	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}

	public int getSettlementType() {
		return settlementType;
	}

	public void setSettlementType(int settlementType) {
		this.settlementType = settlementType;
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

	public String getYiguoDeliveryDate() {
		return yiguoDeliveryDate;
	}

	public void setYiguoDeliveryDate(String yiguoDeliveryDate) {
		this.yiguoDeliveryDate = yiguoDeliveryDate;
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
	
	
}
