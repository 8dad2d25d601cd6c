package com.belnedex.common.content.beans.free_buy.user;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 登录用户的令牌,tokenExpires为有效秒数
 */
public class LoginUserInfo extends UMBaseContentData {
	private String accessToken;
	private int tokenExpires;

	@Override
	public String getPrimeKey() {
		return "accessToken";
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public int getTokenExpires() {
		return tokenExpires;
	}

	public void setTokenExpires(int tokenExpires) {
		this.tokenExpires = tokenExpires;
	}
}
