package com.belnedex.library.statistics.response;

import com.belnedex.library.model.data.UmResponseBody;

/**授权token
    {
        "access_token": "token",
        "expires_in": 7200 // 有效期，单位：秒
    }
 */
public class UmUserTokenInfo extends UmResponseBody {
	private String access_token;
	private long expires_in;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public long getExpires_in() {
		return expires_in;
	}

	public void setExpires_in(long expires_in) {
		this.expires_in = expires_in;
	}
}
