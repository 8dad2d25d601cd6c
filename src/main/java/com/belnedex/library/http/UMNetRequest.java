/*
 * Wraps one Volley request queue in a lazily created singleton and provides helpers that turn a
 * UMRequestEntity and a listener into GET or POST string requests. Each request carries the
 * entity's tag, so cancelRequest can drop a whole group at once.
 */
package com.belnedex.library.http;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.http.entity.UMRequestEntity;
import com.belnedex.library.http.listener.IUMRequestListener;
import com.belnedex.library.http.request.UMGetStringRequest;
import com.belnedex.library.http.request.UMPostStringRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public final class UMNetRequest {

    private final String TAG = "UMNetRequest";
    private RequestQueue mQueue;

    private static UMNetRequest instance;

    /**
     * Takes its context from UmKernel, so UmKernel.init must have run before the first getInstance
     * call.
     */
    private UMNetRequest() {
        mQueue = Volley.newRequestQueue(UmKernel.getInstance().getContext());
        mQueue.start();
    }

    public static UMNetRequest getInstance() {
        if (instance == null) {
            synchronized (UMNetRequest.class) {
                if (instance == null) {
                    instance = new UMNetRequest();
                }
            }
        }
        return instance;
    }

    public Request request(Request request) {
        return mQueue.add(request);
    }

    public Request requestPost(UMRequestEntity entity, IUMRequestListener l) {
        return mQueue.add(new UMPostStringRequest(entity, l));
    }

    /**
     * Builds the query from the param map, encoding values as UTF-8 but leaving keys as they are.
     * For example, {a=1, b=x y} gives "&a=1&b=x+y", and replacing its first & with ? yields
     * "?a=1&b=x+y". An empty map leaves the url unchanged. If a value fails to encode, only that
     * pair is skipped.
     */
    public Request requestGet(UMRequestEntity entity, IUMRequestListener l) {
        String param = "";
        Iterator iterator = entity.param.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            try {
                param += "&" + (String) entry.getKey() + "="
                        + URLEncoder.encode((String) entry.getValue(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        param = param.replaceFirst("&", "?");
        // The entity's url is changed in place, so passing the same entity again appends the query
        // a second time.
        entity.url += param;

        return mQueue.add(new UMGetStringRequest(entity, l));
    }

    public void cancelRequest(String tag) {
        if (tag != null) {
            mQueue.cancelAll(tag);
        }
    }
}
