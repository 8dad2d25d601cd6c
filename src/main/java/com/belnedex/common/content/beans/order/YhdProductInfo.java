package com.belnedex.common.content.beans.order;

import java.io.Serializable;

/**
 * 一号店订单中的商品
 */
public class YhdProductInfo implements Serializable {
}
