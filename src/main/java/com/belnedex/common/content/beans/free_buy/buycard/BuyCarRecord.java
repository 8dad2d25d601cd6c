package com.belnedex.common.content.beans.free_buy.buycard;

import java.io.Serializable;

/**
 * 购物卡消费记录
 */
public class BuyCarRecord implements Serializable {
}
