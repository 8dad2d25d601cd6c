package com.belnedex.common.content.beans.param.free_buy.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 订阅设置
 */
public class RequestUserSubscribe extends UMBaseParam {
}
