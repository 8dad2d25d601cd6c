/*
 * Runs a statistics request synchronously on the calling thread and turns the reply into the
 * model's output type. A request parameter is wrapped with a header holding the device MAC and app
 * version, plus paging values. handleInput builds the entity and fills the access token into the
 * URL template's %s. The verb from getResponseMethod picks the OkHttpRequest call, and a
 * successful string body goes to handleOutput. Each model in the statistics package supplies
 * getRequestUrl as a template with one %s.
 */
package com.belnedex.library.statistics;

import com.belnedex.common.utils.SystemUtils;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.data.UmRequestData;
import com.belnedex.library.model.data.UmRequestHeader;
import com.belnedex.library.model.data.UmRequestParam;
import com.belnedex.library.model.self.UmSelfHttpModel;
import com.belnedex.library.okhttp.OkHttpRequest;
import com.belnedex.library.okhttp.bean.OkHttpRequestEntity;
import com.belnedex.library.okhttp.bean.OkHttpSyncResponse;
import com.belnedex.library.okhttp.bean.ResponseMethod;
import com.belnedex.library.okhttp.bean.SyncResponseType;

public abstract class UmStatisticsBaseModel<I extends UmRequestParam, O> extends UmSelfHttpModel<I, O> {

	/**
	 * Token put into request URLs; while null, getAccessToken falls back to a fixed placeholder.
	 */
	private String mAccessToken = null;

	@Override
	protected String getRequestTag() {
		// The unformatted template is the tag, so every request of one model gets the same tag
		// whatever the token.
		return getRequestUrl();
	}

	@Override
	protected String getMacAddress() {
		return SystemUtils.getMac(UmKernel.getInstance().getContext());
	}

	@Override
	protected String getVersion() {
		return SystemUtils.getVersionName(UmKernel.getInstance().getContext());
	}

	public String getAccessToken() {
		// A null token is replaced by the placeholder and stored, so later calls return that value
		// until setAccessToken changes it.
		if (mAccessToken == null) {
			mAccessToken = "defaultAccessToken";
		}
		return mAccessToken;
	}

	public void setAccessToken(String token) {
		// Passing null makes the next getAccessToken fall back to the placeholder again.
		mAccessToken = token;
	}

	@Override
	protected OkHttpRequestEntity handleInput(UmRequestData<I> requestData) {
		// String.format swaps the %s for the token: a template ending access_token=%s with token
		// abc yields access_token=abc.
		return super.handleInput(requestData).url(String.format(getRequestUrl(), getAccessToken()));
	}

	public O requestSync(I requestParam) {
		// Zero page number and zero page size are sent when no paging is given.
		return requestSync(requestParam, 0, 0);
	}

	public O requestSync(I requestParam, int pageNum, int pageSize) {
		UmRequestData<I> requestData = new UmRequestData<I>();
		requestData.setHeader(new UmRequestHeader(getMacAddress(), getVersion()));
		requestData.setData(requestParam);
		// The page number is stored as the offset field.
		requestData.setOffset(pageNum);
		requestData.setPageSize(pageSize);
		return requestSync(requestData);
	}

	private O requestSync(UmRequestData<I> requestData) {

		OkHttpRequestEntity requestEntity = handleInput(requestData);

		OkHttpSyncResponse response = null;

		// Each branch tests a different constant, so at most one runs, and each asks for a string
		// body; if none matches, response stays null and null is returned.
		if (this.getResponseMethod() == ResponseMethod.HEAD) {
			response = OkHttpRequest.getInstance().headRequest(requestEntity, SyncResponseType.TypeString);
		}

		if (this.getResponseMethod() == ResponseMethod.GET) {
			response = OkHttpRequest.getInstance().getRequest(requestEntity, SyncResponseType.TypeString);
		}

		if (this.getResponseMethod() == ResponseMethod.POST) {
			response = OkHttpRequest.getInstance().postRequest(requestEntity, SyncResponseType.TypeString);
		}

		if (this.getResponseMethod() == ResponseMethod.PUT) {
			response = OkHttpRequest.getInstance().putRequest(requestEntity, SyncResponseType.TypeString);
		}

		if (this.getResponseMethod() == ResponseMethod.PATCH) {
			response = OkHttpRequest.getInstance().patchRequest(requestEntity, SyncResponseType.TypeString);
		}

		if (this.getResponseMethod() == ResponseMethod.DELETE) {
			response = OkHttpRequest.getInstance().deleteRequest(requestEntity, SyncResponseType.TypeString);
		}

		// A missing response or a non-success status returns null without calling handleOutput.
		if (response != null && response.isSuccessful()) {
			String rString = response.getResponse();
			return handleOutput(rString);
		}

		return null;
	}

	@Override
	protected String getContentType() {
		// Request bodies are declared as JSON.
		return "application/json";
	}
}
