package com.belnedex.common.content.beans.free_buy.coupon;

import java.io.Serializable;

/**
 * 可使用的优惠券
 */
public class CouponCanUse implements Serializable {
}
