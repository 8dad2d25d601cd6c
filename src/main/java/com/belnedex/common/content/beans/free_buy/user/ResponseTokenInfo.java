package com.belnedex.common.content.beans.free_buy.user;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 商城访问令牌,expires_in为有效秒数
 */
public class ResponseTokenInfo extends UMBaseContentData {
	private String access_token;
	private int expires_in;

	@Override
	public String getPrimeKey() {
		return "access_token";
	}

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public int getExpires_in() {
		return expires_in;
	}

	public void setExpires_in(int expires_in) {
		this.expires_in = expires_in;
	}
}
