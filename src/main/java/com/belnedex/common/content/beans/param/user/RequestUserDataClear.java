package com.belnedex.common.content.beans.param.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 清除用户数据
 *
 */
public class RequestUserDataClear extends UMBaseParam {
	
}
