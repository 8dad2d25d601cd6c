/*
 * Holds the push channel token for the whole process as a lazily created singleton. The token is
 * cached in memory and mirrored to persistent settings. On creation the cached token is loaded
 * from settings. setChannelToken updates memory and storage together, and null clears both.
 * requestToken runs a TokenRequester on its own thread, and only one request thread is allowed to
 * run at a time. Callers test isChannelExist before deciding whether a network request is needed.
 */
package com.mivaro.cloud.push.pushservice;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.cloud.push.pushservice.method.TokenRequester;

/**
 * 获取Push Channel token的管理器，由本地缓存判断是否需要重新请求
 *
 * 
 */
public final class TokenRequestManager
{
    /**
     * The single shared instance, created on the first getInstance() call.
     */
    private static TokenRequestManager mManager;

    /**
     * 请求到的token
     */
    private String mChannelToken = null;
    
    /**
     * 是否请求完成
     */
    private boolean mIsDone;
    
    /**
     * The last request thread; kept so that a second request can see a running one and skip
     * itself.
     */
    private Thread mThread = null;
    
    /**
     * Private, so getInstance() is the only way to get an instance.
     */
    private TokenRequestManager()
    {
        // Starts from the persisted token, so a token saved earlier survives a process restart.
        mChannelToken = PushSettings.getChannelToken();
        // Starts as not done.
        mIsDone = false;
    }

    /**
     * 单例模式获取TokenRequestManager实例
     * 
     * @return TokenRequestManager实例
     */
    public static synchronized TokenRequestManager getInstance()
    {
        // The synchronized method keeps two threads from each creating an instance on first use.
        if (null == mManager)
        {
            // Created on the first call to getInstance().
            mManager = new TokenRequestManager();
        }
        // Every later call gets this same instance.
        return mManager;
    }

    /**
     * Reports the done flag, which only setDoneFlag changes.
     */
    public boolean isDone()
    {
        // False until setDoneFlag(true) is called.
        return mIsDone;
    }
    
    /**
     * Sets the done flag.
     */
    public void setDoneFlag(boolean b)
    {
        // Stores the new value as given.
        mIsDone = b;
    }
    
    /**
     * Does nothing while an earlier request thread is still alive, so overlapping calls start one
     * request, not several.
     */
    public void requestToken(Context context, boolean needRetry)
    {
        // A thread that has finished allows a new request to start.
        if(null == mThread || !mThread.isAlive()){
            // A new requester for each request thread.
            TokenRequester requester = new TokenRequester(context);
            // With needRetry false the request is tried once, with zero retries.
            if(!needRetry){
                // Zero retries: a single attempt only.
                requester.setMaximumRetryTimes(0);
            }
            
            // The requester runs on its own plain thread, separate from the method thread pool.
            mThread = new Thread(requester);
            // Starts the request; this method returns without waiting for it.
            mThread.start();
        }
    }
    
    /**
     * 得到当前Token
     *
     * @return 为空，表示没有缓存
     */
    public String getChannelToken()
    {
        // Returns the in-memory value without reading storage again.
        return mChannelToken;
    }

    /**
     * 设置当前存储的Token
     *
     * @param token
     *            服务器返回的Token值
     */
    public synchronized void setChannelToken(String token)
    {
        
        // Memory and storage are updated together inside the synchronized method, and passing null
        // clears both.
        mChannelToken = token;
        
        //token存储
        PushSettings.setChannelToken(token);
    }

    /**
     * 判断本地app存储的token是否存在
     * 
     * @return true表盛token存在，false表示不存在
     */
    public boolean isChannelExist()
    {
        // A null or empty token both count as missing.
        return !TextUtils.isEmpty(mChannelToken);
    }
}
