package com.belnedex.common.content.beans.param.free_buy.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestUserUpdatePwd extends UMBaseParam {
}
