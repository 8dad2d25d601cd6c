/*
 * Connects a GridViewPresenter to a UMModel that is created by reflection from the class passed
 * in. The model reports through mModelListener: a start runs onStartRequest, an error passes the
 * model's error message to onFinishRequest, and a success filters the model with getContentFilter
 * and passes its selection on. onDestroy cancels the tagged request and detaches the listener
 * before the binder is released.
 */
package com.belnedex.mvp.presenter;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.mvp.binder.IGridViewBinder;

/**
 * 【UMContent-MVP】本类级别最高 适用于所有继承 UMBaseContent的Bean
 * 此类针对GridView
 * 尤其适用于不完全固定内容
 *
 * @param <M>
 * @param <V>
 */
public abstract class UmGridViewPresenter<V extends IGridViewBinder<T>, T extends UMBaseContentData, M extends UMModel>
        extends GridViewPresenter<V, T> {
    private M mModel;
    private String mReqTag; // 标识

    protected UmGridViewPresenter() {
    }

    public UmGridViewPresenter(Class<M> c, V vb) {
        super(vb);
        constructor(c, vb);
    }

    /**
     * As a field initializer this is assigned right after super(vb) returns, so it already exists
     * when constructor registers it.
     */
    private IUMModelListener mModelListener = new IUMModelListener() {
        @Override
        public void onStarted(OperateType type) {
            onStartRequest();
        }

        @Override
        public void onFinished(OperateType type, ResultType result) {
            mLoading = false; // 关闭获取数据状态的标识
            // After onDestroy the binder is null, so late callbacks stop here. Result values other
            // than Error and Success are ignored.
            if (getViewBinder() == null) return;
            if (result == ResultType.Error) {
                onFinishRequest(null, mModel.getErrorMsg());
            } else if (result == ResultType.Success) {
                mModel.filter(getContentFilter());
                onFinishRequest(mModel.select(), null);
            }
        }
    };

    /**
     * 构造器
     * @param c
     * @param vb
     */
    private void constructor(Class<M> c, V vb) {
        try {
            // The tag is the model's simple class name followed by the current time in
            // milliseconds. If newInstance fails, the exception is only printed, mModel stays null
            // and no listener is registered.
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

    public abstract UMFilterContent getContentFilter();
}
