package com.belnedex.common.content.beans.param.free_buy.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 取用户信息
 */
public class RequestFetchUserInfo extends UMBaseParam {
}
