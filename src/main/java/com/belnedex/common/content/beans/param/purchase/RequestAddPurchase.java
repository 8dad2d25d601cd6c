package com.belnedex.common.content.beans.param.purchase;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestAddPurchase extends UMBaseParam {
}
