/*
 * Forwards each start and send call, in list order, to child senders that a subclass supplies.
 * Whichever method runs first fetches the list and caches it in m_senders; a null list is only
 * logged and is fetched again on the next call.
 */
package com.belnedex.common.sender;

import android.content.Context;
import android.util.Log;

import com.belnedex.common.entities.UMDB;

import java.util.List;

/**
 * 抽象类的实现
 * 实现远程传输的功能，转发给各个子发送者。
 */
public abstract class UMRemoteSender implements IUMSender {
    private static final String TAG = UMRemoteSender.class.getSimpleName();

    private List<IUMSender> m_senders;

    /**
     * 由界面调用
     */
    @Override
    public void start() {
        if (m_senders == null) {
            m_senders = getM_senders();
        }

        if (m_senders != null) {
            for (IUMSender sender : m_senders) {
                sender.start();
            }
        } else {
            Log.w(TAG, "No Senders");
        }
    }

    /**
     * 数据库传输过来数据
     */
    @Override
    public void send(Context context, UMDB umdb) {

        if (m_senders == null) {
            m_senders = getM_senders();
        }

        if (m_senders != null) {
            for (IUMSender sender : m_senders) {
                sender.send(context, umdb);
            }
        } else {
            Log.w(TAG, "No Senders");
        }
    }

    /**
     * Called on every start or send until it returns a non-null list, which is then kept for the
     * life of the object.
     */
    protected abstract List<IUMSender> getM_senders();

}
