/*
 * Holds a coupon total. The getter always returns a two-decimal BigDecimal, or 0.00 when the total
 * is unset, while the setter stores the value exactly as given.
 */
package com.belnedex.common.content.beans.new_shop.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CouponV2 extends UMBaseContentData {
	private BigDecimal couponValueTotal;

	public BigDecimal getCouponValueTotal() {
		// Locale.ROOT keeps '.' as the separator so the formatted string parses back into a
		// BigDecimal; the default half-even rounding turns 1.005 into 1.00.
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if (couponValueTotal != null) {
			String formatStr = df.format(couponValueTotal);
			return new BigDecimal(formatStr);
		}
		return new BigDecimal("0.00");
	}

	public void setCouponValueTotal(BigDecimal couponValueTotal) {
		this.couponValueTotal = couponValueTotal;
	}

	@Override
	public String getPrimeKey() {
		return "couponValueTotal";
	}

}
