package com.belnedex.common.content.beans.param.free_buy.evaluation;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 提交商品评价
 */
public class RequestGoodsEva extends UMBaseParam {
}
