package com.belnedex.common.content.beans.param.free_buy.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 咔选商城-下单
 * 
 * @ClassName: SubmitOrder 
 *
 */
public class SubmitOrder extends UMBaseParam {

}
