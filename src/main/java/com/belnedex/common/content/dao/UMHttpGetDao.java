/*
 * Variant of the HTTP DAO that sends requests through UMNetGet instead of UMNetRequest. A
 * UMBaseParam is handed to the serializer as it is, and the serializer's output must be a JSON
 * object string. That string is parsed into a string map and sent to the URL looked up by operator
 * id, with no tag, retry flag or timeout.
 */
package com.belnedex.common.content.dao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.networks.IUMNetListener;
import com.belnedex.common.content.networks.UMNetGet;

import java.io.Serializable;
import java.util.Map;

public abstract class UMHttpGetDao<T extends UMBaseContentData> extends
		UMHttpDao<T> {
	// key-operatorId value-url
	private Map<String, String> m_urlMap;
	private String m_RequestTag = "UMHttpDao";

	public void setRequestTag(String tag) {
		this.m_RequestTag = tag;
	}
	public void cancelRequest(String tag) {

	}
	@Override
	protected Serializable serializeParam(Object param, int offset, int count) {
		// Offset and count are ignored here; anything that is not a UMBaseParam becomes an empty
		// string.
		if (param == null)
			return "";
		if (param instanceof UMBaseParam)
			return (UMBaseParam) param;
		return "";
	}


	@SuppressWarnings("unchecked")
	@Override
	protected Object doRequest(final RequestType requestType, String operatorId, Object data) {
		// Serializer output that is not a string ends the request silently.
		if (!(data instanceof String))
			return "";
		final String url = getUrlByOperatorId(operatorId);
		try {
			Map<String, String> loadJsonToBean = JSON.parseObject(
					data.toString(), new TypeReference<Map<String, String>>() {
					});
			if (null != url) {
				UMNetGet.request(null, 
						url, loadJsonToBean, new IUMNetListener() {

							@Override
							public void onSuccess(String data) {

								triggerSuccess(requestType, data);
							}

							@Override
							public void onError(String err) {
								
								triggerError(requestType, err);
							}
							
						});

			}
		} catch (Exception e) {
			// A parse failure is only printed; no error callback reaches the listener.
			e.printStackTrace();
		}
		 
		return "";
	}

	
}
