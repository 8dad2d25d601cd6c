/*
 * Gathers order-placement inputs: a split-order ticket, time and signature, an area id, postage, a
 * receiver and trade items. It also holds order codes, start and end times and paging values. Each
 * field is an independent bean property with no checks, and getPrimeKey names splitTicket.
 */
package com.belnedex.common.content.beans.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * 下单所需要的参数
 */

public class YhdParameter extends UMBaseContentData implements Serializable{

	private static final long serialVersionUID = -865008566635029427L;

	private String splitTicket;// 被拆分过的订单

	private String splitTime;// 被拆分时间

	private String splitSign;// 签名

	private Long fourthAreaId;// 四级地址编号

	private BigDecimal postFee;// 邮费

	private BelnedexOrderReceiver receiver;// 收货人信息

	private List<BelnedexTradeItem> tradeItemList;// 商品信息

	private String[] orderCodeList;// 订单号

	private Long startTime;

	private Long endTime;

	private Integer pageNum;// 第几页

	private Integer pageSize;//每页条数

	private Integer offset;

	public String getSplitTicket() {
		return splitTicket;
	}

	public void setSplitTicket(String splitTicket) {
		this.splitTicket = splitTicket;
	}

	public String getSplitTime() {
		return splitTime;
	}

	public void setSplitTime(String splitTime) {
		this.splitTime = splitTime;
	}

	public String getSplitSign() {
		return splitSign;
	}

	public void setSplitSign(String splitSign) {
		this.splitSign = splitSign;
	}

	public Long getFourthAreaId() {
		return fourthAreaId;
	}

	public void setFourthAreaId(Long fourthAreaId) {
		this.fourthAreaId = fourthAreaId;
	}

	public BigDecimal getPostFee() {
		return postFee;
	}

	public void setPostFee(BigDecimal postFee) {
		this.postFee = postFee;
	}

	/**
	 * Returns the stored receiver object itself, so changes a caller makes to it show here.
	 */
	public BelnedexOrderReceiver getReceiver() {
		return receiver;
	}

	public void setReceiver(BelnedexOrderReceiver receiver) {
		this.receiver = receiver;
	}

	public List<BelnedexTradeItem> getTradeItemList() {
		return tradeItemList;
	}

	public void setTradeItemList(List<BelnedexTradeItem> tradeItemList) {
		this.tradeItemList = tradeItemList;
	}

	/**
	 * Returns the stored array itself, so a caller that changes its elements changes this object
	 * too.
	 */
	public String[] getOrderCodeList() {
		return orderCodeList;
	}

	public void setOrderCodeList(String[] orderCodeList) {
		this.orderCodeList = orderCodeList;
	}

	/**
	 * A boxed Long that is null until set; nothing here requires startTime to come before endTime.
	 */
	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	/**
	 * pageNum, pageSize and offset are separate boxed Integers, each null until set. Nothing here
	 * derives offset from pageNum and pageSize, so each must be set on its own.
	 */
	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}
	
	@Override
	public String getPrimeKey(){
		// Returns the literal field name "splitTicket", the same key YHDOrderCheckInfo reports.
		return "splitTicket";		
	}
	
	
}
