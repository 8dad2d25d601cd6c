/*
 * Holds one product's details: three identifiers, a price and comparison prices, a name and
 * subtitle, pictures, source, brand, weight, catalog, area, stock and flags. Every accessor
 * returns or stores its field unchanged, and lists are shared with the caller by reference.
 * getPrimeKey names productIdStr, the String id, as the key field.
 */
package com.belnedex.common.content.beans.goods;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.util.List;

public class ProductInfo extends UMBaseContentData{

	/**
	 * The three ids (id, productIdStr, productId) are set independently, and nothing here keeps
	 * them in step.
	 */
	private String id;

	private String productIdStr;
	
	/**
	 * A boxed Long, so it can be null; unboxing a null value into a long throws
	 * NullPointerException.
	 */
	private Long productId;
	
    /**
     * This is the only price held as a BigDecimal; marketPrice, netPrice and suningPrice below are
     * Strings.
     */
    private BigDecimal price;
    
	private String productCname;
	
	private String nameSubtitle;//子标题
	
	private String mainPic;
	
	private String source;//渠道来源
	
	/**
	 * A boxed Double that may be null, unlike the primitive catalogId, which reads 0 when never
	 * set.
	 */
	private Double grossWeight;//毛重
	
	private String brandName;//品牌名称
	
	private String tabDetail;//产品详情
	
	private List<BelnedexProductPic> productPicList;//产品详情图片
	
	private int catalogId;
	
	private Long areaId;
	
	/**
	 * A boxed Long, so a stock that was never set is null rather than 0, and callers must check it
	 * before unboxing.
	 */
	private Long stock;
	
	private List<String> goodsDetailPics;
	
	private String bombWrods;
	
	/**
	 * Held as a String, not a boolean, and this class gives its values no meaning.
	 */
	private String isCollAlready;//是否已经收藏
	
	private String marketPrice;//市场价
	
	private String netPrice;//网站价格
	
	private String suningPrice;//苏宁价格
	
	/**
	 * Returns the literal name "productIdStr", not its value, so the key refers to the String id
	 * rather than the Long productId.
	 */
	@Override
	public String getPrimeKey() {
		return "productIdStr";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductIdStr() {
		return productIdStr;
	}

	public void setProductIdStr(String productIdStr) {
		this.productIdStr = productIdStr;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getProductCname() {
		return productCname;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	public String getNameSubtitle() {
		return nameSubtitle;
	}

	public void setNameSubtitle(String nameSubtitle) {
		this.nameSubtitle = nameSubtitle;
	}

	public String getMainPic() {
		return mainPic;
	}

	public void setMainPic(String mainPic) {
		this.mainPic = mainPic;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Double getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(Double grossWeight) {
		this.grossWeight = grossWeight;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getTabDetail() {
		return tabDetail;
	}

	public void setTabDetail(String tabDetail) {
		this.tabDetail = tabDetail;
	}

	public List<BelnedexProductPic> getProductPicList() {
		return productPicList;
	}

	public void setProductPicList(List<BelnedexProductPic> productPicList) {
		this.productPicList = productPicList;
	}

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public Long getStock() {
		return stock;
	}

	public void setStock(Long stock) {
		this.stock = stock;
	}

	/**
	 * Returns the stored list itself, so any change a caller makes to it also appears in this
	 * object.
	 */
	public List<String> getGoodsDetailPics() {
		return goodsDetailPics;
	}

	public void setGoodsDetailPics(List<String> goodsDetailPics) {
		this.goodsDetailPics = goodsDetailPics;
	}

	public String getBombWrods() {
		return bombWrods;
	}

	public void setBombWrods(String bombWrods) {
		this.bombWrods = bombWrods;
	}

	public String getIsCollAlready() {
		return isCollAlready;
	}

	public void setIsCollAlready(String isCollAlready) {
		this.isCollAlready = isCollAlready;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public String getNetPrice() {
		return netPrice;
	}

	public void setNetPrice(String netPrice) {
		this.netPrice = netPrice;
	}

	public String getSuningPrice() {
		return suningPrice;
	}

	public void setSuningPrice(String suningPrice) {
		this.suningPrice = suningPrice;
	}
	
	
	
}
