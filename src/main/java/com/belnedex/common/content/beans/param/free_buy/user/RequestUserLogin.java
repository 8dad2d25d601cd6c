package com.belnedex.common.content.beans.param.free_buy.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 登录
 */
public class RequestUserLogin extends UMBaseParam {
	private String cellphone;
	private String password;

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
