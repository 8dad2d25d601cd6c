package com.belnedex.common.content.beans.pptv;

/**
 * 末级分类
 */
public class PPTVLeafCategory {
}
