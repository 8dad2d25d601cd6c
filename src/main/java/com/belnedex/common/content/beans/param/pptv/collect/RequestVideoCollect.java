package com.belnedex.common.content.beans.param.pptv.collect;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestVideoCollect extends UMBaseParam {
}
