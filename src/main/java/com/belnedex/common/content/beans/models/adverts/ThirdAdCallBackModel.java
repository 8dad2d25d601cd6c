/*
 * Sends a GET request to a URL the caller supplies and returns the output string unchanged.
 * requestCallBack passes the URL to request, handleInput turns that input string into the request
 * entity, and handleOutput does no parsing.
 */
package com.belnedex.common.content.beans.models.adverts;

import com.belnedex.library.model.UmBaseHttpModel;
import com.belnedex.library.okhttp.bean.OkHttpRequestEntity;
import com.belnedex.library.okhttp.bean.ResponseMethod;

public class ThirdAdCallBackModel extends UmBaseHttpModel<String, String> {

    @Override
    protected ResponseMethod getResponseMethod() {
        return ResponseMethod.GET;
    }

    public void requestCallBack(String url) {
        request(url);
    }

    @Override
    protected OkHttpRequestEntity handleInput(String input) {
        OkHttpRequestEntity requestEntity = new OkHttpRequestEntity(null);
        requestEntity.url(input);
        return requestEntity;
    }

    /**
     * Callers get the raw string.
     */
    @Override
    protected String handleOutput(String output) {
        return output;
    }
}
