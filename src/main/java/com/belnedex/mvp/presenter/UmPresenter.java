/*
 * Serves a single page that is not a list. A UMModel built by reflection reports through
 * mModelListener, and fetch results are filtered with getContentFilter and selected.
 * onFinishRequest then binds the first element of the resulting list through bindViews before
 * calling onRequestSucc. onCreate must run first so that the binder's findViews has prepared its
 * views. onDestroy cancels the request under mReqTag, detaches the listener and then lets
 * Presenter drop the binder.
 */
package com.belnedex.mvp.presenter;

import android.content.Context;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.mvp.binder.IUmViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 针对不是列表的专门处理类
 * @param <V> 继承IUmViewBinder<T>
 * @param <T> 继承UMBaseContentData
 * @param <M> 继承UMModel
 */
public abstract class UmPresenter<V extends IUmViewBinder<T>, T extends UMBaseContentData,M extends UMModel>
        extends Presenter<List<T>, V>{

    private M mModel;
    private String mReqTag;

    public UmPresenter() {
    }

    protected UmPresenter(Class<M> c, V vb) {
        super(vb);
        constructor(c, vb);
    }

    /**
     * Model通信针对Presenter需要唯一的标识 以便控制后期状态变换
     * @return 请求标识
     */
    protected String getReqTag() {
        return mReqTag;
    }

    /**
     * VM、VB构造
     * @param c 传入类class
     * @param vb V层（子VIew）
     */
    private void constructor(Class<M> c, V vb) {
        try {
            // The tag is the simple class name followed by the current time in milliseconds. The
            // model receives it so that cancelRequest in onDestroy can target this presenter's
            // request. If newInstance fails, the exception is only printed and mModel stays null.
            mReqTag = c.getSimpleName() + System.currentTimeMillis();
            mModel = c.newInstance();
            mModel.setRequestTag(mReqTag);
            mModel.setListener(mModelListener);
        } catch (InstantiationException ex) {
            ex.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 子View准备绘制
     * @param c 上下文
     */
    @Override
    public void onCreate(Context c) {
        super.onCreate(c);
        // Requires a binder, so onCreate must be called before onDestroy.
        getViewBinder().findViews(); // 创建子View的时候 初始化View自行控制
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            // 取消与M层通信
            mModel.cancelRequest(mReqTag);
            // 监听 = 空 为了避免内存泄漏
            mModel.setListener(null);
            // 当前Model置空，指向null
            mModel = null;
        }
        mModel = null;
        // View置空 取消持有引用
        super.onDestroy();
    }

    /**
     * 此类 自己处理数据 (其处理的是Base类型)
     * @param res 任意数据
     * @return 自定义的BaseContentBean
     */
    @Override
    public List<T> onNewData(Object res) {
        if (res instanceof List) {
            return (List<T>) res;
        }
        return new ArrayList<T>();
    }

    /**
     * 联网请求完成
     * @param res 数据，处理后的数据M
     * @param errMsg 错误信息
     */
    @Override
    public void onFinishRequest(Object res, String errMsg) {
        // Binder calls here have no null check. The model listener only calls this method after
        // confirming that the binder is present.
        mLoading = false;
        if (res != null) {
            List<T> data = onNewData(res);
            if (data != null) {
                if(mNewDataListener != null) {
                    mNewDataListener.OnNewData(data);
                }
                // Only the first item is bound. An empty list skips bindViews but still reports
                // success.
                if (data.size() > 0) {
                    getViewBinder().bindViews(data.get(0));
                }
                getViewBinder().onRequestSucc(data);
            }
        }
        else {
            if(mNewDataListener != null) {
                mNewDataListener.OnError(errMsg);
            }
            getViewBinder().onRequestFail(errMsg);
        }
    }


    /**
     * Field initializers run right after super(vb) and before the constructor's own body, so this
     * is set before constructor registers it, even though it is declared further down.
     */
    private IUMModelListener mModelListener = new IUMModelListener() {
        @Override
        public void onStarted(OperateType type) {
            onStartRequest();// 此处的mLoading 状态切换
        }

        @Override
        public void onFinished(OperateType type, ResultType result) {
            if (getViewBinder() == null) return;
            // Only Fetch operations reach the binder. This callback does not clear mLoading itself
            // and leaves that to onFinishRequest.
            if(type != OperateType.Fetch) return;
            if (result == ResultType.Error) {
                onFinishRequest(null, mModel.getErrorMsg());
            } else if (result == ResultType.Success) {
                mModel.filter(getContentFilter());
                onFinishRequest(mModel.select(), null);
            }
        }
    };

    /**
     * 获取设置M层
     * @return M层
     */
    protected M getModel() {
        return mModel;
    }

    /**
     * M层对于筛选类型的过滤
     * 由子类实现 一般情况范围很广 如按ID
     * @return 筛选类型
     */
    abstract public UMFilterContent getContentFilter();
}
