/*
 * Sends DAO requests over the network. Each request type maps to an operator id, and the operator
 * id maps to a URL in the table from initUrls. The serialized payload goes out as the single
 * parameter requestData through UMNetRequest, with the current tag, retry flag and timeout. The
 * network listener calls triggerSuccess or triggerError with the same request type, so results
 * reach the DAO listener asynchronously.
 */
package com.belnedex.common.content.dao;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.RequestData;
import com.belnedex.common.content.beans.param.RequestHeader;
import com.belnedex.common.content.networks.IUMNetListener;
import com.belnedex.common.content.networks.UMNetParam;
import com.belnedex.common.content.networks.UMNetRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class UMHttpDao<T extends UMBaseContentData> extends IUMBaseDAO<T> {
	protected String m_RequestTag = "UMHttpDao";
	protected boolean m_NeedRetry = true;
	protected int timeOutMsg = 5000;
	// key-operatorId value-url
	private Map<String, String> m_urlMap;

	public UMHttpDao() {
		super();
		// initUrls runs after the base constructor, so the serializer already exists, but a
		// subclass's own fields are not yet initialised.
		m_urlMap = initUrls();
	}

	public void setRequestTag(String tag) {
		this.m_RequestTag = tag;
	}

	public void cancelRequest(String tag) {
		if (tag != null)
			UMNetRequest.cancelRequest(tag);
	}

	public void setNeedRetry(boolean retry) {
		this.m_NeedRetry = retry;
	}

	protected abstract Map<String, String> initUrls();

	public void setTimeOutMsg(int msg) {
		timeOutMsg = msg;
	}

	/**
	 * Returns null for an operator id missing from the table, which makes doRequest skip the
	 * network call.
	 */
	protected String getUrlByOperatorId(final String operatorId) {
		return m_urlMap.get(operatorId);
	}

	@Override
	protected String getOperatorId(RequestType type, Object data) {
		String operatorId = "";
		switch (type) {
		case Fetch:
			operatorId = "fetch";
			break;
		case Add:
			operatorId = "add";
			break;
		case Remove:
			operatorId = "remove";
			break;
		case Update:
			operatorId = "update";
			break;
		default:
			break;
		}
		return operatorId;
	}

	@Override
	protected Serializable serializeParam(Object param, int offset,
			int count) {
		// A null param is sent with an empty string as its data. Otherwise both branches build the
		// same RequestData, with the sign computed before offset and page size are set.
		if (param == null) {
			RequestData<Object> requestData = new RequestData<Object>();
			requestData.setHeader(new RequestHeader());
			requestData.setData("");
			requestData.calcSign();
			requestData.setOffset(offset);
			requestData.setPageSize(count);

			return requestData;
		}else{
			RequestData<Object> requestData = new RequestData<Object>();
			requestData.setHeader(new RequestHeader());
			requestData.setData(param);
			requestData.calcSign();
			requestData.setOffset(offset);
			requestData.setPageSize(count);
			return requestData;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object doRequest(final RequestType requestType, String operatorId,
			Object data) {
		final String url = getUrlByOperatorId(operatorId);
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("requestData", data.toString());
		// Without a URL no request is made and neither callback fires.
		if (null != url) {
			UMNetRequest.request(null, new UMNetParam(url, params,
					m_RequestTag, m_NeedRetry,timeOutMsg),new IUMNetListener(){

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

		// The empty string is returned at once; the response arrives later through the listener.
		return "";
	}

	

}
