/*
 * Volley POST request whose headers and form parameters come from a UMRequestEntity and whose
 * result goes to an IUMRequestListener. After the first success or error callback, it clears the
 * entity's params and drops both references.
 */
package com.belnedex.library.http.request;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.belnedex.library.http.entity.UMRequestEntity;
import com.belnedex.library.http.listener.IUMRequestListener;

import java.util.Map;

public class UMPostStringRequest extends StringRequest {

    private IUMRequestListener mRequestListener;

    private UMRequestEntity mRequestEntity;

    public UMPostStringRequest(UMRequestEntity entity, IUMRequestListener l) {
        super(Method.POST, entity.url, null, null);
        setRetryPolicy(new DefaultRetryPolicy(entity.timeoutMs, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        setTag(entity.tag);
        this.mRequestEntity = entity;
        this.mRequestListener = l;
    }

    @Override
    protected void deliverResponse(String response) {
        if (mRequestListener != null) {
            mRequestListener.onSuccess(response);
            // release also clears the caller's param map, so the same entity cannot be sent again
            // with its parameters.
            release();
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (mRequestListener != null) {
            mRequestListener.onError(error.getMessage());
            release();
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A supplied header map replaces the default headers entirely; the two are not merged.
        return (mRequestEntity.header != null) ? mRequestEntity.header : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes this map into the POST body.
        return mRequestEntity.param;
    }

    private void release() {
        mRequestEntity.clearParam();
        mRequestEntity = null;
        mRequestListener = null;
    }
}
