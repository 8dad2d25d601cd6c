/*
 * Brand query request with one source string, whose field has package access rather than private.
 */
package com.belnedex.common.content.beans.param.new_shop.brand;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestShoppingBrand extends UMBaseParam {

	String source;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
