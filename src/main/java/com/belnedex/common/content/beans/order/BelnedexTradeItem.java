package com.belnedex.common.content.beans.order;

import java.io.Serializable;

/**
 * 订单中的一项商品
 */
public class BelnedexTradeItem implements Serializable {
}
