/*
 * Base receiver that client apps extend to get PushService results and push messages through
 * overridable callbacks. onReceive is final. It sorts each broadcast by action: command results,
 * incoming messages, or a notice that the service has started. It then calls the matching empty
 * hook methods. Incoming messages are routed by push type. Pass-through messages go to
 * onReceiveMessage and onReceivePassThroughMessage. Notification messages are shown in the status
 * bar, and a tap on one comes back through this same receiver as a click callback.
 * showNotification builds that notification; its PendingIntent re-sends the original intent marked
 * as already notified.
 */
package com.mivaro.cloud.push.pushservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.mivaro.cloud.push.pushservice.util.LogUtil;
import com.mivaro.cloud.push.pushservice.util.PreferenceUtil;

/**
 * A BroadcastReceiver to Receive the message from PushService.
 * 
 */
public class SNPushMessageReceiver extends BroadcastReceiver
{

    /**
     * Dispatches the broadcasts sent by PushService.
     * 
     * @param context
     *            The Context in which the receiver is running.
     * @param intent
     *            The Intent being received.
     * 
     */
    @Override
    public final void onReceive(Context context, Intent intent)
    {

        // receive the push message
        if (null == intent || null == context)
        {
            // Either argument missing means there is nothing to dispatch; the hooks are not
            // called.
            return;
        }

        // Exceptions from parsing or from subclass hooks are swallowed, so a failing callback
        // cannot break broadcast delivery.
        try
        {
            // Only the three actions below are handled; any other action falls through and does
            // nothing.
            String action = intent.getAction();
            // Reveive the returning message of Push Service. 
            if ("com.mivaro.cloud.push.pushservice.action.RESULT".equals(action))
            {
                // Results without a channel extra get the default channel tag before parsing, so
                // the PushCommandMessage always carries a channel.
                if(!intent.hasExtra("push_channel")){
                    intent.putExtra("push_channel", "SUNING");
                }
                // The intent is parsed into a command message only after the default channel has
                // been added.
                PushCommandMessage command = PushMessageHandler
                        .getPushCommandMessage(intent);
                // Hands the parsed result to the subclass hook.
                onCommandResult(context, command);
            }
            // Reveive the push message
            else if ("com.mivaro.cloud.push.pushservice.action.MESSAGE".equals(action))
            {
                // Parses the intent into a PushMessage; its push type decides which of the
                // branches below runs.
                PushMessage message = PushMessageHandler.getPushMessage(intent);

                // Pass-through type: both hooks run, in this order, and no notification is shown.
                if (PushConstants.PUSH_TYPE_T == message.getPushType())
                {

                    // onReceiveMessage is called first for every message type, before the
                    // type-specific hook.
                    onReceiveMessage(context, message);
                    // Called only for pass-through messages.
                    onReceivePassThroughMessage(context, message);
                }
                else if (message.getPushType() == PushConstants.PUSH_TYPE_N)
                {

                    // showNotification's PendingIntent re-sends this intent with an "isNotified"
                    // extra set to true. This check separates that tap from the first arrival, so
                    // a tap fires only the click hook and never shows the notification again.
                    if (message.isNotified())
                    {
                        // Only the click hook runs for a tapped notification.
                        onNotificationMessageClicked(context, message);
                        // Returns early so that arrival hooks and a second notification are
                        // skipped.
                        return;
                    }

                    // First arrival of a notification message: the general hook runs first, then
                    // the arrival hook.
                    onReceiveMessage(context, message);
                    // Called before the notification is shown.
                    onNotificationMessageArrived(context, message);

                    // 显示通知栏
                    if("SUNING".equals(message.getSdkChannel()))
                        showNotification(context, message, intent);
                }
                else
                {
                    // Unknown push types still reach onReceiveMessage, so subclasses see every
                    // message.
                    onReceiveMessage(context, message);

                    // Logs the unrecognised type value.
                    LogUtil.d("无效的消息类型：" + message.getPushType());
                }
                
            }
            // PushService started
            else if ("com.mivaro.cloud.push.pushservice.action.START_PUSH_SERVICE".equals(action))
            {
                // The start notice goes through an overridable method, so subclasses can change or
                // add to the resume behaviour.
                onStartPushService(context);
            }

            return;
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * @param context
     *            The Context in which the receiver is running.
     * 
     *            receive the PushService started. Call PushManager.resumePush to start the service.
     * @see {@link PushManager#resumePush}
     */
    public void onStartPushService(Context context)
    {

        // Logs the start notice before the switch is checked.
        LogUtil.d("receive start push service");
        // The service is resumed only when the stored push switch is on; otherwise the start
        // notice is ignored.
        if (PushManager.getPushServiceSwitch(context))
            PushManager.resumePush(context);
    }

    /**
     * @param context
     *            The Context in which the receiver is running.
     * @param message
     *            The push message
     * 
     *            when your app received a push message.
     */
    public void onReceiveMessage(Context context, PushMessage message)
    {
    }

    /**
     * @param context
     *            The Context in which the receiver is running.
     * @param message
     *            The push message
     * 
     *            When we receive transparent transmission msg, the phone will not display the notification
     */
    public void onReceivePassThroughMessage(Context context, PushMessage message)
    {
    }

    /**
     * @param context
     *            The Context in which the receiver is running.
     * @param result
     *            The response of the request from PushService.
     *   
     * Result of the application to deal with the push message request.
     */
    public void onCommandResult(Context context, PushCommandMessage result)
    {
    }

    /**
     * @param context
     *            The Context in which the receiver is running.
     * @param message
     *            The push message
     * 
     *            When your app receive a notification in notice bar.
     */
    public void onNotificationMessageArrived(Context context,
            PushMessage message)
    {
    }

    /**
     * @param context
     *            The Context in which the receiver is running.
     * @param message
     *            The push message
     * 
     *            receive the click event of the notice bar
     */
    public void onNotificationMessageClicked(Context context,
            PushMessage message)
    {
    }

    /**
     * @param context
     *            The Context in which the receiver is running.
     * @param message
     *            The push message
     * @return The id of the shown notification.
     * @see android.content.PendingIntent
     * 
     *          show message in notification bar.
     */
    protected int showNotification(Context context, PushMessage message, Intent uriIntent)
    {

        // The system notification service that posts the notification below.
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // 获取提醒类型的设置
        int notyType = message.getNotifyType();
        // The request code is the message id's hash, or 0 when the id is empty. With
        // FLAG_UPDATE_CURRENT, a later message with the same id reuses the same PendingIntent and
        // replaces its extras. putExtra changes the received intent itself, and that intent is
        // what the tap broadcasts back.
        PendingIntent pendingNotificationIntent = PendingIntent
                .getBroadcast(context,
                        TextUtils.isEmpty(message.getMessageId()) ? 0 : message.getMessageId().hashCode(),
                        uriIntent.putExtra("isNotified", true),
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // Built with the field-based Notification API; each field is filled in below.
        Notification notification = new Notification();
        // Timestamp shown with the notification.
        notification.when = System.currentTimeMillis();
        
        //设置提醒类型
        if(PreferenceUtil.hasLocalNotiType(context))
            notyType = PreferenceUtil.getLocalNotiType(context, Notification.DEFAULT_ALL);

        // Logs the reminder type that will be used.
        LogUtil.d("显示通知的提醒类型 = " + notyType);
        // A bitmask of default sound, vibrate and light flags. A locally stored type replaces the
        // server's value, and DEFAULT_ALL is passed as the fallback when the stored value is read.
        notification.defaults = notyType;
        
        //icon
        if(0 == context.getApplicationInfo().icon && Build.VERSION.SDK_INT >= 9){
            // Reads the app's logo when it has no icon; the value is not used afterwards.
            int logo = context.getApplicationInfo().logo;
        }
        // Uses the app's own icon.
        notification.icon = context.getApplicationInfo().icon;

        // Sets the title, body text and tap action.
        notification
                .setLatestEventInfo(context, message.getTitle(),
                        message.getDescription(),
                        pendingNotificationIntent);

        // 状态栏滚动提示文字
        notification.tickerText = message.getTitle();

        // make this id can cancel by notification
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Stays -1 only if reading the message id throws before the id is chosen.
        int id = -1;
        // Errors from posting are logged and not thrown to the caller.
        try
        {
            // Uses the same rule as the request code. A message with an id such as "m1" always
            // gets id "m1".hashCode(), so a repeat replaces the earlier notification. All messages
            // without an id share id 0, so each one replaces the previous.
            if (!TextUtils.isEmpty(message.getMessageId()))
            {
                // Id taken from the message id's hash.
                id = message.getMessageId().hashCode();
            }
            else
            {
                // Messages without an id share id 0.
                id = 0;
            }
            // Logs the id used to post the notification.
            LogUtil.d("显示推送通知的Id = " + id);
            // Posting under an existing id replaces that notification rather than adding a new
            // one.
            manager.notify(id, notification);
        }
        catch (Exception e)
        {
            // A posting failure is only logged.
            LogUtil.e(e);
        }

        // Returns the chosen id even when posting failed.
        return id;
    }

}
