package com.belnedex.common.content.beans.param.new_shop.goods;

/**
 * 检查快速购买是否存在的请求参数
 */
public class RequestFastBuyExist extends RequestFastBuy{

}
