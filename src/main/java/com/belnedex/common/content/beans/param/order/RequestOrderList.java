/*
 * Declares no fields, so it carries only the UMBaseParam state.
 */
package com.belnedex.common.content.beans.param.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestOrderList extends UMBaseParam {
}
