/*
 * Carries a supplier shop's profile as content data: names, pictures and colours, contact and
 * return details, timing numbers and money amounts. Setters store values as given, and most
 * getters return them unchanged. The freight and starting fee getters instead normalise their
 * amounts to two decimal places and turn null into zero. The prime key is the source field.
 */
package com.belnedex.common.content.beans.free_buy.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SupplierInfo extends UMBaseContentData{

	private String source;
	private String shopName;
	private int catalogId;
	private String catalogName;
	private int shopsType;
	private String channelTo;
	private long enableTime;
	private long disableTime;
	private String iconPic;
	private String logoPic;
	private String logoThumb;
	private String backgroundPic;
	private String backgroundColor;
	private int postageType;
	private BigDecimal freightAmount;
	private String contactPerson;
	private String contactPhone;
	private String returnAdder;
	private String returnMessage;
	/**
	 * Freight and startingFee are stored exactly as set, with any scale; rounding to two places
	 * happens only in their getters, on each call.
	 */
	private BigDecimal freight;		
	private BigDecimal startingFee;
	
	
	/**
	 * Returns a fresh BigDecimal of scale two, built by formatting with pattern 0.00 and parsing
	 * the text back, so 7.5 becomes 7.50 and 3.14159 becomes 3.14, while null yields 0.00 rather
	 * than null.
	 */
	public BigDecimal getFreight() {
		// Locale.ROOT fixes the decimal separator as a dot; under a locale that uses a comma the
		// formatted text would not parse in the BigDecimal constructor. The pattern has no
		// grouping, so 12345.678 gives 12345.68.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));    
		String s = null;  
		if(freight != null){
			// DecimalFormat rounds half-even by default, so a tie such as 0.125 becomes 0.12 and
			// 0.135 becomes 0.14.
			s = df.format(freight); 
			return new BigDecimal(s);
		} else {
			return new BigDecimal("0.00");
		}
	}


	public void setFreight(BigDecimal freight) {
		this.freight = freight;
	}


	/**
	 * Same two-decimal normalisation as getFreight, applied to startingFee: null gives 0.00 and
	 * 9.999 gives 10.00.
	 */
	public BigDecimal getStartingFee() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));    
		String s = null;  
		if(startingFee != null){
			s = df.format(startingFee); 
			return new BigDecimal(s);
		} else {
			return new BigDecimal("0.00");
		}
	}


	public void setStartingFee(BigDecimal startingFee) {
		this.startingFee = startingFee;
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


	public int getCatalogId() {
		return catalogId;
	}


	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}


	public String getCatalogName() {
		return catalogName;
	}


	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}


	public int getShopsType() {
		return shopsType;
	}


	public void setShopsType(int shopsType) {
		this.shopsType = shopsType;
	}


	public String getChannelTo() {
		return channelTo;
	}


	public void setChannelTo(String channelTo) {
		this.channelTo = channelTo;
	}


	public long getEnableTime() {
		return enableTime;
	}


	public void setEnableTime(long enableTime) {
		this.enableTime = enableTime;
	}


	public long getDisableTime() {
		return disableTime;
	}


	public void setDisableTime(long disableTime) {
		this.disableTime = disableTime;
	}


	public String getIconPic() {
		return iconPic;
	}


	public void setIconPic(String iconPic) {
		this.iconPic = iconPic;
	}


	public String getLogoPic() {
		return logoPic;
	}


	public void setLogoPic(String logoPic) {
		this.logoPic = logoPic;
	}


	public String getLogoThumb() {
		return logoThumb;
	}


	public void setLogoThumb(String logoThumb) {
		this.logoThumb = logoThumb;
	}


	public String getBackgroundPic() {
		return backgroundPic;
	}


	public void setBackgroundPic(String backgroundPic) {
		this.backgroundPic = backgroundPic;
	}


	public String getBackgroundColor() {
		return backgroundColor;
	}


	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}


	public int getPostageType() {
		return postageType;
	}


	public void setPostageType(int postageType) {
		this.postageType = postageType;
	}


	/**
	 * Unlike getFreight, returns the stored value untouched, so it may be null or carry any scale.
	 */
	public BigDecimal getFreightAmount() {
		return freightAmount;
	}


	public void setFreightAmount(BigDecimal freightAmount) {
		this.freightAmount = freightAmount;
	}


	public String getContactPerson() {
		return contactPerson;
	}


	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}


	public String getContactPhone() {
		return contactPhone;
	}


	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}


	public String getReturnAdder() {
		return returnAdder;
	}


	public void setReturnAdder(String returnAdder) {
		this.returnAdder = returnAdder;
	}


	public String getReturnMessage() {
		return returnMessage;
	}


	public void setReturnMessage(String returnMessage) {
		this.returnMessage = returnMessage;
	}


	/**
	 * Returns the name of the source field as the prime key; there is no generated id here, so
	 * source stays null until set.
	 */
	@Override
	public String getPrimeKey() {
		return "source";
	}
	
}
