/*
 * Declares no fields of its own, so it carries only what UMBaseParam holds.
 */
package com.belnedex.common.content.beans.param.free_buy.livepayment;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestPaymentRecord extends UMBaseParam {
	
}
