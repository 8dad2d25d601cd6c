/*
 * Drives one request cycle between a data source and an IView binder: onStartRequest sets the
 * loading flag and tells the binder, and onFinishRequest clears it, converts the raw result
 * through onNewData and passes it first to the optional OnNewDataListener and then to the binder.
 * A null result counts as failure, and errMsg goes to both of them instead. After onDestroy the
 * binder reference is null, and each binder call here is skipped.
 */
package com.belnedex.mvp.presenter;

import android.content.Context;

import com.belnedex.mvp.binder.IView;
import com.belnedex.mvp.listener.OnNewDataListener;

/**
 * 标准P层分发处理类，比如本地数据的获取、多线程等其他处理均可交由该类实现
 * M层其本质只负责联网和数据获取
 */
public abstract class Presenter<R, V extends IView<R>> implements IPresenter<R, V> {
    private V mViewBinder;
    protected OnNewDataListener<R> mNewDataListener;
    /**
     * True from onStartRequest until the next onFinishRequest; subclasses also clear it directly.
     */
    protected boolean mLoading = false;

    public Presenter() {
    }

    /**
     * 带View的构造函数
     * @param vb
     */
    protected Presenter(V vb) {
        mViewBinder = vb;
    }

    /**
     * 接收新数据时候触发
     * @param onNewDataListener
     */
    public void setOnNewDataListener(OnNewDataListener<R> onNewDataListener) {
        this.mNewDataListener = onNewDataListener;
    }

    /**
     * 开启异步任务时 调用的对应方法
     */
    @Override
    public void onStartRequest() {
        mLoading = true;
        if (getViewBinder() != null) {
            getViewBinder().onRequestStart();
        }
    }

    /**
     * 在此方法中完成对数据应该做的处理
     * @param res 数据
     * @param errMsg 错误信息
     */
    @Override
    public void onFinishRequest(Object res, String errMsg) {
        mLoading = false;
        if (res != null) {
            // If onNewData returns null, nobody is notified, and only the loading flag has been
            // cleared.
            R data = onNewData(res);
            if (data != null) {
                if(mNewDataListener != null) {
                    mNewDataListener.OnNewData(data);
                }
                // Like onStartRequest this checks for a null binder, so a finish after
                // onDestroy only reaches the listener.
                if (getViewBinder() != null) {
                    getViewBinder().onRequestSucc(data);
                }
            }
        }
        else {
            if(mNewDataListener != null) {
                mNewDataListener.OnError(errMsg);
            }
            if (getViewBinder() != null) {
                getViewBinder().onRequestFail(errMsg);
            }
        }
    }

    /**
     * 获取数据状态 希望这个东西能被业务使用
     * @return 获取数据状态 true 正在获取数据服务器
     */
    @Override
    public boolean isLoading() {
        return mLoading;
    }

    /**
     * 当P层生命周期完结 置空当前V层
     */
    @Override
    public void onDestroy() {
        this.mViewBinder = null;
    }

    @Override
    public V getViewBinder() {
        return mViewBinder;
    }

    @Override
    public void onCreate(Context c) {

    }

    @Override
    public R onNewData(Object res) {
        // This is an unchecked cast. Because of erasure no type check happens here, so a wrong
        // type only fails where the result is used.
        return (R) res;
    }
}
