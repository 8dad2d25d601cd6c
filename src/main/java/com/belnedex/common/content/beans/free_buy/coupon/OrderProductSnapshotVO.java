package com.belnedex.common.content.beans.free_buy.coupon;

import java.io.Serializable;

/**
 * 订单中商品快照
 */
public class OrderProductSnapshotVO implements Serializable {
}
