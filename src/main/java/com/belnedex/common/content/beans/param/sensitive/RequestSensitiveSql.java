package com.belnedex.common.content.beans.param.sensitive;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestSensitiveSql extends UMBaseParam {
}
