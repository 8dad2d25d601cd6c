package com.belnedex.common.content.beans.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @ClassName: RemmendGoodsInfo
 */
public class RemmendGoodsInfo extends UMBaseContentData{

	private String recommentTitle;
	
	private String iconUrl;
	
	private String productId;
	
	private BigDecimal price;
	
	private BigDecimal marketPrice;//市场价
	
	private String productName;
	
	private String source;
	
	private String productMainPic;
	
	private String sourceIcon;//渠道来源图标
	
	/**
	 * @return the recommentTitle
	 */
	public String getRecommentTitle() {
		return recommentTitle;
	}

	/**
	 * @param recommentTitle the recommentTitle to set
	 */
	public void setRecommentTitle(String recommentTitle) {
		this.recommentTitle = recommentTitle;
	}

	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @return the price
	 */
	public BigDecimal getPrice() {
		// Formatting through "0.00" fixes the scale at two, e.g. 12.5 gives 12.50 and 3.456 gives
		// 3.46 under DecimalFormat's default HALF_EVEN rounding.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if (price!=null) {
			String temp = df.format(price);
			return new BigDecimal(temp);
		} else {
			// A null price reads as 0.00, so callers cannot tell a missing price from a free item.
			return new BigDecimal("0.00");
		}
		
	}

	/**
	 * @param price the price to set
	 */
	public void setPrice(BigDecimal price) {
		// The raw value is stored; rounding happens only on read.
		this.price = price;
	}

	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * @param productName the productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * @return the productMainPic
	 */
	public String getProductMainPic() {
		return productMainPic;
	}

	/**
	 * @param productMainPic the productMainPic to set
	 */
	public void setProductMainPic(String productMainPic) {
		this.productMainPic = productMainPic;
	}

	/**
	 * @return the marketPrice
	 */
	public BigDecimal getMarketPrice() {
		// Same two-decimal formatting as getPrice; a new DecimalFormat is built on each call.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if (marketPrice!=null) {
			String temp = df.format(marketPrice);
			return new BigDecimal(temp);
		} else {
			// Null becomes 0.00 here as well.
			return new BigDecimal("0.00");
		}
	}

	/**
	 * @param marketPrice the marketPrice to set
	 */
	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	@Override
	public String getPrimeKey() {
		return "productId";
	}

	/**
	 * @return the iconUrl
	 */
	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * @param iconUrl the iconUrl to set
	 */
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getSourceIcon() {
		return sourceIcon;
	}

	public void setSourceIcon(String sourceIcon) {
		this.sourceIcon = sourceIcon;
	}
	
	
	
}
