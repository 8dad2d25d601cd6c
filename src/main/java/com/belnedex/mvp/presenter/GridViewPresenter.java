package com.belnedex.mvp.presenter;

import android.content.Context;

import com.belnedex.mvp.adapter.GridViewAdapter;
import com.belnedex.mvp.binder.IGridViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 本类适用于GridView控件MVP
 * 所有GridView控件适配器 都需要适用此类
 * 此类 继承Presenter 针对GridView布局进行逻辑处理
 * 默认MVP结构 都是以此结构开发
 */
public abstract class GridViewPresenter<V extends IGridViewBinder<T>, T> extends Presenter<List<T>, V> {
    /**
     * Raw type; created only in onCreate, so getAdapter, clearData and refresh throw
     * NullPointerException if called before onCreate.
     */
    private GridViewAdapter mAdapter;

    /**
     * 每页加载数量
     */
    private int mPageSize = 20;

    /**
     * 普通构造
     */
    protected GridViewPresenter() {
    }

    /**
     * 带渲染器的构造
     * @param vb
     */
    public GridViewPresenter(V vb) {
        super(vb);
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
        getAdapter().clearData();
        getAdapter().notifyDataSetChanged();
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
        // Cleared first, so isLoading is false even when the rest throws.
        mLoading = false;
        if (res != null) {
            // onNewData turns any non-List result into an empty list, so a non-null result always
            // reaches the success path here.
            List<T> data = onNewData(res);
            if (data != null) {
                if(mNewDataListener != null) {
                    mNewDataListener.OnNewData(data);
                }
                // The data goes to the adapter before the binder hears of success, so
                // onRequestSucc can read the filled grid.
                getAdapter().updateData(data);
                V binder = getViewBinder();
                if (binder != null) {
                    binder.onRequestSucc(data);
                }
            }
        } else {
            if(mNewDataListener != null) {
                mNewDataListener.OnError(errMsg);
            }
            V binder = getViewBinder();
            if (binder != null) {
                binder.onRequestFail(errMsg);
            }
        }
    }

    /**
     * 重写Presenter View创建时
     * @param context 跳出View 的 上下文
     */
    @Override
    public void onCreate(Context context) {
        // The adapter starts with null data; the presenter itself is passed in, letting the
        // adapter call back into it.
        mAdapter = new GridViewAdapter<T>(context, null, this);
        // Without a GridView the adapter is still created, so adapter calls keep working but
        // nothing is shown.
        if (getViewBinder().getGridView() != null) {
            getViewBinder().getGridView().setAdapter(mAdapter);
        }
    }

    /**
     * 重写Presenter 读取新数据时调用
     * @param res 右侧数据
     * @return 自定义模型数据
     */
    @Override
    public List<T> onNewData(Object res) {
        // Unchecked cast: element types are not verified, so a List of the wrong type fails later
        // where items are read.
        if (res instanceof List) {
            return (List<T>) res;
        }
        return new ArrayList<>();
    }

    /**
     * 获取Adapter
     * @return Adapter
     */
    protected GridViewAdapter getAdapter() {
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
