package com.belnedex.common.content.beans.free_buy.order;

import java.io.Serializable;

/**
 * 订单详情中的子订单
 */
public class Order implements Serializable {
}
