package com.belnedex.common.content.beans.param.free_buy.buycard;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 
 * 请求总购卡中心的数据
 *
 */
public class RequestTotalBuyCardCenter extends UMBaseParam {

}
