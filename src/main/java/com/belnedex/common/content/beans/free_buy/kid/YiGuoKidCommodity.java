package com.belnedex.common.content.beans.free_buy.kid;

import java.io.Serializable;

/**
 * 亿果商品
 */
public class YiGuoKidCommodity implements Serializable {
}
