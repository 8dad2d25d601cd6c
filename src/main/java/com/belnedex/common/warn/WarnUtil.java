/*
 * Keeps a single shared set of keyed warnings and mirrors it into a WarningDialog. Callers add or
 * remove Warn objects, then call refreshWarn, which hands them to the dialog in insertion order
 * and shows or cancels it. When the dialog is cancelled while enabled, warnings with a positive
 * delay time move to a hold-back map, and addWarn ignores their keys while they stay there. A
 * one-second timer started in the constructor counts their elapsed time until they leave that map.
 * An optional listener hears each show and hide, and setEnabled suppresses the dialog without
 * dropping the warnings.
 */
package com.belnedex.common.warn;

import android.content.DialogInterface;

import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.R;
import com.belnedex.common.ui.apps.UMApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: warn屏幕提示
 */
public class WarnUtil {

    /**
     * 初始化实例
     */
    private static WarnUtil m_Instance;

    /**
     *警告弹出框是否提显示/隐藏的事件监听对象
     */
    private OnWarnDialogEventListener m_OnWarnDialogEventListener;

    /**
     * 是否显示警告弹出框
     */
    private boolean m_enableDialog = true;

    /**
     * 关于使用的一些集合
     */

    //面板上的warn,以key作为判断
    private Map<String, Warn> m_WarnList = new LinkedHashMap<>();

    //移除的warn,以key作为判断
    private Map<String, Warn> m_RemoveWarnList = new LinkedHashMap<>();

    /**
     * Scratch list reused by refreshWarn to pass the map values to the dialog as a List; it is
     * cleared and refilled on each refresh.
     */
    private List<Warn> m_WarnListTmp = new ArrayList<>();

    //警示提醒dialog
    private WarningDialog m_WarningDialog = new WarningDialog(UMApplication.getInstance().getApplicationContext());

