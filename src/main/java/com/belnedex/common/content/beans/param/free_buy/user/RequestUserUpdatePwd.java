package com.belnedex.common.content.beans.param.free_buy.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 修改密码
 */
public class RequestUserUpdatePwd extends UMBaseParam {
	private String password;
	private String newpassword;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNewpassword() {
		return newpassword;
	}

	public void setNewpassword(String newpassword) {
		this.newpassword = newpassword;
	}
}
