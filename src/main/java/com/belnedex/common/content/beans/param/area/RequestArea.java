package com.belnedex.common.content.beans.param.area;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 取省市区版本或数据
 */
public class RequestArea extends UMBaseParam {
}
