/*
 * Sends form-encoded POST requests through Volley: the param map is returned from getParams, and
 * Volley encodes it into the body. A UMNetParam supplies URL, headers, timeout and tag. The
 * request joins the caller's queue or a lazily created shared one and is returned. It reports the
 * response text or error message to the IUMNetListener, and cancelRequest drops requests by tag.
 */
package com.belnedex.common.content.networks;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnedex.kernel.UmKernel;

import java.util.Map;

public class UMNetRequest
{
	private static final String TAG = "UMNetRequest";
	private static RequestQueue mQueue = null;
	private static RequestQueue getQueue()
	{
		if (mQueue == null) 
		{
			mQueue = Volley.newRequestQueue(UmKernel.getInstance().getContext());
			mQueue.start();
		}
		return mQueue;
	}
	public static StringRequest request(RequestQueue queue, final UMNetParam param, final IUMNetListener listener) {
		// This shadows the static field; a passed queue is not remembered, so cancelRequest cannot
		// reach it.
		RequestQueue mQueue = null;
		if (queue != null) {
			mQueue = queue;
		}
		else {
			mQueue = getQueue();
		}
		Log.d(TAG, "---->request:url=" + param.mUrl + ", param:" + param.mParam.toString());
		StringRequest request = new StringRequest(com.android.volley.Request.Method.POST, param.mUrl, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.d(TAG , "---->response-success: url=" + param.mUrl + ", response:" + response);
				if (listener != null) {
					listener.onSuccess(response);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.e(TAG , "---->response-error: url=" + param.mUrl + " response error");
				if (listener != null) {
					listener.onError(error.getMessage());
				}
			}
		}) {
			
			// This overrides Volley's Request.getParams without @Override. Volley sends the map as
			// application/x-www-form-urlencoded, UTF-8 by default.
			protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {

				return param.mParam;
			};
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// A set header map replaces the defaults entirely.
				if (param.mHeader != null) {
					return param.mHeader;
				}
				return super.getHeaders();
			}
		};

		// No retries: a single attempt lasting up to param.timeoutMs.
		request.setRetryPolicy(new DefaultRetryPolicy(param.timeoutMs, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		request.setTag(param.mTag);
		mQueue.add(request);
		return request;
	}
	public static void cancelRequest(String tag) {
		if (mQueue != null && tag != null) {
			mQueue.cancelAll(tag);
		}
	}

}
