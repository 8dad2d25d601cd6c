package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 每日推荐和家常食谱接口参数 只用通用参数
 */
public class RequestFoodRecommend extends UMBaseParam {}
