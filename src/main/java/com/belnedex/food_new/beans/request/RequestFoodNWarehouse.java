/*
 * Request parameters adding a single string flag, have_all, passed through unchecked on top of the
 * base parameters.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFoodNWarehouse extends UMBaseParam {

	private String have_all;

	public String getHave_all() {
		return have_all;
	}

	public void setHave_all(String have_all) {
		this.have_all = have_all;
	}

}
