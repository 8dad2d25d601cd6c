package com.belnedex.library.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belnedex.library.okhttp.bean.OkHttpRequestEntity;
import com.belnedex.library.okhttp.bean.OkHttpSyncResponse;
import com.belnedex.library.okhttp.bean.ResponseMethod;
import com.belnedex.library.okhttp.bean.SyncResponseType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc Http请求入口：异步请求在后台线程执行，结果回到主线程；同步请求在调用线程执行。
 * POST/PUT/PATCH 的参数：Content-Type 为 json 时，参数 "json" 的值就是请求体（没有它时参数组成一个
 * JSON 对象）；否则按表单编码。HEAD/GET/DELETE 的参数拼在地址后面。
 */

public class OkHttpRequest {

    private static final String TAG = "OkHttpRequest";
    private static final int CONNECT_TIME = 10 * 1000;
    private static final String JSON_PARAM = "json";

    private static OkHttpRequest instance;

    private final ExecutorService mExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "OkHttpRequest");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** 各标志下正在进行的连接，cancelRequest 断开它们 */
    private final Map<String, Set<HttpURLConnection>> mCalls = new ConcurrentHashMap<>();

    public static synchronized OkHttpRequest getInstance() {
        if (instance == null) {
            instance = new OkHttpRequest();
        }
        return instance;
    }

    private OkHttpRequest() {
    }

    public void headRequest(OkHttpRequestEntity entity, OkHttpListener<String> listener) {
        enqueue(ResponseMethod.HEAD, entity, listener);
    }

    public void getRequest(OkHttpRequestEntity entity, OkHttpListener<String> listener) {
        enqueue(ResponseMethod.GET, entity, listener);
    }

    public void postRequest(OkHttpRequestEntity entity, OkHttpListener<String> listener) {
        enqueue(ResponseMethod.POST, entity, listener);
    }

    public void putRequest(OkHttpRequestEntity entity, OkHttpListener<String> listener) {
        enqueue(ResponseMethod.PUT, entity, listener);
    }

    public void patchRequest(OkHttpRequestEntity entity, OkHttpListener<String> listener) {
        enqueue(ResponseMethod.PATCH, entity, listener);
    }

    public void deleteRequest(OkHttpRequestEntity entity, OkHttpListener<String> listener) {
        enqueue(ResponseMethod.DELETE, entity, listener);
    }

    public OkHttpSyncResponse headRequest(OkHttpRequestEntity entity, SyncResponseType type) {
        return execute(ResponseMethod.HEAD, entity, type);
    }

    public OkHttpSyncResponse getRequest(OkHttpRequestEntity entity, SyncResponseType type) {
        return execute(ResponseMethod.GET, entity, type);
    }

    public OkHttpSyncResponse postRequest(OkHttpRequestEntity entity, SyncResponseType type) {
        return execute(ResponseMethod.POST, entity, type);
    }

    public OkHttpSyncResponse putRequest(OkHttpRequestEntity entity, SyncResponseType type) {
        return execute(ResponseMethod.PUT, entity, type);
    }

    public OkHttpSyncResponse patchRequest(OkHttpRequestEntity entity, SyncResponseType type) {
        return execute(ResponseMethod.PATCH, entity, type);
    }

    public OkHttpSyncResponse deleteRequest(OkHttpRequestEntity entity, SyncResponseType type) {
        return execute(ResponseMethod.DELETE, entity, type);
    }

    /**
     * 断开这个标志下所有正在进行的请求；它们不再回调。
     */
    public void cancelRequest(String tag) {
        if (tag == null) {
            return;
        }
        Set<HttpURLConnection> calls = mCalls.remove(tag);
        if (calls != null) {
            for (HttpURLConnection connection : calls) {
                connection.disconnect();
            }
        }
    }

    private void enqueue(final ResponseMethod method, final OkHttpRequestEntity entity,
                         final OkHttpListener<String> listener) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Result result = call(method, entity, SyncResponseType.TypeString);
                if (result.cancelled || listener == null) {
                    return;
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result.successful) {
                            listener.onSuccess((String) result.body);
                        } else {
                            listener.onError((String) result.body);
                        }
                    }
                });
            }
        });
    }

    private OkHttpSyncResponse execute(ResponseMethod method, OkHttpRequestEntity entity, SyncResponseType type) {
        Result result = call(method, entity, type);
        return new OkHttpSyncResponse(result.successful, result.body);
    }

    private Result call(ResponseMethod method, OkHttpRequestEntity entity, SyncResponseType type) {
        HttpURLConnection connection = null;
        Set<HttpURLConnection> calls = null;
        try {
            Map<String, String> params = entity.getParams();
            boolean hasBody = method == ResponseMethod.POST || method == ResponseMethod.PUT
                    || method == ResponseMethod.PATCH;
            String url = entity.getUrl();
            if (!hasBody && !params.isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + formOf(params);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (entity.getTag() != null) {
                calls = mCalls.computeIfAbsent(entity.getTag(), k -> ConcurrentHashMap.newKeySet());
                calls.add(connection);
            }
            connection.setRequestMethod(method == ResponseMethod.PATCH ? "POST" : method.name());
            if (method == ResponseMethod.PATCH) {
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            }
            connection.setConnectTimeout(CONNECT_TIME);
            connection.setReadTimeout((int) entity.getReadTime());
            String contentType = null;
            for (Map.Entry<String, String> head : entity.getHeads().entrySet()) {
                connection.setRequestProperty(head.getKey(), head.getValue());
                if ("Content-Type".equalsIgnoreCase(head.getKey())) {
                    contentType = head.getValue();
                }
            }
            if (hasBody) {
                String body;
                if (contentType != null && contentType.contains("json")) {
                    body = params.containsKey(JSON_PARAM) ? params.get(JSON_PARAM) : JSON.toJSONString(params);
                } else {
                    body = formOf(params);
                    if (contentType == null) {
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    }
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            boolean successful = code >= 200 && code < 300;
            InputStream in = successful ? connection.getInputStream() : connection.getErrorStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            if (!successful) {
                return new Result(false, "HTTP " + code + " " + connection.getResponseMessage(), false);
            }
            Object body;
            if (type == SyncResponseType.TypeBytes) {
                body = data;
            } else if (type == SyncResponseType.TypeStream) {
                body = new ByteArrayInputStream(data);
            } else {
                body = new String(data, StandardCharsets.UTF_8);
            }
            return new Result(true, body, false);
        } catch (Exception e) {
            boolean cancelled = calls != null && mCalls.get(entity.getTag()) != calls;
            Log.d(TAG, entity.getUrl() + " : " + e);
            return new Result(false, String.valueOf(e), cancelled);
        } finally {
            if (connection != null) {
                if (calls != null) {
                    calls.remove(connection);
                }
                connection.disconnect();
            }
        }
    }

    private static String formOf(Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        return form.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8 * 1024];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static class Result {
        final boolean successful;
        final Object body;
        final boolean cancelled;

        Result(boolean successful, Object body, boolean cancelled) {
            this.successful = successful;
            this.body = body;
            this.cancelled = cancelled;
        }
    }
}
