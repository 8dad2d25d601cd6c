/*
 * Holds an order's figures together with a list of OrderPackageDetail entries: order type, source
 * and order code, invoice fields, the total, product and postage amounts, separate coupon,
 * belnedexCorn and points discount amounts, a general discount, the payable amount, sub-order and
 * group ids, the remaining payment time and creation time as text, and the receiver. Six amount
 * getters round to two decimals and give 0.00 for null. getDiscountAmount and getPaymentAmount
 * instead return the stored value, which may be null and may have any scale. getPrimeKey names
 * source as the key field.
 */
package com.belnedex.common.content.beans.new_shop.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OrderDetailPgInfo extends UMBaseContentData{

	/**
	 * A primitive int, so it reads 0 until setOrderType is called.
	 */
	private int orderType;  //订单类型
	private String source;
	private String belnedexOrderCode;

	private String invoiceName; //发票名称
	private String invoiceContent;//'发票内容-（detail:明细,category:类目）'

	private BigDecimal sum;  //订单总额
	private BigDecimal productAmount; //商品总额
	private BigDecimal postAmount;    //运费总额
	private BigDecimal couponDiscountAmount;  //优惠券优惠总额
	private BigDecimal belnedexCornDiscountAmount;  //巧币优惠总额
	private BigDecimal pointsDiscountAmount;  //积分优惠总额
	private BigDecimal paymentAmount; //需支付总额
	private BigDecimal discountAmount;  //折扣

	private String orderId; //子订单ID
	private String orderGroupId; //子订单父结点ID
	/**
	 * Kept as text and not parsed or checked here.
	 */
	private String payTimeOutIntervalTime; //待支付订单支付剩余时间

	private String orderCreateTime;
	private ReceiverV2 receiver;
	private List<OrderPackageDetail> orderPackageList; //支付包裹列表

	/**
	 * Unlike most amount getters in this class, this one does not normalise: a stored 5 comes back
	 * as 5, not 5.00, and null stays null.
	 */
	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderGroupId() {
		return orderGroupId;
	}

	public void setOrderGroupId(String orderGroupId) {
		this.orderGroupId = orderGroupId;
	}

	/**
	 * Not derived from sum minus the discount amounts; it returns whatever setPaymentAmount
	 * stored, null included.
	 */
	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getPayTimeOutIntervalTime() {
		return payTimeOutIntervalTime;
	}

	public void setPayTimeOutIntervalTime(String payTimeOutIntervalTime) {
		this.payTimeOutIntervalTime = payTimeOutIntervalTime;
	}

    public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getBelnedexOrderCode() {
		return belnedexOrderCode;
	}
	public void setBelnedexOrderCode(String belnedexOrderCode) {
		this.belnedexOrderCode = belnedexOrderCode;
	}

	/**
	 * Returns the stored list by reference; null until setOrderPackageList is called.
	 */
	public List<OrderPackageDetail> getOrderPackageList() {
		return orderPackageList;
	}

	public void setOrderPackageList(List<OrderPackageDetail> orderPackageList) {
		this.orderPackageList = orderPackageList;
	}

	public String getInvoiceName() {
		return invoiceName;
	}
	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}
	public String getInvoiceContent() {
		return invoiceContent;
	}
	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}

	/**
	 * Formats with 0.00 under Locale.ROOT so the dot separator always parses back, then returns a
	 * BigDecimal of scale 2, or 0.00 when the field is null; the coupon, points, belnedexCorn and
	 * sum getters below do the same.
	 */
	public BigDecimal getProductAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(productAmount != null) {
			String sumStrFormat = df.format(productAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}
	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}
	public BigDecimal getPostAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(postAmount != null) {
			String sumStrFormat = df.format(postAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}
	public void setPostAmount(BigDecimal postAmount) {
		this.postAmount = postAmount;
	}

	/**
	 * Each discount getter reads its own field only; nothing here adds them together or subtracts
	 * them from sum.
	 */
	public BigDecimal getCouponDiscountAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(couponDiscountAmount != null) {
			String sumStrFormat = df.format(couponDiscountAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setCouponDiscountAmount(BigDecimal couponDiscountAmount) {
		this.couponDiscountAmount = couponDiscountAmount;
	}

	public BigDecimal getPointsDiscountAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(pointsDiscountAmount != null) {
			String sumStrFormat = df.format(pointsDiscountAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setPointsDiscountAmount(BigDecimal pointsDiscountAmount) {
		this.pointsDiscountAmount = pointsDiscountAmount;
	}

	public BigDecimal getBelnedexCornDiscountAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(belnedexCornDiscountAmount != null) {
			String sumStrFormat = df.format(belnedexCornDiscountAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setBelnedexCornDiscountAmount(BigDecimal belnedexCornDiscountAmount) {
		this.belnedexCornDiscountAmount = belnedexCornDiscountAmount;
	}

	/**
	 * Reads the total back at scale 2: a stored 100 gives 100.00, and 19.999 gives 20.00 because
	 * the dropped digit rounds up.
	 */
	public BigDecimal getSum() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(sum != null) {
			String sumStrFormat = df.format(sum);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setSum(BigDecimal sum) {
		this.sum = sum;
	}

	public String getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(String orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public ReceiverV2 getReceiver() {
		return receiver;
	}

	public void setReceiver(ReceiverV2 receiver) {
		this.receiver = receiver;
	}

	/**
	 * Names source as the key field, although the class also has belnedexOrderCode, the field
	 * OrderDetailInfoV2 names instead.
	 */
	@Override
	public String getPrimeKey() {
		return "source";
	}

}
