package com.belnedex.common.content.beans.free_buy.kid;

import java.io.Serializable;

/**
 * 亿果图片
 */
public class YiGuoKidPic implements Serializable {
}
