package com.belnedex.library.okhttp.bean;

/**
 * @desc 同步请求的结果：是否成功（HTTP 2xx）和按SyncResponseType读出的内容
 */

public class OkHttpSyncResponse {

    private final boolean successful;
    private final Object response;

    public OkHttpSyncResponse(boolean successful, Object response) {
        this.successful = successful;
        this.response = response;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * String for TypeString, byte[] for TypeBytes, InputStream for TypeStream; the error text when
     * not successful.
     */
    @SuppressWarnings("unchecked")
    public <T> T getResponse() {
        return (T) response;
    }
}
