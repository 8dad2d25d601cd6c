package com.belnedex.common.content.beans.iqiyi;

/**
 * 末级分类
 */
public class IqiyiLeafCategory {
}
