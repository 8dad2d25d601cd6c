/*
 * Carries the outcome of an order check as plain properties. It holds a fourth-level area id and
 * three product lists split by problem: low stock, changed price and other. It also holds the
 * postage, a split-order ticket, time and signature, and the package list. Values pass through
 * setters and getters unchanged, and getPrimeKey names splitTicket.
 */
package com.belnedex.common.content.beans.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 一号店 校验订单返回值
 * 
 */

public class YHDOrderCheckInfo extends UMBaseContentData {

	private Long fourthAreaId;// 四级地址id

	private List<YhdProductInfo> stockLowProductList;// 库存不足商品

	private List<YhdProductInfo> priceChangeProductList;// 价格变动的商品

	private List<YhdProductInfo> otherProductList;// 其他错误的商品信息
	
	private BigDecimal postFee;// 邮费
	
	/**
	 * 被拆分过的订单
	 */
	private String splitTicket;
	/**
	 * 被拆分时间
	 */
	private String splitTime;
	/**
	 * 是否拆单所生成的签名
	 */
	private String splitSign;
	
	
	/**
	 * 包裹详情
	 */
	List<BelnedexOrderPackageVo> packageList;

	/**
	 * Returned unrounded and null until set.
	 */
	public BigDecimal getPostFee() {
		return postFee;
	}

	public void setPostFee(BigDecimal postFee) {
		this.postFee = postFee;
	}

	/**
	 * packageList has package-private access, so classes in this package can also reach it without
	 * these accessors.
	 */
	public List<BelnedexOrderPackageVo> getPackageList() {
		return packageList;
	}

	public void setPackageList(List<BelnedexOrderPackageVo> packageList) {
		this.packageList = packageList;
	}

	/**
	 * splitTicket, splitTime and splitSign have the same names and String types as in
	 * YhdParameter, so they map across by matching getters and setters.
	 */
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

	/**
	 * Returns the stored list itself, so changes made to it by a caller show in this object.
	 */
	public List<YhdProductInfo> getStockLowProductList() {
		return stockLowProductList;
	}

	public void setStockLowProductList(List<YhdProductInfo> stockLowProductList) {
		this.stockLowProductList = stockLowProductList;
	}

	public List<YhdProductInfo> getPriceChangeProductList() {
		return priceChangeProductList;
	}

	public void setPriceChangeProductList(List<YhdProductInfo> priceChangeProductList) {
		this.priceChangeProductList = priceChangeProductList;
	}

	public List<YhdProductInfo> getOtherProductList() {
		return otherProductList;
	}

	public void setOtherProductList(List<YhdProductInfo> otherProductList) {
		this.otherProductList = otherProductList;
	}
	
	@Override
	public	 String getPrimeKey(){
		return "splitTicket";
	}
}
