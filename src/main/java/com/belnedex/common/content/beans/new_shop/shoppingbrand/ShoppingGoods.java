/*
 * Holds one product listing: ids, name, source, catalog id, flash-sale and coupon fields, a main
 * picture and two prices. Both prices are stored as set but read through getters that round to two
 * decimals with a point separator and turn null into 0.00. Every other field passes through
 * unchanged. The twelve-argument constructor fills each field once, and getPrimeKey names the id
 * field.
 */
package com.belnedex.common.content.beans.new_shop.shoppingbrand;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ShoppingGoods extends UMBaseContentData{	
	// id
	private String id;
	// 商品id
	private String productId;
	// 商品价格
	private BigDecimal price;
	// 商品名称
	private String productName;
	// 品牌来源类型
	private String source;
	// 分类id
	private int catalogId;
	// 限时抢购
	private int limitSales;
	// 优惠券名称
	private String couponName;
	// 优惠券描述
	private String couponDesc;
	// 优惠券抵扣额度
	private int couponQty;
	// 商品图片
	private String productMainPic;
	// 商品市场价
	private BigDecimal marketPrice;	
	public ShoppingGoods() {
	}

	/**
	 * Arguments map one-to-one onto fields; price and marketPrice are kept unrounded here as well.
	 */
	public ShoppingGoods(String id, String productId, BigDecimal price,
			String productName, String source, int catalogId,
			int limitSales, String couponName, String couponDesc, int couponQty,
			String productMainPic, BigDecimal marketPrice) {
		this.id = id;
		this.productId = productId;
		this.price = price;
		this.productName = productName;
		this.source = source;
		this.catalogId = catalogId;
		this.limitSales = limitSales;
		this.couponName = couponName;
		this.couponDesc = couponDesc;
		this.couponQty = couponQty;
		this.productMainPic = productMainPic;
		this.marketPrice = marketPrice;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public BigDecimal getPrice() {
		// The root locale's symbols keep a point as decimal separator, and the formatted text is
		// parsed back into a BigDecimal.
		DecimalFormat   df=new   DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		// HALF_EVEN rounding: 19.995 is an exact half after a 9, which is odd, so it rounds up to
		// 20.00, while 19.985 rounds down to 19.98. A null price reads as 0.00.
		if(price != null){
			String value = df.format(price);
			// The result has scale 2, so equals against 19.9 is false for 19.90; use compareTo.
			return new BigDecimal(value);
		}
		return new BigDecimal("0.00");
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * An int that reads 0 until set.
	 */
	public int getLimitSales() {
		return limitSales;
	}

	public void setLimitSales(int limitSales) {
		this.limitSales = limitSales;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getCouponDesc() {
		return couponDesc;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}

	/**
	 * An int that reads 0 until set.
	 */
	public int getCouponQty() {
		return couponQty;
	}

	
	public void setCouponQty(int couponQty) {
		this.couponQty = couponQty;
	}

	public String getProductMainPic() {
		return productMainPic;
	}

	public void setProductMainPic(String productMainPic) {
		this.productMainPic = productMainPic;
	}

	/**
	 * Both price getters return scale 2, so a price and a market price for the same amount also
	 * match under equals.
	 */
	public BigDecimal getMarketPrice() {
		DecimalFormat   df=new   DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(marketPrice != null){
			String value = df.format(marketPrice);
			return new BigDecimal(value);
		}
		return new BigDecimal("0.00");
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	@Override
	public String getPrimeKey() {
		// Returns the literal field name "id".
		return "id";
	}
}
