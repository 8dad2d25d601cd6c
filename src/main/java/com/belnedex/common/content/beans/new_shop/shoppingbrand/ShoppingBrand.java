/*
 * Holds display data for one shopping brand as plain bean properties: image URLs, a background
 * colour, a new-brand flag, discount text, a source, a shop name, and a few int and boolean flags.
 * The eight-argument constructor fills only the image, colour, new-flag, discount-text and source
 * fields. The self-run, recommend, discount, shop-type and shop-name fields keep Java defaults
 * until their setters run. getPrimeKey names the source field.
 */
package com.belnedex.common.content.beans.new_shop.shoppingbrand;

import com.belnedex.common.content.beans.UMBaseContentData;

public class ShoppingBrand extends UMBaseContentData {

	public ShoppingBrand(String iconUrl, String logoUrl, String logoThumbUrl,
			String bgUrl, String bgColor, boolean isNew,
			String discountDesc, String source) {
		this.iconUrl = iconUrl;
		this.logoUrl = logoUrl;
		this.logoThumbUrl = logoThumbUrl;
		this.bgUrl = bgUrl;
		this.bgColor = bgColor;
		this.isNew = isNew;
		this.discountDesc = discountDesc;
		this.source = source;
	}

	public ShoppingBrand() {

	}

	private boolean isexpress;// 是否自营
	/**
	 * Held as an int rather than a boolean, so it reads 0 until set.
	 */
	private int isRecd;// 是否推荐
	private int discount;					//	折扣
	private int shopsType;					//商家类型 

	/**
	 * Reads the flag written by setIsexpress; it is false until set.
	 */
	public boolean isexpress() {
		return isexpress;
	}
	
	public void setIsexpress(boolean isexpress) {
		this.isexpress = isexpress;
	}

	public int getIsRecd() {
		return isRecd;
	}
	
	public void setIsRecd(int isRecd) {
		this.isRecd = isRecd;
	}
	
	public int getDiscount() {
		return discount;
	}
	
	public void setDiscount(int discount) {
		this.discount = discount;
	}

	/**
	 * An int that reads 0 until set.
	 */
	public int getShopsType() {
		return shopsType;
	}

	public void setShopsType(int shopsType) {
		this.shopsType = shopsType;
	}

	// 品牌icon连接
	private String iconUrl;

	// 品牌logo
	private String logoUrl;
	// 品牌logo的缩略版本
	private String logoThumbUrl;
	// 背景图连接
	private String bgUrl;
	// 持有背景颜色
	private String bgColor;

	// 是否新品牌（NEW标签）
	private boolean isNew;

	// 品牌优惠说明
	private String discountDesc;

	// 品牌来源类型
	private String source;

	private String shopName;
	
	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public String getLogoThumbUrl() {
		return logoThumbUrl;
	}

	public void setLogoThumbUrl(String logoThumbUrl) {
		this.logoThumbUrl = logoThumbUrl;
	}

	public String getBgUrl() {
		return bgUrl;
	}

	public void setBgUrl(String bgUrl) {
		this.bgUrl = bgUrl;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public boolean isNew() {
		return isNew;
	}

	/**
	 * setNew and setIsNew both write the same isNew field, so either one sets the value that isNew
	 * returns.
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}

	public String getDiscountDesc() {
		return discountDesc;
	}

	public void setDiscountDesc(String discountDesc) {
		this.discountDesc = discountDesc;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	@Override
	public String getPrimeKey() {
		// Returns the literal field name "source", not the source value.
		return "source";
	}
}
