/*
 * Sends requests to the app's own server as POST by wrapping a typed parameter in a request
 * envelope that carries a header (MAC address and version from subclass hooks) and paging fields,
 * then serializing it to JSON with fastjson. The handleInput override turns the envelope into an
 * OkHttp entity. The handleOutput override parses the raw reply as a response envelope of the
 * subclass's declared output type and reports either responseSuccess or responseError. Subclasses
 * supply the URL, tag, content type and header values.
 */
package com.belnedex.library.model.self;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.library.model.UmBaseHttpModel;
import com.belnedex.library.model.data.UmRequestData;
import com.belnedex.library.model.data.UmRequestHeader;
import com.belnedex.library.model.data.UmRequestParam;
import com.belnedex.library.model.data.UmResponseData;
import com.belnedex.library.okhttp.bean.OkHttpRequestEntity;
import com.belnedex.library.okhttp.bean.ResponseMethod;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @desc 自有服务器的Http交互
 */

public abstract class UmSelfHttpModel<I extends UmRequestParam, O> extends UmBaseHttpModel<UmRequestData<I>, O> {
    /**
     * Read timeout in milliseconds (10 * 1000 = 10000), applied to every entity built in
     * handleInput.
     */
    private static final int DEFAULT_TIMEOUT = 10 * 1000;

    @Override
    protected ResponseMethod getResponseMethod() {
        return ResponseMethod.POST;
    }

    public void request(I param) {
        // Offset and page size of 0 are sent when the caller does no paging.
        request(param, 0, 0);
    }

    public void request(I param, int offset, int pageSize) {
        UmRequestData<I> requestData = new UmRequestData<>();
        requestData.setHeader(new UmRequestHeader(getMacAddress(), getVersion()));
        requestData.setData(param);
        requestData.setOffset(offset);
        requestData.setPageSize(pageSize);
        request(requestData);
    }

    @Override
    protected OkHttpRequestEntity handleInput(UmRequestData<I> input) {
        OkHttpRequestEntity requestEntity = new OkHttpRequestEntity(getRequestTag(), getRequestUrl());
        requestEntity.addHead("Content-Type", getContentType());
        String requestStr = JSON.toJSONString(input);
        // The JSON goes under the parameter name "json" only when the content type is exactly
        // "application/json"; any other value, including null, sends it as "requestData".
        if ("application/json".equals(getContentType())) {
            requestEntity.addParam("json", requestStr);
        } else {
            requestEntity.addParam("requestData", requestStr);
        }
        outputLog(getRequestUrl() + " request:" + requestStr);
        requestEntity.readTime(DEFAULT_TIMEOUT);
        return requestEntity;
    }

    @Override
    protected O handleOutput(String rawData) {
        outputLog(getRequestUrl() + " response:" + rawData);
        try {
            // The output type is read from the concrete subclass's generic superclass, where index
            // 1 is O. This works only when getClass() directly extends this class with concrete
            // type arguments; otherwise the cast or lookup throws and the catch reports the
            // message as an error.
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Type outType = parameterizedType.getActualTypeArguments()[1];
            UmResponseData<O> parseData = JSON.parseObject(rawData, new TypeReference<UmResponseData<O>>(outType){});
            // A null parse result is reported as an error and the method returns null.
            if (parseData == null) {
                responseError("response data parsing is not successful");
                return null;
            }
            O outData = parseData.getData();
            // Success is reported with the envelope's data field, even when that field is null.
            responseSuccess(outData);
            return outData;
        } catch (Exception e) {
            responseError(e.getMessage());
        }
        return null;
    }

    @Override
    protected void responseError(String error) {
        // Failures are logged with the URL before the base class handles them.
        outputLog(getRequestUrl() + " response:" + error);
        super.responseError(error);
    }

    @Override
    protected boolean hasResponseResult() {
        return true;
    }

    public void cancelRequest() {
        cancelRequest(getRequestTag());
    }

    protected void outputLog(String msg) {
        Log.d("UmOkHttp", msg);
    }

    protected abstract String getContentType();
    protected abstract String getMacAddress();
    protected abstract String getVersion();

    protected abstract String getRequestUrl();
    protected abstract String getRequestTag();
}
