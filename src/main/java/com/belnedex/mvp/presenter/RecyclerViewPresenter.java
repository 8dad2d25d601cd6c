/*
 * Adds RecyclerView list handling on top of Presenter. onCreate builds a RecyclerViewAdapter tied
 * to this presenter and attaches it to the binder's RecyclerView, and each finished request feeds
 * its list into that adapter before the binder hears of success. It also keeps a page-end flag,
 * worked out from the batch size against mPageSize, which callers read through isPageEnd to decide
 * on onPageEnd. onFinishRequest converts the result through onNewData, while onAsynRequest empties
 * the adapter first and casts the result straight to a list.
 */
package com.belnedex.mvp.presenter;

import android.content.Context;

import com.belnedex.mvp.adapter.RecyclerViewAdapter;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 本类适用于RecyclerView控件MVP
 * 所有RecyclerView控件适配器 都需要适用此类
 * 此类 继承Presenter 针对RecyclerView布局进行逻辑处理
 * 默认MVP结构 都是以此结构开发
 */
public abstract class RecyclerViewPresenter<V extends IRecyclerViewBinder<T>, T> extends Presenter<List<T>, V> {
    /**
     * Null until onCreate runs, so the adapter helpers need onCreate first.
     */
    private RecyclerViewAdapter mAdapter;
    /**
     * 标识是否为拉取到页尾
     */
    private boolean mIsPageEnd = false;
    /**
     * 每页加载数量
     */
    private int mPageSize = 20;

    /**
     * 普通构造
     */
    protected RecyclerViewPresenter() {
    }

    /**
     * 带渲染器的构造
     * @param vb
     */
    public RecyclerViewPresenter(V vb) {
        super(vb);
    }

    /**
     * 标识RecyclerView滑动到底部
     * 需要在页尾的地方进行interface通知加载更多
     * @param pageEnd 是否为页尾 使用者自行控制
     */
    public void setIsPageEnd(boolean pageEnd) {
        mIsPageEnd = pageEnd;
    }

    /**
     * 判断是否是页尾地方
     * @return 是否是页尾
     */
    public boolean isPageEnd() {
        return mIsPageEnd;
    }

    /**
     * 获取每页加载数量
     * @return 每页加载数量
     */
    public int getPageSize() {
        return mPageSize;
    }

    /**
     * 设置每页加载数量
     * @param pageSize 每页加载数量
     */
    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * 清楚所有数据
     */
    public void clearData() {
        // Exceptions from the adapter are swallowed, including the one from a null adapter before
        // onCreate, so clearing does nothing then.
        try {
            getAdapter().clearData();
            getAdapter().notifyDataSetChanged();
        } catch (Exception ex) {
        }
    }

    /**
     * 刷新所有数据
     */
    public void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 重写Presenter中的该方法
     * @param res 用户数据
     * @param errMsg 错误信息
     */
    @Override
    public void onFinishRequest(Object res, String errMsg) {
        mLoading = false;
        if (res != null) {
            List<T> data = onNewData(res);
            if (data != null) {
                // A batch smaller than the page size marks the last page. With mPageSize 20, 7
                // items set mIsPageEnd to true and 20 items set it to false, and an empty list
                // also counts as the page end.
                if (data.size() < mPageSize) {
                    mIsPageEnd = true; // 网络数据少于每页的加载数量，即为页尾
                } else {
                    mIsPageEnd = false;
                }
                if(mNewDataListener != null) {
                    mNewDataListener.OnNewData(data);
                }
                // Empty batches leave the adapter untouched, but the listener and binder are still
                // told of success.
                if (data != null && data.size()>0){
                    getAdapter().updateData(data);
                }
                if (getViewBinder() != null) {
                    getViewBinder().onRequestSucc(data);
                }
            }
        } else {
            if(mNewDataListener != null) {
                mNewDataListener.OnError(errMsg);
            }
            if (getViewBinder() != null) {
                getViewBinder().onRequestFail(errMsg);
            }
        }
    }

    public void onAsynRequest(Object res, String errMsg) {
        mLoading = false;
        // Replaces the list rather than adding to it. The cast below skips onNewData, so a result
        // that is not a List throws ClassCastException instead of becoming an empty list.
        clearData(); // 先移除Adapter中的数据
        if (res != null) {
            List<T> data = (List<T>)res;
            if (data != null) {
                if (data.size() < mPageSize) {
                    mIsPageEnd = true; // 网络数据少于每页的加载数量，即为页尾
                } else {
                    mIsPageEnd = false;
                }
                if(mNewDataListener != null) {
                    mNewDataListener.OnNewData(data);
                }
                if (data != null && data.size()>0){
                    getAdapter().updateData(data);
                }
                if (getViewBinder() != null) {
                    getViewBinder().onRequestSucc(data);
                }
            }
        } else {
            if(mNewDataListener != null) {
                mNewDataListener.OnError(errMsg);
            }
            if (getViewBinder() != null) {
                getViewBinder().onRequestFail(errMsg);
            }
        }
    }

    /**
     * 重写Presenter View创建时
     * @param context 跳出View 的 上下文
     */
    @Override
    public void onCreate(Context context) {
        // Requires a binder. If its RecyclerView is null, the adapter is still built but never
        // attached.
        mAdapter = new RecyclerViewAdapter<>(context, null, this);
        if (getViewBinder().getRecyclerView() != null) {
            getViewBinder().getRecyclerView().setAdapter(mAdapter);
        }
    }

    /**
     * 重写Presenter 读取新数据时调用
     * @param res 右侧数据
     * @return 自定义模型数据
     */
    @Override
    public List<T> onNewData(Object res) {
        if (res instanceof List) {
            return (List<T>) res;
        }
        // A result that is not a list becomes an empty list, which onFinishRequest then treats as
        // the page end with nothing to add.
        return new ArrayList<>();
    }

    /**
     * 获取Adapter
     * @return Adapter
     */
    protected RecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 到达页尾或者进入页面调用的方法
     */
    public abstract  void onPageEnd();

    @Override
    public V getViewBinder() {
        return super.getViewBinder();
    }
}
