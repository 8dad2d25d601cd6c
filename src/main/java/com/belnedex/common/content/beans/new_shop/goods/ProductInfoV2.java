/*
 * Carries one product's data across listing, detail, cart, fast-buy, order and review use as a
 * mutable bean of independent fields. Only getPrice and getMarketPrice transform their value: they
 * round to two decimals and return 0.00 in place of null. Every other getter returns the stored
 * field as is, so boxed, String and List fields stay null until set. Cart flags start out
 * selected, not in error and not marked for deletion. The prime key is productId, not id.
 */
package com.belnedex.common.content.beans.new_shop.goods;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.free_buy.evaluation.EvaluationTag;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * ProductInfoV2：商品信息
 *
 */
public class ProductInfoV2 extends UMBaseContentData {
	/**
	 * Kept apart from productId; since getPrimeKey names productId, this id does not serve as the
	 * key.
	 */
	private String id;
	private String productId;
	private String productName;
	private String productSource;
	private String productMainPic;
	private List<BelnedexProductPic> productPicList;
	/**
	 * Boxed, so it stays null when never set; unboxing it to long without a null check throws
	 * NullPointerException.
	 */
	private Long stock;
	/**
	 * Stored at whatever scale the caller passed; rounding happens only on read, in getPrice.
	 */
	private BigDecimal price;
	private String source;
	private String brandName;
	/**
	 * A primitive, so a product with no catalog set reads as 0, indistinguishable from a real 0.
	 */
	private int catalogId;
	/**
	 * Written by both setCollAlready and setIsCollAlready, so a binder that uses either setter
	 * name updates this same flag.
	 */
	private boolean isCollAlready = false; // 是否已收藏
	/**
	 * Defaults to 0 when never set.
	 */
	private int atLeastSale; // 起购数
	private String sourceProductId;
	// 快速购买使用数量
	private Long qty;
	// 最大(同一用户)购买数量
	private int limitSales;

	// (商品详情查询)
	private BigDecimal marketPrice;
	/**
	 * The setter stores and the getter hands back the same list reference, so changes a caller
	 * makes to it show up in this bean.
	 */
	private List<String> tags;
	private String productDesc;
	private String discountDesc;
	private String postDesc;
	private String serviceDesc;
	private boolean supportReturn;
	private String itemSpec;
	private String fastBuyId;
	/**
	 * Starts true, so a newly built product counts as selected until something clears it.
	 */
	private boolean selected = true; // 判断商品被选中
	private boolean error = false; // 是否出错
	/**
	 * Starts false; it is separate from selected, so marking a product for deletion does not
	 * change its selection.
	 */
	private boolean delSelected = false; // 购物车商品删除使用
	private int shfdaId;
	/**
	 * Boxed like stock, so it reads null, not 0, when unset.
	 */
	private Long sales; // 销量
	/**
	 * Kept as a string and never parsed here, unlike activityEndTime and orderCreateTime, which
	 * are Long values.
	 */
	private String createTime;

	/** 质量标签 */
	private List<String> notes;
	/** 生产日期 */
	private String productionDate;
	/** 批次 */
	private String batch;
	/** 商品数 */
	private int productQty;
	/** 优惠券名 */
	private String couponName;
	/** 优惠券描述 */
	private String couponDesc;
	/** 优惠券数量 */
	private int couponQty;
	/** 促销活动编号 */
	private String activityCode;
	/** 促销活动结束时间 */
	private Long activityEndTime;
	/** 促销活动类型 */
	private int activityType;
	/** 商品主题ID */
	private int subjectId;
	private String bombWords;
	/** 视频地址 */
	private String videoUrl;

	/**
	 * Separate from price, and its getter does no rounding, so it can return null or any scale.
	 */
	private BigDecimal productPrice;
	/** 是否海淘商品 */
	private boolean overseasFlag;
	/** 商品描述 */
	private String productDetails;
	/** 订单编号 */
	private String belnedexOrderCode;
	/** 订单创建时间 */
	private Long orderCreateTime;

	/** 是否已评价 */
	private int isCommented;
	/**
	 * A primitive int that reads 0 when never set.
	 */
	private int state;
	/** 评价星级 */
	private int commentStarLevel;
	/** 评价内容 */
	private String commentContext;
	/** 评价标签 */
	private List<EvaluationTag> commentTags;

	/**
	 * Null until set; holds Integer codes whose meanings are not defined in this class.
	 */
	private List<Integer> payType;

	public String getSourceProductId() {
		return sourceProductId;
	}

	public void setSourceProductId(String sourceProductId) {
		this.sourceProductId = sourceProductId;
	}

	public List<Integer> getPayType() {
		return payType;
	}

	public void setPayType(List<Integer> payType) {
		this.payType = payType;
	}

	public int getShfdaId() {
		return shfdaId;
	}

	public void setShfdaId(int shfdaId) {
		this.shfdaId = shfdaId;
	}

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getProductionDate() {
		return productionDate;
	}

	public void setProductionDate(String productionDate) {
		this.productionDate = productionDate;
	}

	public List<String> getNotes() {
		return notes;
	}

