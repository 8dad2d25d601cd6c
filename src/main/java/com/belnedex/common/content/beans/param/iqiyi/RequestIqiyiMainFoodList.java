package com.belnedex.common.content.beans.param.iqiyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestIqiyiMainFoodList extends UMBaseParam {
}
