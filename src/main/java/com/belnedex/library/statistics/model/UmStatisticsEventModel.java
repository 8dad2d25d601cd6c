/*
 * Sends an event-value statistics request synchronously through the base model, putting the access
 * token into the template's %s; the result is a String.
 */
package com.belnedex.library.statistics.model;

import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.library.statistics.UmStatisticsBaseModel;
import com.belnedex.library.statistics.request.UmStatisticsEventRequest;

public class UmStatisticsEventModel extends UmStatisticsBaseModel<UmStatisticsEventRequest, String> {

	@Override
	protected String getRequestUrl() {
		return NetUrlConfig.getUrl("/service/app/v1/event/onEventValue?access_token=%s");
	}
}
