package com.mivaro.cloud.push.pushservice.method;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.cloud.push.common.net.NetworkConnManager;
import com.mivaro.cloud.push.common.net.PushHttpClient;
import com.mivaro.cloud.push.pushservice.PushConstants;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * 应用请求的执行体，在RegistrationService的线程池中运行：向push服务器的url发送表单请求
 * （参数由preOperate填写，回应交给postOperate），再把结果以action.RESULT广播给请求的应用
 */
public abstract class MethodImpl implements Runnable {
    private static String TAG = "MethodImpl";

    protected MethodMsg mRequest;
    protected Context mContext;
    private String mUrl;

    public MethodImpl(MethodMsg request, Context context) {
        mRequest = request;
        mContext = context.getApplicationContext();
    }

    protected void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void run() {
        processRequest();
    }

    /**
     * 无网络时直接回报网络错误
     */
    protected void processRequest() {
        if (!NetworkConnManager.isNetworkConnected(mContext)) {
            reportResult(PushConstants.RESULT_NETWORK_ERROR);
            return;
        }
        sendRequest();
    }

    protected void preOperate(List<BasicNameValuePair> param) {
    }

    protected String postOperate(String entity) {
        return entity;
    }

    /**
     * 发送请求并回报结果
     *
     * @return 服务器是否成功处理
     */
    protected boolean sendRequest() {
        PushHttpClient httpClient = new PushHttpClient(mContext);
        int resultCode;
        try {
            HttpPost post = new HttpPost(mUrl);
            post.addHeader("Content-Type", "application/x-www-form-urlencoded");
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            preOperate(params);
            post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

            HttpResponse httpResponse = httpClient.execute(post);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            String entity = EntityUtils.toString(httpResponse.getEntity());
            LogUtil.d(TAG, mUrl + " statusCode : " + statusCode + ", " + entity);
            if (statusCode == HttpStatus.SC_OK) {
                postOperate(entity);
                resultCode = PushConstants.RESULT_SUCCESS;
            } else if (statusCode >= 500) {
                resultCode = PushConstants.RESULT_SERVER_INTERNAL_ERROR;
            } else {
                resultCode = PushConstants.RESULT_SERVICE_NOT_AVAILABLE;
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "sendRequest exception: " + e);
            resultCode = PushConstants.RESULT_NETWORK_ERROR;
        } finally {
            httpClient.close();
        }
        reportResult(resultCode);
        return resultCode == PushConstants.RESULT_SUCCESS;
    }

    /**
     * 把请求结果广播给请求的应用（SNPushMessageReceiver.onCommandResult）
     */
    protected void reportResult(int resultCode) {
        Intent intent = new Intent("com.mivaro.cloud.push.pushservice.action.RESULT");
        if (!TextUtils.isEmpty(mRequest.mPackageName)) {
            intent.setPackage(mRequest.mPackageName);
        }
        intent.putExtra("method", mRequest.mMethod);
        intent.putExtra("result_code", resultCode);
        intent.putExtra("result_message", PushConstants.getErrorMsg(resultCode));
        mContext.sendBroadcast(intent);
    }
}
