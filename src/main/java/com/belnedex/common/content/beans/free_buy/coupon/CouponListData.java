/*
 * Gathers the discount options for a checkout: coupons, points, an amount of money, shopping cards
 * and a linked order code, under a random per-instance UUID key. Most accessors store and return
 * fields unchanged. Only getMoneyCount reshapes its value, turning null or any scale into a
 * BigDecimal with exactly two decimals.
 */
package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.free_buy.buycard.ShoppingCardInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CouponListData extends UMBaseContentData {
    /**
     * Generated once per object; getPrimeKey returns the name "id", not this value.
     */
    private String                 id         = UUID.randomUUID()
                                                      .toString();
    // 是否有优惠券可领取
    private boolean                hasCoupon;

    // 结算时关联订单号
    private String                 orderTrackCode;

    // 是否可以使用优卡积分
    private boolean                canUseYoukaPoints;
    // 可使用的金额
    private BigDecimal             moneyCount;
    // 可使用的优惠券数
    private int                    couponCount;
    // 可使用的优卡积分数
    private int                    totalYouKaPoints;
    // 可使用的优惠券列表
    private List<CouponInfo>       couponList;

    // 购物卡相关
    // 购物卡合计折扣
    private BigDecimal             shoppingCardDiscountAmount;
    // 购物卡列表
    private List<ShoppingCardInfo> shoppingCardList;
    // 订单中是否有购物卡支付详情需要传过去
    private boolean                hasShoppingCard;

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    public boolean isCanUseYoukaPoints() {
        return canUseYoukaPoints;
    }

    public void setCanUseYoukaPoints(boolean canUseYoukaPoints) {
        this.canUseYoukaPoints = canUseYoukaPoints;
    }

    /**
     * Rounds the stored amount to two decimals by formatting it to text and parsing it back; the
     * field itself is left unchanged, so repeated calls give the same result.
     */
    public BigDecimal getMoneyCount() {
    	// Root locale symbols keep the decimal separator a dot whatever the default locale, so the
    	// text always parses as a BigDecimal; the pattern has no grouping, so 1234.5 becomes
    	// "1234.50" with no comma. A new formatter is built per call because DecimalFormat is not
    	// synchronized.
    	DecimalFormat decimalFormat= new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    	if (moneyCount != null) {
			// DecimalFormat rounds half-even by default: 3.456 gives "3.46", 2.125 gives "2.12"
			// and 7 gives "7.00".
			String p =decimalFormat.format(moneyCount);
			return new BigDecimal(p);
		}else {
			// A null amount comes back as zero with scale 2, so this getter never returns null.
			return new BigDecimal("0.00");
		}
    }

    public void setMoneyCount(BigDecimal moneyCount) {
        this.moneyCount = moneyCount;
    }

    /**
     * Stored as set, not computed from couponList, so it can differ from that list's size unless
     * the caller keeps them in step.
     */
    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getTotalYouKaPoints() {
        return totalYouKaPoints;
    }

    public void setTotalYouKaPoints(int totalYouKaPoints) {
        this.totalYouKaPoints = totalYouKaPoints;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public List<ShoppingCardInfo> getShoppingCardList() {
        return shoppingCardList;
    }

    public void setShoppingCardList(List<ShoppingCardInfo> shoppingCardList) {
        this.shoppingCardList = shoppingCardList;
    }

    /**
     * Returned as stored, with no rounding as in getMoneyCount, and may be null.
     */
    public BigDecimal getShoppingCardDiscountAmount() {
        return shoppingCardDiscountAmount;
    }

    public void setShoppingCardDiscountAmount(BigDecimal shoppingCardDiscountAmount) {
        this.shoppingCardDiscountAmount = shoppingCardDiscountAmount;
    }

    public boolean isHasShoppingCard() {
        return hasShoppingCard;
    }

    public void setHasShoppingCard(boolean hasShoppingCard) {
        this.hasShoppingCard = hasShoppingCard;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }

}
