/*
 * Connects a RecyclerViewPresenter to a UMModel built by reflection, so model events drive the
 * list. A start runs onStartRequest, an error hands the model's message to onFinishRequest, and a
 * success filters with getContentFilter and hands the selection on, which also updates the
 * page-end flag and the adapter. onDestroy cancels the tagged request and detaches the listener
 * before the binder is dropped.
 */
package com.belnedex.mvp.presenter;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

/**
 * 此类 可以称为默认的列表控件订阅者、唯一匹配UMContent
 *UMContent
 * -MVP本质是在MV间对UMContent的数据处理
 * @param <V>
 * @param <T>
 * @param <M>
 */
public abstract class UmRecyclerViewPresenter<V extends IRecyclerViewBinder<T>, T extends UMBaseContentData, M extends UMModel>
        extends RecyclerViewPresenter<V, T> {
    private M mModel;
    private String mReqTag; // 标识

    protected UmRecyclerViewPresenter() {
    }

    public UmRecyclerViewPresenter(Class<M> c, V vb) {
        super(vb);
        constructor(c, vb);
    }

    // 此处仅为RecyclerView提供修饰
    private IUMModelListener mModelListener = new IUMModelListener() {
        @Override
        public void onStarted(OperateType type) {
            onStartRequest();
        }

        @Override
        public void onFinished(OperateType type, ResultType result) {
            // Cleared before the null check, so a callback arriving after onDestroy still ends the
            // loading state. Other result values change nothing else.
            mLoading = false; // 关闭获取数据状态的标识
            if (getViewBinder() == null) return;
            if (result == ResultType.Error) {
                onFinishRequest(null, mModel.getErrorMsg());
            } else if (result == ResultType.Success) {
                mModel.filter(getContentFilter());
                onFinishRequest(mModel.select(), null);
            }
        }
    };

    private void constructor(Class<M> c, V vb) {
        try {
            // The model carries the tag so that cancelRequest can target this request. A failed
            // newInstance is only printed and leaves mModel null, and onDestroy then skips the
            // cancel.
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
     * 此类销毁 清楚列表状态标识 以及相关数据缓存
     */
    @Override
    public void onDestroy() {

        if (mModel != null) {
            mModel.cancelRequest(mReqTag);
            mModel.setListener(null);
            mModel = null;
        }
        mModel = null;

        super.onDestroy();
    }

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
