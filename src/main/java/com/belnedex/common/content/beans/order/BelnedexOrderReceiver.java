package com.belnedex.common.content.beans.order;

import java.io.Serializable;

/**
 * 订单收件人
 */
public class BelnedexOrderReceiver implements Serializable {
}
