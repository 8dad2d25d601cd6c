package com.belnedex.common.content.beans.param.free_buy.livepayment;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 友盟协议-生活账户查询家庭列表
 * @ClassName: RequestFamilyAccountList 
 *
 */
public class RequestFamilyAccountList extends UMBaseParam {

}
