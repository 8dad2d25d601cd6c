package com.belnedex.common.content.beans.param.fridge;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 查询冰箱所有食物Bean
 */
public class RequestFridgeFoodGetAll extends UMBaseParam {

}
