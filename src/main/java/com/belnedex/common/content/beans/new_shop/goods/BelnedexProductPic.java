package com.belnedex.common.content.beans.new_shop.goods;

import java.io.Serializable;

/**
 * 商品图片
 */
public class BelnedexProductPic implements Serializable {
}