    /**
     * 私有化构造函数
     */
    private WarnUtil() {

        //在dialog消失时，处理某些事件
        m_WarningDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            // This listener is replaced by the second setOnCancelListener call later in this
            // constructor, because a Dialog keeps only one cancel listener; that listener also
            // calls clearWarn on cancel.
            @Override
            public void onCancel(DialogInterface dialog) {
                clearWarn();
            }
        });

        //开启定时器，监听warn的delayTime
        UMTimer.getInstance().startTimer("warnutil.tick", 1000, new UMTimer.UMTimerOutListener() {
            @Override
            public void UMTimeOut(String name) {
                // Each timeout advances held-back warnings by a fixed 1000 ms, matching the timer
                // period given to startTimer; changing one without the other skews every hold-back
                // duration.
                doTick(1000);
            }
        });

        //监听WarningDialog的cancel事件，用于外部提醒dialog的状况
        m_WarningDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // setEnabled(false) cancels the dialog, and skipping clearWarn in that case keeps
                // the warnings so setEnabled(true) can show them again.
                if (m_enableDialog) {
                    clearWarn();
                }
                // Fires on every cancel, including those from refreshWarn on an empty set and from
                // setEnabled(false).
                if (m_OnWarnDialogEventListener != null) {
                    //warningDialog消失时，回调
                    m_OnWarnDialogEventListener.onDialogHide();
                }
            }
        });

    }

    /**
     * 获取当前Warn的实例，如没有，新建
     *
     * @return
     */
    public synchronized static WarnUtil getInstance() {

        // Created lazily; the synchronized method keeps concurrent first calls from building two
        // instances.
        if (null == m_Instance) {
            m_Instance = new WarnUtil();
        }

        return m_Instance;
    }


    /**
     * 切换WarnUtil所使用的warningDialog
     *
     * @param m_WarningDialog
     */
    public void changeDialog(WarningDialog m_WarningDialog) {
        // Only the reference changes: the cancel listeners set in the constructor stay on the
        // previous dialog, so cancelling the new one runs neither clearWarn nor onDialogHide. The
        // new dialog shows nothing until refreshWarn runs.
        this.m_WarningDialog = m_WarningDialog;
    }


    /**
     * 返回当前警告面板的显示状态
     *
     * @return
     */
    public boolean isShowing() {
        return m_WarningDialog.isShowing();
    }

    /**
     * 添加warn到集合中
     *
     * @param warn
     * @return
     */
    public WarnUtil addWarn(Warn warn) {
        // A key still held back after a cancel is dropped without notice. Any other existing key
        // is replaced in place, keeping its original position in the LinkedHashMap. Nothing is
        // redrawn until refreshWarn.
        if (m_RemoveWarnList.get(warn.getKey()) == null) {
            m_WarnList.put(warn.getKey(), warn);
        }
        return this;
    }

    /**
     * 把一个警告集合添加到警告面板中
     *
     * @param warnList
     * @return
     */
    public boolean addWarnList(Map<String,String> warnList) {
        // The constructor is private, so this instance and the singleton are the same object.
        WarnUtil warnUtil = WarnUtil.getInstance();
        // 清空warn
        warnUtil.clearWarn();

        // 判断操作是否成功
        boolean b_IsSucess = false;
        //循环遍历添加Warn
        for (Map.Entry<String, String> entry : warnList.entrySet()) {
            // A null key or value throws NullPointerException here.
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            Warn warn = new Warn();
            warn.setKey(key);
            warn.setMessage(value);
            // Every warning built on this path gets the general warning image.
            warn.setImageRes(R.drawable.warning_general);

            //将warn加入到WarnUtil之中
            WarnUtil.getInstance().addWarn(warn);
            // Set once any entry is processed, even if addWarn dropped it because its key is held
            // back; an empty map returns false.
            b_IsSucess = true;
        }
        // 刷新
        WarnUtil.getInstance().refreshWarn();
        return b_IsSucess;
    }

    /**
     * 根据key从集合中移除
     *
     * @param key
     * @return
     */
    public WarnUtil removeWarn(String key) {
        // Removing the key from both maps lets it be added again at once, skipping the hold-back;
        // the dialog changes only on the next refreshWarn.
        m_WarnList.remove(key);
        m_RemoveWarnList.remove(key);
        return this;
    }

    /**
     * 清空警面板
     */
    private void clearWarn() {
        //将m_WarnList移到m_RemoveWarnList待移除中
        for (Map.Entry<String, Warn> entry : m_WarnList.entrySet()) {
            Warn warn = entry.getValue();
            // Warnings without a positive delay are just discarded. Resetting pastTime restarts
            // the countdown on each cancel, so a 3000 ms delay blocks the key for three ticks.
            if (warn.getDelayTime() > 0) {
                warn.setPastTime(0);
                m_RemoveWarnList.put(warn.getKey(), warn);
            }
        }

        //清空现有warn
        m_WarnList.clear();
    }

    /**
     * 刷新显示警告面板
     */
    public WarnUtil refreshWarn() {
        m_WarnListTmp.clear();
        m_WarnListTmp.addAll(m_WarnList.values());
        m_WarningDialog.refreshWarning(m_WarnListTmp);

        if (m_WarnList.size() > 0) {
            // onDialogShow fires only on a change from hidden to shown. While disabled nothing is
            // shown, although the pages were still rebuilt above.
            if (!m_WarningDialog.isShowing() && m_enableDialog) {
                m_WarningDialog.show();

                if (null != m_OnWarnDialogEventListener) {
                    m_OnWarnDialogEventListener.onDialogShow();
                }
            }
        } else {
            if (m_WarningDialog.isShowing()) {
                // Cancelling runs the constructor's cancel listener, which calls clearWarn on the
                // now empty map and reports onDialogHide.
                m_WarningDialog.cancel();
            }
        }

        return this;
    }


    /**
     * 定期判断警告是否过期
     *
     * @param deltaTime 每次调用时间差
     */
    private void doTick(long deltaTime) {

        //如果warn超过一定的时间,则移除该Warn
        Iterator<Map.Entry<String, Warn>> iterator = m_RemoveWarnList.entrySet().iterator();
        while (iterator.hasNext()) {
            Warn warn = iterator.next().getValue();
            // Example with delayTime 2500: pastTime goes 1000, 2000, 3000, so the entry leaves on
            // the third tick and addWarn accepts the key again.
            warn.setPastTime(warn.getPastTime() + deltaTime);
            if (warn.getPastTime() >= warn.getDelayTime()) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is being walked.
                iterator.remove();
            }
        }
    }

    /**
     * 警告弹出框是否提显示/隐藏的事件监听者设置
     *
     * @param _OnWarnDialogEventListener 设置的监听者
     */
    public void setOnWarnDialogEventListener(OnWarnDialogEventListener _OnWarnDialogEventListener) {
        m_OnWarnDialogEventListener = _OnWarnDialogEventListener;
    }

    /**
     * 警告弹出框是否提显示/隐藏的事件监听类
     */
    public interface OnWarnDialogEventListener {

        /**
         * 警告弹出框显示时，回调此处
         */
        public void onDialogShow();

        /**
         * 警告弹出框隐藏时，回调此处
         */
        public void onDialogHide();
    }

    /**
     * 返回是否显示警告弹出框
     *
     * @return true   显示
     * false   不显示
     */
    public boolean isEnabled() {
        return m_enableDialog;
    }

    /**
     * 设置是否显示警告弹出框
     *
     * @param _enabled true   显示
     *                 false   不显示
     */
    public void setEnabled(boolean _enabled) {
        m_enableDialog = _enabled;

        // 重新刷新警告面板
        if (m_enableDialog) {
            // Re-enabling shows any warnings still in the map. Disabling cancels the dialog, and
            // because m_enableDialog is already false, the cancel listener keeps the warnings.
            refreshWarn();
        } else {
            if (m_WarningDialog.isShowing()) {
                m_WarningDialog.cancel();
            }
        }
    }
}
