package com.belnedex.common.content.beans.cart;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;

/**
 * 购物车中的一项商品(苏宁)
 */
public class ShoppingCartInfo extends UMBaseContentData {

	private long productId;
	private String productName;
	private String picUrl;
	private BigDecimal price;
	private int qty;

	public String getProductIdStr() {
		return String.valueOf(productId);
	}

	@Override
	public String getPrimeKey() {
		return "productId";
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public int getQty() {
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

}
