package com.belnedex.common.content.beans.new_shop.order;

import java.io.Serializable;

/**
 * 订单收件人
 */
public class ReceiverV2 implements Serializable {
}
