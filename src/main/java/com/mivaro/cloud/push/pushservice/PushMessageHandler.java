/*
 * Turns the Intents that deliver pushes and command results into PushMessage and
 * PushCommandMessage objects. A missing "push_channel" extra is treated as the app's own default
 * channel. For that channel, the message body is parsed as JSON with a raw-text fallback. For the
 * second channel, the fields come from a Bundle and separate extras.
 */
package com.mivaro.cloud.push.pushservice;

import android.content.Intent;
import android.os.Bundle;

import com.mivaro.cloud.push.pushservice.util.LogUtil;

import org.json.JSONObject;

/**
 * 消息处理类 通过Intent 获取消息体/系统方法等消息
 */
public class PushMessageHandler {
    /**
     * 从Intent中解析推送消息
     * @param intent 消息Intent
     * @return PushMessage ，消息实体类
     */
    public static PushMessage getPushMessage(Intent intent) {
        PushMessage message = new PushMessage();

        // When "push_channel" is missing, the message is treated as belonging to the default
        // channel, so older senders that set no channel are still handled.
        String channel = intent.getStringExtra("push_channel");
        //小米适配
        if(channel==null){//未指定渠道时按自有渠道消息处理
            channel = "SUNING";
        }

        message.setSdkChannel(channel);

        if ("SUNING".equals(channel)) {//如果是自有渠道

            String content = intent.getStringExtra("message");
            message.setMessageId(intent.getStringExtra("messageId"));
            message.setAppId(intent.getStringExtra("app_id"));
            message.setUserId(intent.getStringExtra("user_id"));

            // Parsing must come first, because the push type it sets decides below whether the
            // notified flag is read.
            parseMsgBody(message, content); // 先进行解析

            // Only messages of type PUSH_TYPE_N take "isNotified"; it defaults to false. Other
            // types keep whatever default PushMessage has.
            if (message.getPushType() == PushConstants.PUSH_TYPE_N) { // 只针对通知消息要这个
                boolean isNotify = intent.getBooleanExtra("isNotified", false);
                message.setNotified(isNotify);
            }
        } else if ("MIUI".equals(channel)) { //小米渠道
            Bundle bundle = intent.getBundleExtra("push_bundle");
            // If "pushType" is missing, PUSH_TYPE_T is used before the Bundle fields are applied.
            int pushType = intent.getIntExtra("pushType",PushConstants.PUSH_TYPE_T);
            message.setPushType(pushType);
            message.fromBundle(bundle);
        }

        return message;
    }

    public static PushCommandMessage getPushCommandMessage(Intent intent) {
        PushCommandMessage message = new PushCommandMessage();

        String channel = intent.getStringExtra("push_channel");
        //小米适配
        if(channel==null){//未指定渠道时按自有渠道消息处理
            channel = "SUNING";
        }

        message.setSdkChannel(channel);
        // A missing "result_code" becomes 0.
        message.setResultCode(intent.getIntExtra("result_code",0));
        message.setResultMsg(intent.getStringExtra("result_message"));
        message.setCommand(intent.getStringExtra("method"));

        // The default channel needs nothing beyond the common fields set above. Only the other
        // channel carries arguments and a category.
        if ("SUNING".equals(channel)) {//如果是自有渠道

        } else if ("MIUI".equals(channel)) { //小米渠道
            message.setCommandArguments(intent.getStringArrayListExtra("command_arguments"));
            message.setCategory(intent.getStringExtra("category"));
        }
        return message;
    }


    private static void parseMsgBody(PushMessage message, String content) {
        boolean result = false;
        try {
            JSONObject jsonObj = new JSONObject(content); // 内容为Json 数据
            // 判断是否含有我们想要的数据
            if (jsonObj.has("pushType") && jsonObj.has("title")
                    && jsonObj.has("description") && jsonObj.has("notifyType")
                    && jsonObj.has("messagePayload")) {

                message.setPushType(jsonObj.getInt("pushType"));

                message.setTitle(jsonObj.getString("title"));
                message.setDescription(jsonObj.getString("description"));
                message.setNotifyType(jsonObj.getInt("notifyType"));

                message.setContent(jsonObj.getString("messagePayload"));

                result = true;
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }

        // When parsing fails, including when the content is null or not JSON (any exception is
        // caught), the message becomes type PUSH_TYPE_T carrying the raw content string.
        if (!result){
            message.setPushType(PushConstants.PUSH_TYPE_T);
            message.setContent(content);
        }
    }

}
