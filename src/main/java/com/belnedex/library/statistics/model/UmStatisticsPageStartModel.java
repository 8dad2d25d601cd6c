/*
 * Sends a page-start statistics request synchronously through the base model, with the access
 * token filled into the template's %s; result is a String.
 */
package com.belnedex.library.statistics.model;

import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.library.statistics.UmStatisticsBaseModel;
import com.belnedex.library.statistics.request.UmStatisticsPageStartRequest;

public class UmStatisticsPageStartModel extends UmStatisticsBaseModel<UmStatisticsPageStartRequest, String> {

	@Override
	protected String getRequestUrl() {
		return NetUrlConfig.getUrl("/service/app/v1/event/onPageStart?access_token=%s");
	}

}
