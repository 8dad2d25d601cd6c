/*
 * Carries what one HTTP request needs: the url, optional headers, the parameters, a timeout and a
 * tag used for cancellation. The shorter constructors pass a null header map and a 30-second
 * timeout.
 */
package com.belnedex.library.http.entity;

import java.util.LinkedHashMap;

public class UMRequestEntity {

    private static final int DefaultTimeOutMs = 30000;

    /**
     * Not final, because UMNetRequest.requestGet appends the encoded query string to it.
     */
    public String url;

    /**
     * 请求头
     */
    public final LinkedHashMap<String, String> header;

    /**
     * 请求参数, 会进行UTF-8编码
     */
    public final LinkedHashMap<String, String> param;

    /**
     * 请求超时时间
     */
    public final int timeoutMs;

    /**
     * TAG, 取消请求时使用
     */
    public final String tag;

    /**
     * 构造一个请求实体, 默认超时时间为30秒.
     * @param url 请求地址
     * @param param 请求参数
     * @param tag 请求标识
     */
    public UMRequestEntity(String url,
                           LinkedHashMap<String, String> param, String tag) {
        this(url, param, tag, DefaultTimeOutMs);
    }

    public UMRequestEntity(String url,
                           LinkedHashMap<String, String> param, String tag, int timeoutMs) {
        this(url, null, param, tag, timeoutMs);
    }

    public UMRequestEntity(String url, LinkedHashMap<String, String> header,
                           LinkedHashMap<String, String> param, String tag) {
        this(url, header, param, tag, DefaultTimeOutMs);
    }

    public UMRequestEntity(String url, LinkedHashMap<String, String> header,
                           LinkedHashMap<String, String> param, String tag, int timeoutMs) {
        this.url = url;
        this.header = header;
        // A null param map is replaced with an empty one, so param is never null and addParam and
        // requestGet can use it directly. The header map stays null when none is given, which
        // makes POST requests fall back to Volley's default headers.
        this.param = param != null ? param : new LinkedHashMap<String, String>();
        this.tag = tag;
        this.timeoutMs = timeoutMs;
    }

    /**
     * put replaces the value of an existing key, and the method returns this so calls can be
     * chained.
     */
    public UMRequestEntity addParam(String key, String value) {
        this.param.put(key, value);
        return this;
    }

    public UMRequestEntity clearParam() {
        this.param.clear();
        return this;
    }
}
