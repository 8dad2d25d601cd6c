/*
 * Sends an unregister request to the server's devUnRegister.htm endpoint on top of MethodImpl. The
 * constructor sets the URL, preOperate fills the form parameters, and postOperate checks the reply
 * body.
 */
package com.mivaro.cloud.push.pushservice.method;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.cloud.push.pushservice.PushConfig;
import com.mivaro.cloud.push.pushservice.PushManager;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Unbind extends MethodImpl {
    private static String TAG = "UnRegister";

    public Unbind(MethodMsg request, Context context) {
        super(request, context);
        String url = PushConfig.getServer() + "/devUnRegister.htm";
        setUrl(url);
    }

    @Override
    protected void preOperate(List<BasicNameValuePair> param) {
        param.add(new BasicNameValuePair("appCode", mRequest.mAppId));
        param.add(new BasicNameValuePair("deviceId", PushManager.getDeviceID(mContext)));
        // userId is sent only when it is non-empty.
        if(!TextUtils.isEmpty(mRequest.mUserId)){
            param.add(new BasicNameValuePair("userId", mRequest.mUserId));
        }
        LogUtil.d(TAG, "Unregister app param is " + param.toString());
    }

    @Override
    protected String postOperate(String entity) {
        try {
            // JSONException is thrown when the body is not a JSON object or lacks unReg; the error
            // is only logged.
            JSONObject resultJson = new JSONObject(entity);

            // 检查返回中是否含有unReg字段
            resultJson.getString("unReg");
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        // The reply is returned unchanged whether or not the check passed.
        return entity;
    }
}
