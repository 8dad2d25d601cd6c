/*
 * Sends one GET to a single callback URL for impression reporting. handleInput builds a request
 * entity with only that URL set, and handleOutput passes the raw response string to the listener
 * unchanged.
 */
package com.belnedex.model.banner.baidu;

import com.belnedex.library.model.UmBaseHttpModel;
import com.belnedex.library.okhttp.bean.OkHttpRequestEntity;
import com.belnedex.library.okhttp.bean.ResponseMethod;

public class BaiduAdCallBackModel extends UmBaseHttpModel<String, String> {
    @Override
    protected ResponseMethod getResponseMethod() {
        return ResponseMethod.GET;
    }

    public void requestCallBack(String url) {
        request(url);
    }

    @Override
    protected OkHttpRequestEntity handleInput(String url) {
        OkHttpRequestEntity entity = new OkHttpRequestEntity(null);
        entity.url(url);
        return entity;
    }

    @Override
    protected String handleOutput(String response) {
        return response;
    }
}
