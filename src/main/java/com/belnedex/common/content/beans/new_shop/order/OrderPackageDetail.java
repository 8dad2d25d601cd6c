package com.belnedex.common.content.beans.new_shop.order;

import java.io.Serializable;

/**
 * 订单中的包裹
 */
public class OrderPackageDetail implements Serializable {
}
