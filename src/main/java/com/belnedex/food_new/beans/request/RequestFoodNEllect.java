package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFoodNEllect extends UMBaseParam {
}
