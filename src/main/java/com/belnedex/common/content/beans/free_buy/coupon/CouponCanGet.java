package com.belnedex.common.content.beans.free_buy.coupon;

import java.io.Serializable;

/**
 * 可领取的优惠券
 */
public class CouponCanGet implements Serializable {
}