	public void setNotes(List<String> notes) {
		this.notes = notes;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public Long getActivityEndTime() {
		return activityEndTime;
	}

	public void setActivityEndTime(Long activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public BigDecimal getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(BigDecimal productPrice) {
		this.productPrice = productPrice;
	}

	/**
	 * The shopName field is declared just below these accessors; Java allows that, and it reads
	 * null until set.
	 */
	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	private String shopName;

	public int getIsCommented() {
		return isCommented;
	}

	public void setIsCommented(int isCommented) {
		this.isCommented = isCommented;
	}

	public int getCommentStarLevel() {
		return commentStarLevel;
	}

	public void setCommentStarLevel(int commentStarLevel) {
		this.commentStarLevel = commentStarLevel;
	}

	public String getCommentContext() {
		return commentContext;
	}

	public void setCommentContext(String commentContext) {
		this.commentContext = commentContext;
	}

	public List<EvaluationTag> getCommentTags() {
		return commentTags;
	}

	public void setCommentTags(List<EvaluationTag> commentTags) {
		this.commentTags = commentTags;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getBelnedexOrderCode() {
		return belnedexOrderCode;
	}

	public void setBelnedexOrderCode(String belnedexOrderCode) {
		this.belnedexOrderCode = belnedexOrderCode;
	}

	public String getItemSpec() {
		return itemSpec;
	}

	public void setItemSpec(String itemSpec) {
		this.itemSpec = itemSpec;
	}

	public int getProductQty() {
		return productQty;
	}

	public void setProductQty(int productQty) {
		this.productQty = productQty;
	}

	public String getProductSource() {
		return productSource;
	}

	public void setProductSource(String productSource) {
		this.productSource = productSource;
	}

	public Long getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(Long orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public String getProductDetails() {
		return productDetails;
	}

	public void setProductDetails(String productDetails) {
		this.productDetails = productDetails;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getDiscountDesc() {
		return discountDesc;
	}

	public void setDiscountDesc(String discountDesc) {
		this.discountDesc = discountDesc;
	}

	public String getPostDesc() {
		return postDesc;
	}

	public void setPostDesc(String postDesc) {
		this.postDesc = postDesc;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public int getAtLeastSale() {
		return atLeastSale;
	}

	public void setAtLeastSale(int atLeastSale) {
		this.atLeastSale = atLeastSale;
	}

	public boolean isSupportReturn() {
		return supportReturn;
	}

	public void setSupportReturn(boolean supportReturn) {
		this.supportReturn = supportReturn;
	}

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

	public int getCouponQty() {
		return couponQty;
	}

	public void setCouponQty(int couponQty) {
		this.couponQty = couponQty;
	}

	public boolean isDelSelected() {
		return delSelected;
	}

	public void setDelSelected(boolean delSelected) {
		this.delSelected = delSelected;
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

	public List<BelnedexProductPic> getProductPicList() {
		return productPicList;
	}

	public void setProductPicList(List<BelnedexProductPic> productPicList) {
		this.productPicList = productPicList;
	}

	public Long getStock() {
		return stock;
	}

	public void setStock(Long stock) {
		this.stock = stock;
	}

	/**
	 * A new formatter is built on each call. The "0.00" pattern forces exactly two fraction digits
	 * with no grouping, and Locale.ROOT keeps '.' so the string parses back. With half-even
	 * rounding, 19.995 gives 20.00, 2.345 gives 2.34 and 3 gives 3.00.
	 */
	public BigDecimal getPrice() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if (price != null) {
			String formatStr = df.format(price);
			return new BigDecimal(formatStr);
		}
		// Callers never receive null, but an unset price reads the same as a price of zero.
		return new BigDecimal("0.00");
	}

	/**
	 * Stores the raw value, so reading it back through getPrice may give a different scale or a
	 * rounded amount.
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * Reads the flag that both setCollAlready and setIsCollAlready write.
	 */
	public boolean isCollAlready() {
		return isCollAlready;
	}

	public void setCollAlready(boolean isCollAlready) {
		this.isCollAlready = isCollAlready;
	}

	/**
	 * Boxed; a null here means no quantity was given, which differs from 0.
	 */
	public Long getQty() {
		return qty;
	}

	public void setQty(Long qty) {
		this.qty = qty;
	}

	/**
	 * Follows the same rounding as getPrice: 0.5 becomes 0.50, 7.125 becomes 7.12 under half-even
	 * rounding, and null becomes 0.00.
	 */
	public BigDecimal getMarketPrice() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if (marketPrice != null) {
			String formatStr = df.format(marketPrice);
			return new BigDecimal(formatStr);
		}

		return new BigDecimal("0.00");
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	/**
	 * Same effect as setCollAlready; both write the same field.
	 */
	public void setIsCollAlready(boolean isCollAlready) {
		this.isCollAlready = isCollAlready;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getFastBuyId() {
		return fastBuyId;
	}

	public void setFastBuyId(String fastBuyId) {
		this.fastBuyId = fastBuyId;
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public Long getSales() {
		return sales;
	}

	public void setSales(Long sales) {
		this.sales = sales;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public boolean isOverseasFlag() {
		return overseasFlag;
	}

	public void setOverseasFlag(boolean overseasFlag) {
		this.overseasFlag = overseasFlag;
	}

	public String getBombWords() {
		return bombWords;
	}

	public void setBombWords(String bombWords) {
		this.bombWords = bombWords;
	}

	/**
	 * Names productId as the key field, so two instances that share a productId but have different
	 * id values share a key.
	 */
	@Override
	public String getPrimeKey() {
		return "productId";
	}
}
