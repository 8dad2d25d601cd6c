package com.belnedex.library.okhttp.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @desc 一次请求的内容：标志、地址、请求头、参数和读超时
 */

public class OkHttpRequestEntity {

    /** 未设置时的读超时（毫秒） */
    public static final long DEFAULT_READ_TIME = 10 * 1000;

    private final String tag;
    private String url;
    private final Map<String, String> heads = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private long readTime = DEFAULT_READ_TIME;

    /**
     * @param tag 请求包的标志，cancelRequest按它取消；可以为null（不可取消）
     */
    public OkHttpRequestEntity(String tag) {
        this.tag = tag;
    }

    public OkHttpRequestEntity(String tag, String url) {
        this.tag = tag;
        this.url = url;
    }

    public OkHttpRequestEntity url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestEntity addHead(String key, String value) {
        heads.put(key, value);
        return this;
    }

    public OkHttpRequestEntity addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * @param readTime 读超时（毫秒）
     */
    public OkHttpRequestEntity readTime(long readTime) {
        this.readTime = readTime;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeads() {
        return heads;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public long getReadTime() {
        return readTime;
    }
}
