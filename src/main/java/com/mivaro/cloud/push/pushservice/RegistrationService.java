/*
 * Turns command intents from client apps into background tasks for the push channel. handleIntent
 * checks the intent's action. A TOKEN action starts a channel-token request when no token is
 * cached. A CALL action picks a register, unregister, subscribe or unsubscribe task from the
 * "method" extra and builds it from a MethodMsg parsed out of the intent. Every task goes to one
 * fixed pool of five threads, so handleIntent returns at once and the network work runs off the
 * caller's thread. The same Context is passed to every task.
 */
package com.mivaro.cloud.push.pushservice;

import android.content.Context;
import android.content.Intent;

import com.mivaro.cloud.push.pushservice.method.Bind;
import com.mivaro.cloud.push.pushservice.method.DelTags;
import com.mivaro.cloud.push.pushservice.method.MethodImpl;
import com.mivaro.cloud.push.pushservice.method.MethodMsg;
import com.mivaro.cloud.push.pushservice.method.SetTags;
import com.mivaro.cloud.push.pushservice.method.Unbind;
import com.mivaro.cloud.push.pushservice.util.LogUtil;
import com.mivaro.cloud.push.pushservice.util.MethodImplThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 处理各个应用的命令请求
 *
 */
public class RegistrationService
{
    /**
     * Log tag for this class.
     */
    private static String TAG = RegistrationService.class.getSimpleName();

    // 客户端上下文
    private Context mContext;

    // 线程池执行服务
    private ExecutorService mExecutorService;

    
    /**
     * Package-private, so only classes in this package create it. Calling getInstance() here makes
     * the token manager load the cached token up front, before any intent is handled.
     */
    RegistrationService(Context context)
    {
        // Kept for the whole life of this object and handed to every task built below.
        this.mContext = context;
        
        // 初始化Push通道token管理器
        TokenRequestManager.getInstance();

        // 线程池执行
        mExecutorService = Executors.newFixedThreadPool(5,
                new MethodImplThreadFactory("PushService-MethodthreadPool"));

    }

    /**
     * choose corrosponding type according to ACTION in intent
     * @param intent 请求的命令包
     * @return 是否已处理该请求
     */
    public boolean handleIntent(Intent intent)
    {
        // A null intent is reported as not handled rather than throwing.
        if (null == intent)
        {
            return false;
        }

        LogUtil.d(TAG, "handle intent : "+intent);
        
        // token
        String action = intent.getAction();
        // Action names are compared as exact strings; any other action falls through to the final
        // false.
        if ("com.mivaro.cloud.push.pushservice.action.TOKEN".equals(action))
        {
            // request push channel token
            LogUtil.d(TAG, "receive request token action");
            
            // A token is requested only when none is cached, so repeated TOKEN intents don't start
            // new requests once a token exists.
            if (!TokenRequestManager.getInstance().isChannelExist())
            {
                // needRetry is true, so the requester keeps its default retry count instead of
                // being cut to zero.
                TokenRequestManager.getInstance().requestToken(mContext, true);
            }
            return true;
        }
        // method
        else if ("com.mivaro.cloud.push.pushservice.action.CALL".equals(action))
        {
            // A missing "method" extra gives null, which matches none of the branches below.
            String method = intent.getStringExtra("method");
            LogUtil.d(TAG, "receive method param is " + method);
            
            // Each method name maps to exactly one task type; an unknown or null method dispatches
            // nothing.
            if ("method_register".equals(method))
            {
                /**  bind */
                bind(intent);
            }
            else if ("method_unregister".equals(method))
            {
                /**  unbind */
                unbind(intent);
            }
            else if ("method_subscribe_tags".equals(method))
            {
                /**  set tags */
                setTags(intent);
            }
            else if ("method_unsubscribe_tags".equals(method))
            {
                /** delete tags */
                delTags(intent);
            }
            // Returns true for any CALL intent, even when the method was not recognised, so the
            // caller treats it as consumed.
            return true;
        }

        // Any other action is left for the caller to handle.
        return false;
    }

    /**
     * build MethodImpl of bind
     * 
     * @param intent
     */
    private void bind(Intent intent)
    {
        // MethodMsg reads the package name, user id and app id from the intent; the task works
        // from that snapshot rather than from the intent.
        MethodMsg methodMsg = new MethodMsg(intent);
        LogUtil.d(TAG, "register packageName is " + methodMsg.mPackageName
                + ", userId is " + methodMsg.mUserId + ", appId is "
                + methodMsg.mAppId);
        // Submitted to the pool, so bind() returns before the registration has run.
        submit(new Bind(methodMsg, mContext));
    }

    /**
     * build MethodImpl of unbind
     * 
     * @param intent
     */
    private void unbind(Intent intent)
    {
        // get packageName, userId, appId from Intent
        MethodMsg methodMsg = new MethodMsg(intent);
        // Same extraction as bind(); only the task type differs.
        LogUtil.d(TAG, "unregister packageName is " + methodMsg.mPackageName
                + "userId is " + methodMsg.mUserId + "appId is "
                + methodMsg.mAppId);

        // submit a new Unbind task to the thread pool
        submit(new Unbind(methodMsg, mContext));
    }

    /**
     * build MethodImpl of set tags
     * 
     * @param intent
     */
    private void setTags(Intent intent)
    {
        // get packageName, userId, appId from Intent
        MethodMsg methodMsg = new MethodMsg(intent);
        // Tags are passed as the raw "tags" string extra; null when the sender did not set it.
        String tags = intent.getStringExtra("tags");
        LogUtil.d(TAG, "subscribe packageName is " + methodMsg.mPackageName
                + ", tags is " + tags);

        // submit a new SetTags task to the thread pool
        submit(new SetTags(methodMsg, mContext, tags));
    }

    /**
     * delete tags
     * 
     * @param intent
     */
    private void delTags(Intent intent)
    {
        // get packageName, userId, appId from Intent
        MethodMsg methodMsg = new MethodMsg(intent);
        // Read in the same way as in setTags, then handed unchanged to the DelTags task.
        String tags = intent.getStringExtra("tags");
        LogUtil.d(TAG, "unsubscribe packageName is " + methodMsg.mPackageName
                + ", tags is " + tags + "userId is " + methodMsg.mUserId);

        // submit a new DelTags task to the thread pool
        submit(new DelTags(methodMsg, mContext, tags));
    }

    /**
     * 通过线程池提交执行
     * 
     * @param method
     */
    public void submit(MethodImpl method)
    {
        // The returned Future is discarded, so an exception thrown inside a task is held in that
        // Future and never reaches this caller. With five threads, a sixth concurrent task waits
        // in the pool's queue.
        mExecutorService.submit(method);
    }

}
