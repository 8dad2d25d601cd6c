/*
 * Sends a page-end statistics request synchronously through the base model, with the access token
 * filled into the template's %s; result is a String.
 */
package com.belnedex.library.statistics.model;

import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.library.statistics.UmStatisticsBaseModel;
import com.belnedex.library.statistics.request.UmStatisticsPageEndRequest;

public class UmStatisticsPageEndModel extends UmStatisticsBaseModel<UmStatisticsPageEndRequest, String> {

	@Override
	protected String getRequestUrl() {
		return NetUrlConfig.getUrl("/service/app/v1/event/onPageEnd?access_token=%s");
	}
}
