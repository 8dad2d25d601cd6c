package com.belnedex.common.content.beans.param.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestUserData extends UMBaseParam {
}
