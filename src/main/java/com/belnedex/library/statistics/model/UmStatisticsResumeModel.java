/*
 * Sends a resume statistics request synchronously through the base model, with the access token
 * filled into the template's %s; result is a String.
 */
package com.belnedex.library.statistics.model;

import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.library.statistics.UmStatisticsBaseModel;
import com.belnedex.library.statistics.request.UmStatisticsResumeRequest;

public class UmStatisticsResumeModel extends UmStatisticsBaseModel<UmStatisticsResumeRequest, String> {

	@Override
	protected String getRequestUrl() {
		return NetUrlConfig.getUrl("/service/app/v1/event/onResume?access_token=%s");
	}
}
