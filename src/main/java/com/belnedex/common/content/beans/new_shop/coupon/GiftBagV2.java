/*
 * Holds a gift bag's coupon total and names that field as the prime key; unlike CouponV2, the
 * getter returns the stored value untouched, so it may be null and keeps its original scale.
 */
package com.belnedex.common.content.beans.new_shop.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;

public class GiftBagV2 extends UMBaseContentData {

	private BigDecimal couponValueTotal;

	public BigDecimal getCouponValueTotal() {
		return couponValueTotal;
	}

	public void setCouponValueTotal(BigDecimal couponValueTotal) {
		this.couponValueTotal = couponValueTotal;
	}

	@Override
	public String getPrimeKey() {
		return "couponValueTotal";
	}
}
