package com.mivaro.cloud.push.pushservice.method;

import android.content.Context;

import com.mivaro.cloud.push.pushservice.PushConfig;
import com.mivaro.cloud.push.pushservice.PushManager;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 删除应用的标签，tags为JSON数组文本
 */
public class DelTags extends MethodImpl {
    private final String mTags;

    public DelTags(MethodMsg request, Context context, String tags) {
        super(request, context);
        mTags = tags;
        setUrl(PushConfig.getServer() + "/delTags.htm");
    }

    @Override
    protected void preOperate(List<BasicNameValuePair> param) {
        param.add(new BasicNameValuePair("appCode", mRequest.mAppId));
        param.add(new BasicNameValuePair("deviceId", PushManager.getDeviceID(mContext)));
        param.add(new BasicNameValuePair("tags", mTags));
    }
}
