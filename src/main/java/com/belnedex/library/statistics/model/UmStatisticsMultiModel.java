/*
 * Sends a batch of statistics events in one request and reduces the reply to a status string.
 * requestSync(List) wraps the events with device brand, type, model and the current time. It then
 * goes through the base request path with zero paging. handleOutput parses the JSON reply and
 * returns success or the reply's data field.
 */
package com.belnedex.library.statistics.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.data.UmResponseData;
import com.belnedex.library.statistics.UmStatisticsBaseModel;
import com.belnedex.library.statistics.request.UmStatisticsMultiRequest;
import com.belnedex.library.statistics.request.UmStatisticsSingleRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class UmStatisticsMultiModel extends UmStatisticsBaseModel<UmStatisticsMultiRequest, String> {

	@Override
	protected String getRequestUrl() {
		return NetUrlConfig.getUrl("/service/app/v2/event/onPvMulti/?access_token=%s");
	}

	/**
	 * Overload resolution sends the built request to the inherited requestSync(I), which adds the
	 * header and zero paging.
	 */
	public String requestSync(List<UmStatisticsSingleRequest> eventList) {
		UmStatisticsMultiRequest request = new UmStatisticsMultiRequest();
		request.setBrand(UmKernel.getInstance().getBrand());
		request.setDeviceType(UmKernel.getInstance().getDeviceType());
		request.setModel(UmKernel.getInstance().getModel());
		// Report time is wall-clock milliseconds since the epoch at the moment of the call.
		request.setReportTime(System.currentTimeMillis());
		request.setEventList(eventList);
		return requestSync(request);
	}

	@Override
	protected String handleOutput(String output) {

		String rString = null;
		// Reads the second type argument of the generic superclass, String for this class, and
		// hands it to the TypeReference.
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];

		TypeReference<UmResponseData<String>> reference = new TypeReference<UmResponseData<String>>(type) {
		};

		// Unparseable JSON or a null parse result yields null instead of throwing; a success flag
		// maps to the literal success, otherwise the data field is returned, which may be null.
		try {
			UmResponseData<String> baseResponse = JSON.parseObject(output, reference);
			if (baseResponse == null) {
				return null;
			}

			if (baseResponse.isSuccess()) {
				rString = "success";
			} else {
				rString = baseResponse.getData();
			}
		} catch (Exception e) {
			return null;
		}
		return rString;
	}
}
