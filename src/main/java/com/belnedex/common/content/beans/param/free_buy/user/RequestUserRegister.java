package com.belnedex.common.content.beans.param.free_buy.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 注册
 */
public class RequestUserRegister extends UMBaseParam {
	private String cellphone;
	private String password;
	private String code;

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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
