package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

/**数据统计--获取授权token
    {
        "client_id": "用户手机号",
        "client_secret": "设备MAC"
    }
 */
public class UmTokenInfoRequest extends UmRequestParam {
	private String client_id;
	private String client_secret;

	public String getClient_id() {
		return client_id;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public String getClient_secret() {
		return client_secret;
	}

	public void setClient_secret(String client_secret) {
		this.client_secret = client_secret;
	}
}
