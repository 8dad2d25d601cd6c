package com.belnedex.common.content.beans.free_buy.livepayment;

import java.io.Serializable;

/**
 * 生活缴费账单
 */
public class UserLifePayBillVO implements Serializable {
}
