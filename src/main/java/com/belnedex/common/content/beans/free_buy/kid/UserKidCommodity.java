package com.belnedex.common.content.beans.free_buy.kid;

import java.io.Serializable;

/**
 * 优生活商品
 */
public class UserKidCommodity implements Serializable {
}
