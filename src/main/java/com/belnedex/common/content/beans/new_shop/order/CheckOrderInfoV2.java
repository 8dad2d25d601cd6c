/*
 * Carries the figures for checking an order: the TradeV2 plans in tradelist, the overall sum and
 * the cash, online, points, down-payment and instalment parts, their postage, several discounts,
 * the points totals, the groups of supported payment codes, a success flag with an error message,
 * and a tracking code. The class holds no logic beyond accessors. Most money getters round their
 * field to two decimals and give back 0.00 for null, so callers of those getters never see null.
 * pointspay, shoppingCardDiscount and couponDiscount are returned exactly as stored. getPrimeKey
 * names id as the key field.
 */
package com.belnedex.common.content.beans.new_shop.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CheckOrderInfoV2 extends UMBaseContentData{

    /**
     * Each new instance gets its own random UUID string, so two instances differ unless setId
     * overwrites one; this is the field whose name getPrimeKey returns.
     */
    private String id = UUID.randomUUID().toString();
	private List<TradeV2> tradelist;//交易方案信息List
	private BigDecimal sum;//交易总价
    private BigDecimal discount;//优惠价格
    private BigDecimal pointspay;//积分交易总价
    private BigDecimal pointspayPost;//积分交易邮费
    private String errorMsg;


    private boolean success;//成功标记 true or false
    private BigDecimal cashpay;  //现金支付商品总价
    private BigDecimal downpay;  //首付支付
    private BigDecimal instalmentpay;  //分期付款支付
    private BigDecimal onlinepay; //在线支付商品总价
    private BigDecimal cashpayPost; //现金支付邮费总计
    private BigDecimal onlinepayPost;//在线支付邮费总计

    private BigDecimal totalYouKaPoints; //用户总有积分
	private BigDecimal usedYouKaPoints; //用户使用有积分数量


    //支持的支付方式 list
    private List<List<Integer>> supportPay;

    private BigDecimal shoppingCardDiscount;  //购物卡优惠

    private BigDecimal couponDiscount ; //使用优惠券金额
    private String orderTrackCode;

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    /**
     * Formats with the pattern 0.00 and parses the text back, so the result always has scale 2.
     * For example, 7 becomes 7.00, and 12.345 becomes 12.34 because DecimalFormat rounds half-even
     * by default, while 12.355 becomes 12.36. The formatted getters below repeat these same steps.
     */
    public BigDecimal getTotalYouKaPoints() {
		// Locale.ROOT keeps the decimal separator a dot; under a locale that writes a comma, the
		// formatted text would not parse and new BigDecimal would throw NumberFormatException.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(totalYouKaPoints != null) {
			String sumStrFormat = df.format(totalYouKaPoints);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setTotalYouKaPoints(BigDecimal totalYouKaPoints) {
		this.totalYouKaPoints = totalYouKaPoints;
	}

	public BigDecimal getUsedYouKaPoints() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(usedYouKaPoints != null) {
			String sumStrFormat = df.format(usedYouKaPoints);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setUsedYouKaPoints(BigDecimal usedYouKaPoints) {
		this.usedYouKaPoints = usedYouKaPoints;
	}

	public BigDecimal getDownpay() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(downpay != null) {
            String sumStrFormat = df.format(downpay);
            return new BigDecimal(sumStrFormat);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setDownpay(BigDecimal downpay) {
        this.downpay = downpay;
    }

    public BigDecimal getInstalmentpay() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(instalmentpay != null) {
            String sumStrFormat = df.format(instalmentpay);
            return new BigDecimal(sumStrFormat);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setInstalmentpay(BigDecimal instalmentpay) {
        this.instalmentpay = instalmentpay;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Postage for the points part is normalised, while getPointspay below is not, so the two can
     * differ in scale even when they were set alike.
     */
    public BigDecimal getPointspayPost() {
	    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(pointspayPost != null) {
            String sumStrFormat = df.format(pointspayPost);
            return new BigDecimal(sumStrFormat);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setPointspayPost(BigDecimal pointspayPost) {
        this.pointspayPost = pointspayPost;
    }

    /**
     * Returns the stored value unchanged, so it can be null and keeps whatever scale the setter
     * received.
     */
    public BigDecimal getPointspay() {
        return pointspay;
    }

    public void setPointspay(BigDecimal pointspay) {
        this.pointspay = pointspay;
    }

    /**
     * The sign is kept through formatting: a stored -3.5 reads back as -3.50.
     */
    public BigDecimal getDiscount() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(discount != null) {
            String sumStrFormat = df.format(discount);
            return new BigDecimal(sumStrFormat);
        } else {
            return new BigDecimal("0.00");
        }

    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * Returns the UUID set at construction unless setId replaced it; after setId(null) this
     * returns null.
     */
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Because the value is rebuilt on every call, comparing it with the stored value by equals can
     * fail on scale alone: a stored 10 reads back as 10.00, and BigDecimal.equals treats those as
     * different, while compareTo treats them as equal.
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

    /**
     * Hands back the stored list itself, so changes made through it show up in this object; it is
     * null until setTradelist is called.
     */
    public List<TradeV2> getTradelist() {
        return tradelist;
    }
    public void setTradelist(List<TradeV2> tradelist) {
        this.tradelist = tradelist;
    }
    /**
     * A primitive boolean, so it reads false until setSuccess(true) is called.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BigDecimal getCashpay() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(cashpay != null) {
            String sumStrFormat = df.format(cashpay);
            return new BigDecimal(sumStrFormat);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setCashpay(BigDecimal cashpay) {
        this.cashpay = cashpay;
    }

    public BigDecimal getOnlinepay() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(onlinepay != null) {
            String sumStrFormat = df.format(onlinepay);
            return new BigDecimal(sumStrFormat);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setOnlinepay(BigDecimal onlinepay) {
        this.onlinepay = onlinepay;
    }

    /**
     * Each inner list is one group of payment codes; the outer list is null until set and is
     * returned by reference.
     */
    public List<List<Integer>> getSupportPay() {
        return supportPay;
    }

    public void setSupportPay(List<List<Integer>> supportPay) {
        this.supportPay = supportPay;
    }

    public BigDecimal getCashpayPost() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(cashpayPost != null) {
            String sumStrFormat = df.format(cashpayPost);
            return new BigDecimal(sumStrFormat);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setCashpayPost(BigDecimal cashpayPost) {
        this.cashpayPost = cashpayPost;
    }

    public BigDecimal getOnlinepayPost() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(onlinepayPost != null) {
            String sumStrFormat = df.format(onlinepayPost);
            return new BigDecimal(sumStrFormat);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setOnlinepayPost(BigDecimal onlinepayPost) {
        this.onlinepayPost = onlinepayPost;
    }

    /**
     * Not normalised like the other discount getters: it may be null and keeps the scale it was
     * set with.
     */
    public BigDecimal getShoppingCardDiscount() {
        return shoppingCardDiscount;
    }

    public void setShoppingCardDiscount(BigDecimal shoppingCardDiscount) {
        this.shoppingCardDiscount = shoppingCardDiscount;
    }

    /**
     * Returned as stored, so a caller must handle null here, unlike getDiscount, which substitutes
     * 0.00.
     */
    public BigDecimal getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(BigDecimal couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    /**
     * Returns the name of the key field, not its value; the string must match the field name id
     * exactly, so renaming that field means changing this literal too.
     */
    @Override
    public String getPrimeKey() {
        return "id";
    }

}
