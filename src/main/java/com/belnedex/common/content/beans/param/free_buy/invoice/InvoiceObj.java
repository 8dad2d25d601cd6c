package com.belnedex.common.content.beans.param.free_buy.invoice;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 保存的发票
 */
public class InvoiceObj extends UMBaseParam {
}
