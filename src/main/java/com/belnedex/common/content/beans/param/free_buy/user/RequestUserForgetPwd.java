package com.belnedex.common.content.beans.param.free_buy.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 找回密码
 */
public class RequestUserForgetPwd extends UMBaseParam {
	private String cellphone;
	private String password;
	private String securityCode;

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

	public String getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}
}
