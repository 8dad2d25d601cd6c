/*
 * StringRequest that decodes the body with the charset named in Content-Type. It falls back to
 * UTF-8, where Volley's own StringRequest falls back to ISO-8859-1.
 */
package com.belnedex.common.content.networks;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class UMStringRequest extends StringRequest {
    public UMStringRequest(int method, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public UMStringRequest(String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed = "";
        try {
            parsed = new String(response.data, parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Unknown charset names land here and decode with the platform default charset.
            parsed = new String(response.data);
        }
        // Cache headers are parsed as in the stock StringRequest.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    // Charset from the Content-Type header, UTF-8 if none is given
    private String parseCharset(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            // Index 0 is the media type, so only later parts are checked. For "text/html;
            // charset=GBK" the part "charset=GBK" splits into charset and GBK, and GBK is
            // returned. The key match is case-sensitive.
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2) {
                    if(pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }

        return "UTF-8";
    }
}
