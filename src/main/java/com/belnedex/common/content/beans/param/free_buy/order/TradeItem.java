package com.belnedex.common.content.beans.param.free_buy.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.math.BigDecimal;

/**
 * 一键下单中的一项商品
 */
public class TradeItem extends UMBaseParam {

	private String productId;
	private String productName;
	private String productMainPic;
	private String discountRule;
	private int limitSales;
	private BigDecimal price;
	private int qty;
	private String source;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductMainPic() {
		return productMainPic;
	}

	public void setProductMainPic(String productMainPic) {
		this.productMainPic = productMainPic;
	}

	public String getDiscountRule() {
		return discountRule;
	}

	public void setDiscountRule(String discountRule) {
		this.discountRule = discountRule;
	}

	public int getLimitSales() {
		return limitSales;
	}

	public void setLimitSales(int limitSales) {
		this.limitSales = limitSales;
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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
