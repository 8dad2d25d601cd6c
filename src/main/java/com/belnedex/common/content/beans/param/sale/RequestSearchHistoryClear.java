package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 清楚历史纪录
 *
 */
public class RequestSearchHistoryClear extends UMBaseParam{
}
