package com.belnedex.common.content.beans.goods;

import java.io.Serializable;

/**
 * 商品图片
 */
public class BelnedexProductPic implements Serializable {
}
