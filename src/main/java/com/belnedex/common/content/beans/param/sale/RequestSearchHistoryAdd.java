package com.belnedex.common.content.beans.param.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestSearchHistoryAdd extends UMBaseParam {
}
