/*
 * Turns an input into an HTTP request and routes the string reply back to the model's callback.
 * request() builds the request entity through handleInput(), picks the OkHttpRequest call that
 * matches getResponseMethod(), and passes it the shared mRequestListener. When a reply arrives,
 * the listener parses the body with handleOutput() and forwards the result through
 * responseSuccess(), unless hasResponseResult() reports the result as already handled. Error
 * messages go straight to responseError().
 */
package com.belnedex.library.model;

import com.belnedex.library.okhttp.OkHttpRequest;
import com.belnedex.library.okhttp.bean.OkHttpRequestEntity;
import com.belnedex.library.okhttp.bean.ResponseMethod;
import com.belnedex.library.okhttp.listener.OkHttpStringRequestListener;

public abstract class UmBaseHttpModel<I, O> extends UmKernelModel<I, O> {

    private OkHttpStringRequestListener mRequestListener = new OkHttpStringRequestListener() {
        @Override
        public void onSuccess(String data) {
            O output = handleOutput(data);
            // Returning true here skips responseSuccess(), but handleOutput() has already run on
            // the data.
            if (hasResponseResult()) {
                return;
            }
            responseSuccess(output);
        }

        @Override
        public void onError(String msg) {
            responseError(msg);
        }
    };


    protected abstract ResponseMethod getResponseMethod();
    protected abstract OkHttpRequestEntity handleInput(I i);
    protected abstract O handleOutput(String data);
    protected boolean hasResponseResult() { return false; };

    @Override
    protected void request(I i) {
        try{
            OkHttpRequestEntity okHttpRequestEntity= handleInput(i);
            // At most one branch can match. A method value with no branch sends nothing and
            // triggers no callback.
            if(getResponseMethod()== ResponseMethod.HEAD){
                OkHttpRequest.getInstance().headRequest(okHttpRequestEntity, this.mRequestListener);
            }
            if(getResponseMethod()== ResponseMethod.GET){
                OkHttpRequest.getInstance().getRequest(okHttpRequestEntity, this.mRequestListener);
            }
            if(getResponseMethod()== ResponseMethod.POST){
                OkHttpRequest.getInstance().postRequest(okHttpRequestEntity, this.mRequestListener);
            }
            if(getResponseMethod()== ResponseMethod.PUT){
                OkHttpRequest.getInstance().putRequest(okHttpRequestEntity, this.mRequestListener);
            }
            if(getResponseMethod()== ResponseMethod.PATCH){
                OkHttpRequest.getInstance().patchRequest(okHttpRequestEntity, this.mRequestListener);
            }
            if(getResponseMethod()== ResponseMethod.DELETE){
                OkHttpRequest.getInstance().deleteRequest(okHttpRequestEntity, this.mRequestListener);
            }

        }catch (Exception e){
            // A failure in handleInput() or in sending is only printed, and neither onSuccess nor
            // onFailure is called for it.
            e.printStackTrace();
        }
    }
    /**
     * 取消需要发送的请求
     *
     * @param tag 请求包的标志
     */
    public void cancelRequest(String tag) {
        OkHttpRequest.getInstance().cancelRequest(tag);
    }
}
