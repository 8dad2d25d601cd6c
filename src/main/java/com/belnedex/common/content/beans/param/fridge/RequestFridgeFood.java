package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFridgeFood extends UMBaseParam {
}
