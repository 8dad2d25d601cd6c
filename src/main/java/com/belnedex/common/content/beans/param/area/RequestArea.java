package com.belnedex.common.content.beans.param.area;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestArea extends UMBaseParam {
}
