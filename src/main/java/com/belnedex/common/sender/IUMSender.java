package com.belnedex.common.sender;

import android.content.Context;

import com.belnedex.common.entities.UMDB;

/**
 * 远程传输接口，由服务端实现
 */
public interface IUMSender {
    /**
     * 启动服务接口， 界面调用
     */
    void start();

    /**
     * 参数数据传输， 数据库调用
     */
    void send(Context context, UMDB umdb);
}
