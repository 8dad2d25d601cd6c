/*
 * Shared base for the free-buy DAOs: it keeps an access token, formats each operator's URL
 * template with it, sends data.toString() as the single "requestData" entry with a JSON content
 * type, and forwards the reply or error to triggerSuccess or triggerError. Subclasses supply only
 * the URL map, the serializer and, where needed, the operator choice.
 */
package com.belnedex.content.logic.dao.free_buy;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.networks.IUMNetListener;
import com.belnedex.common.content.networks.UMFreeBuyNetRequest;
import com.belnedex.common.content.networks.UMNetParam;

import java.util.HashMap;
import java.util.Map;

public abstract class UMFreeBuyHttpDao <T extends UMBaseContentData> extends UMHttpDao<T> {
	/**
	 * Until setAccessToken is called, URLs are formatted with this literal text in place of a real
	 * token.
	 */
	private String accessToken = "accessToken";
	
	public UMFreeBuyHttpDao() {
		super();
	}
	
	@Override
	public void setAccessToken(String token) {
		accessToken = token;
	}

	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object data) {
		return super.getOperatorId(type, data);
	}

	@Override
	protected Object doRequest(final IUMBaseDAO.RequestType requestType, String operatorId, Object data) {
		// URL templates carry a %s placeholder for the access token
		String url = String.format(getUrlByOperatorId(operatorId), accessToken);
		Map<String, String> params = new HashMap<String, String>();
		// data must be non-null, since its toString() becomes the whole payload.
		params.put("requestData", data.toString());
		UMNetParam param = new UMNetParam(url, params, m_RequestTag, m_NeedRetry, timeOutMsg);
		Map<String, String> head = new HashMap<String, String>();
		head.put("Content-Type", "application/json");
		param.mHeader = head;
		if (url != null) {
			// Replies reach callers only through these callbacks, tagged with the requestType this
			// call received.
			UMFreeBuyNetRequest.request(null, param, new IUMNetListener() {
				@Override
				public void onSuccess(String str) {
					triggerSuccess(requestType, str);
				}

				@Override
				public void onError(String str) {
					triggerError(requestType, str);
				}
			});
		}
		// Always returns an empty string; the real result arrives through the listener.
		return "";
	}
}
