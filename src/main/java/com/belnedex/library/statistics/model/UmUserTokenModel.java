/*
 * Requests access information for a client id and parses the reply into UmUserTokenInfo. The
 * caller gives the client id, and the device MAC address is sent as the client secret. The call
 * goes through the base model's synchronous path with zero paging and returns null when the
 * request fails.
 */
package com.belnedex.library.statistics.model;

import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.statistics.UmStatisticsBaseModel;
import com.belnedex.library.statistics.request.UmTokenInfoRequest;
import com.belnedex.library.statistics.response.UmUserTokenInfo;

public class UmUserTokenModel extends UmStatisticsBaseModel<UmTokenInfoRequest, UmUserTokenInfo> {

	@Override
	protected String getRequestUrl() {
		return NetUrlConfig.getUrl("/service/app/v1/account/access?access_token=%s");
	}

	public UmUserTokenInfo requestSync(String clientId) {
		UmTokenInfoRequest request = new UmTokenInfoRequest();
		request.setClient_id(clientId);
		request.setClient_secret(SystemUtils.getMac(UmKernel.getInstance().getContext()));
		return requestSync(request);
	}

}
