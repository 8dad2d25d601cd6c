/*
 * Sends an event statistics request synchronously through the base model, putting the access token
 * into the template's %s and returning a String.
 */
package com.belnedex.library.statistics.model;

import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.library.statistics.UmStatisticsBaseModel;
import com.belnedex.library.statistics.request.UmStatisticsCountRequest;

public class UmStatisticsCountModel extends UmStatisticsBaseModel<UmStatisticsCountRequest, String> {

	@Override
	protected String getRequestUrl() {
		return NetUrlConfig.getUrl("/service/app/v1/event/onEvent?access_token=%s");
	}
}
