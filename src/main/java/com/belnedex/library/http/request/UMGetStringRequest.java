/*
 * Volley GET request that decodes the body with the charset named in the Content-Type header and
 * passes the text to an IUMRequestListener instead of a Volley listener. The null listeners given
 * to StringRequest are never used, because both delivery methods are overridden.
 */
package com.belnedex.library.http.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.belnedex.library.http.entity.UMRequestEntity;
import com.belnedex.library.http.listener.IUMRequestListener;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class UMGetStringRequest extends StringRequest {

    private IUMRequestListener mRequestListener;

    public UMGetStringRequest(UMRequestEntity entity, IUMRequestListener l) {
        super(Method.GET, entity.url, null, null);
        // Zero retries means one attempt, which fails after entity.timeoutMs.
        setRetryPolicy(new DefaultRetryPolicy(entity.timeoutMs, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        setTag(entity.tag);
        this.mRequestListener = l;
    }

    @Override
    protected void deliverResponse(String response) {
        if (mRequestListener != null) {
            mRequestListener.onSuccess(response);
            // Clearing the listener ensures at most one callback reaches the caller and releases
            // the reference to it.
            mRequestListener = null;
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (mRequestListener != null) {
            mRequestListener.onError(error.getMessage());
            mRequestListener = null;
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String resultStr;
        try {
            // An unknown charset name throws here, and the body is then decoded with the platform
            // default charset.
            resultStr = new String(response.data, parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            resultStr = new String(response.data);
        }
        return Response.success(resultStr, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * Returns the charset specified in the Content-Type of this header,
     * or UTF-8 if none can be found.
     */
    private String parseCharset(Map<String, String> headers) {
        // The header name and the charset key are matched case-sensitively. For example,
        // "text/html; charset=ISO-8859-1" splits into two parts, and the second trims to
        // "charset=ISO-8859-1", which yields "ISO-8859-1". The part at index 0, the media type, is
        // skipped.
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }

        return "UTF-8";
    }
}
