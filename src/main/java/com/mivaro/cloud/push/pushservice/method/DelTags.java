package com.mivaro.cloud.push.pushservice.method;

import android.content.Context;

import com.mivaro.cloud.push.pushservice.PushConfig;

/**
 * 删除应用的标签，tags为JSON数组文本；参数与SetTags相同，只是地址不同
 */
public class DelTags extends SetTags {

    public DelTags(MethodMsg request, Context context, String tags) {
        super(request, context, tags);
        setUrl(PushConfig.getServer() + "/delTags.htm");
    }
}
