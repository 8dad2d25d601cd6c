package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestPhoneHistory extends UMBaseParam {
}
