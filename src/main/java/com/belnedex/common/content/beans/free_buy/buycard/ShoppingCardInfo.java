package com.belnedex.common.content.beans.free_buy.buycard;

import java.io.Serializable;

/**
 * 可用的购物卡
 */
public class ShoppingCardInfo implements Serializable {
}
