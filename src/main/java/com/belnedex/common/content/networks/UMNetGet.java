/*
 * Sends GET requests through Volley and turns a map of parameters into a URL query string.
 * UMStringRequest decodes the response body, which goes to the IUMNetListener, and a failure sends
 * the error's message instead. A shared queue is created lazily unless the caller passes one. No
 * tag or retry policy is set, so Volley's defaults apply.
 */
package com.belnedex.common.content.networks;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnedex.kernel.UmKernel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class UMNetGet {
    private static RequestQueue mQueue = null;

    private static RequestQueue getQueue() {
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(UmKernel.getInstance().getContext());
            mQueue.start();
        }
        return mQueue;
    }

    public static StringRequest request(RequestQueue queue, String url,
                                        Map<String, String> req, final IUMNetListener listener) {
        // This shadows the static queue; a caller's queue is used without being stored.
        RequestQueue mQueue = null;
        if (queue != null) {
            mQueue = queue;
        } else {
            mQueue = getQueue();
        }
        StringBuilder param = new StringBuilder();
        // With {a=1, b=x y} the URL becomes url?a=1&b=x+y, since URLEncoder writes a space as "+".
        // A null or empty map leaves the URL untouched.
        if (req != null && !req.isEmpty()) {
            // Each pair becomes "&key=value" with only the value URL-encoded as UTF-8. Keys are
            // appended as given, and their order follows the map's iteration.
            for (Map.Entry<String, String> entry : req.entrySet()) {
                try {
                    param.append("&")
                            .append(entry.getKey())
                            .append("=")
                            .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // Drop the leading "&" of the query string
            url = url + "?"
                    + new StringBuilder(param.substring(1,
                    param.length()));
        }
        UMStringRequest request = new UMStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onError(error.getMessage());
                }
            }
        });
        mQueue.add(request);
        return request;
    }

}
