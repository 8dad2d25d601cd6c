package com.belnedex.common.content.beans.free_buy.order;

import java.io.Serializable;

/**
 * 交易中的一项商品
 */
public class ResponseTradeItem implements Serializable {
}
