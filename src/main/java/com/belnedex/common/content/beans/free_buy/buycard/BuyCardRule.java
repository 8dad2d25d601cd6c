package com.belnedex.common.content.beans.free_buy.buycard;

import java.io.Serializable;

/**
 * 购物卡规则
 */
public class BuyCardRule implements Serializable {
}
