package com.mivaro.cloud.push.pushservice.method;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.cloud.push.pushservice.PushConfig;
import com.mivaro.cloud.push.pushservice.PushManager;
import com.mivaro.cloud.push.pushservice.util.LogUtil;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 向push服务器注册应用（appCode）与设备
 */
public class Bind extends MethodImpl {
    private static String TAG = "Register";

    private final String mChannel;
    private final String mRegId;

    public Bind(MethodMsg request, Context context) {
        this(request, context, "SUNING", "");
    }

    /**
     * @param channel 推送渠道，如SUNING
     * @param regId   其他渠道注册得到的ID，自有渠道为空
     */
    public Bind(MethodMsg request, Context context, String channel, String regId) {
        super(request, context);
        mChannel = channel;
        mRegId = regId;
        setUrl(PushConfig.getServer() + "/devRegister.htm");
    }

    @Override
    protected void preOperate(List<BasicNameValuePair> param) {
        param.add(new BasicNameValuePair("appCode", mRequest.mAppId));
        param.add(new BasicNameValuePair("deviceId", PushManager.getDeviceID(mContext)));
        param.add(new BasicNameValuePair("channel", mChannel));
        if (!TextUtils.isEmpty(mRegId)) {
            param.add(new BasicNameValuePair("regId", mRegId));
        }
        if (!TextUtils.isEmpty(mRequest.mUserId)) {
            param.add(new BasicNameValuePair("userId", mRequest.mUserId));
        }
        LogUtil.d(TAG, "Register app param is " + param.toString());
    }
}
