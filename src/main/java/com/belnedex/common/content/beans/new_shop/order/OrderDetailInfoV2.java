/*
 * Describes one order with its sub-orders: source and order codes, invoice name and content,
 * creation time as text, product, postage, payment and discount amounts, pay type with a
 * description, state text, the receiver, a list of OrderInfoV2 sub-orders, the coupons used, and a
 * group id. The class holds no logic beyond accessors. All four amount getters round to two
 * decimals and give 0.00 for null, and every other getter returns its field as stored.
 */
package com.belnedex.common.content.beans.new_shop.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.free_buy.coupon.CouponInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OrderDetailInfoV2  extends UMBaseContentData{
	private String source;
	private String belnedexOrderCode;
	private String orderCode;
	private String invoiceName; //发票名称
	private String invoiceContent;//'发票内容-（detail:明细,category:类目）'	
	private String createTime; //下单时间	
	private BigDecimal productAmount; //商品总额
	private BigDecimal postAmount;    //运费总额
	private BigDecimal paymentAmount; //需支付总额
	/**
	 * Starts at -1 instead of int's default 0, so an order whose pay type was never set reads -1
	 * rather than a value that could look like a real code.
	 */
	private int payType=-1;
	/**
	 * Each entry is an OrderInfoV2 with its own amounts; null until set.
	 */
	private List<OrderInfoV2> orderList;
	private ReceiverV2 receiver;

	private BigDecimal discountAmount;  //折扣
	private String payTypeDesc;

	private String stateDesc; //订单状态
	private List<CouponInfo> usedCouponList; //已使用优惠券列表
	private String orderGroupId; //子订单父结点ID

	public List<CouponInfo> getUsedCouponList() {
		return usedCouponList;
	}

	public void setUsedCouponList(List<CouponInfo> usedCouponList) {
		this.usedCouponList = usedCouponList;
	}

	public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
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
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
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
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	/**
	 * Rounds half-even to scale 2 under Locale.ROOT and turns null into 0.00. For example, 99.5
	 * reads back as 99.50 and 0.125 as 0.12; getPostAmount, getPaymentAmount and getDiscountAmount
	 * work the same way.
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
	 * Returns only the stored figure; it is not computed here from productAmount, postAmount and
	 * discountAmount, so keeping those consistent is up to whoever calls the setters.
	 */
	public BigDecimal getPaymentAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(paymentAmount != null) {
			String sumStrFormat = df.format(paymentAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
	/**
	 * Returns the stored list by reference, so edits through it change this object's sub-orders.
	 */
	public List<OrderInfoV2> getOrderList() {
		return orderList;
	}
	public void setOrderList(List<OrderInfoV2> orderList) {
		this.orderList = orderList;
	}

	public ReceiverV2 getReceiver() {
		return receiver;
	}
	public void setReceiver(ReceiverV2 receiver) {
		this.receiver = receiver;
	}

	/**
	 * Reads -1 when setPayType was never called.
	 */
	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public void setOrderGroupId(String orderGroupId) {
        this.orderGroupId = orderGroupId;
    }

    /**
     * The key named here is belnedexOrderCode, unlike OrderInfoV2 and CheckOrderInfoV2, which use
     * "id".
     */
    @Override
	public String getPrimeKey() {
		return "belnedexOrderCode";
	}

	/**
	 * A null discount reads as 0.00, so through this getter an unset discount cannot be told apart
	 * from a zero one.
	 */
	public BigDecimal getDiscountAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(discountAmount != null) {
			String sumStrFormat = df.format(discountAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

}
