package com.belnedex.common.content.beans.new_shop.pay;

import java.io.Serializable;

/**
 * 海信支付参数
 */
public class HaixinPayParam implements Serializable {
}
