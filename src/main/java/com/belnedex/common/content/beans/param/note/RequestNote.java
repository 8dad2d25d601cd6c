package com.belnedex.common.content.beans.param.note;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestNote extends UMBaseParam {
}
