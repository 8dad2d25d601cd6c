/*
 * Shows a paged list of collected items and lets callers add or remove entries. queryCollect
 * stores the type and loads the first page from offset 0. onPageEnd then loads the next page
 * starting at the adapter's current item count, using that same type. addCollect and deleteCollect
 * each install their own model listener before calling the model, and the result is reported to
 * the view binder as a boolean.
 */
package com.belnedex.presenter;

import com.belnedex.common.content.beans.CollectInfo;
import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.models.UMCollectModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.IUMCollectViewBinder;

import java.util.List;

/**
 * 收藏列表
 * 
 *
 */
public class UMCollectPresenter extends UmRecyclerViewPresenter<IUMCollectViewBinder, CollectInfo, UMCollectModel> {

    /**
     * Set by queryCollect and reused by onPageEnd; null until queryCollect has run.
     */
    private String mType;

    /**
     * 构造函数
     * 
     * @param viewBinder
     *            viewBinder
     * @param pageSize
     *            每页大小
     */
    public UMCollectPresenter(IUMCollectViewBinder viewBinder, int pageSize) {
        super(UMCollectModel.class, viewBinder);
        setPageSize(pageSize);
    }

    @Override
    public void onPageEnd() {
        // The offset is the number of items already shown. For example, 20 items with page size 10
        // asks for 10 more starting at 20.
        getModel().queryCollect(mType, getAdapter().getItemCount(), getPageSize());
    }

    /**
     * 查询收藏
     * 
     * @param libCodes
     *            收藏的类型
     */
    public void queryCollect(String libCodes) {
        this.mType = libCodes;
        getModel().queryCollect(mType, 0, getPageSize());
    }

    /**
     * 增加收藏
     * 
     * @param collects
     *            收藏信息
     */
    public void addCollect(List<RequestCollectParam> collects) {
        // Replaces whatever listener the model held, so a later add or delete call takes over
        // result reporting.
        getModel().setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // Only a successful Add counts as a favorite. Any failure or any other operation
                // type reports false.
                if (resultType == ResultType.Success && operateType == OperateType.Add) {
                    getViewBinder().onFavorite(true);
                } else {
                    getViewBinder().onFavorite(false);
                }

            }
        });
        getModel().addCollect(collects);
    }

    /**
     * 删除收藏
     * 
     * @param collects
     *            收藏
     */
    public void deleteCollect(List<RequestCollectParam> collects) {
        getModel().setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // A removal counts as success only when the model reports the operation type as
                // Update; anything else reports false.
                if (resultType == ResultType.Success && operateType == OperateType.Update) {
                    getViewBinder().onDelete(true);
                } else {
                    getViewBinder().onDelete(false);
                }

            }
        });
        getModel().deleteCollect(collects);
    }

    /**
     * 更改列表的数据
     * 
     * @param list
     *            列表
     */
    public void updataList(List<CollectInfo> list) {
        // Gives the list straight to the adapter; the stored type and the page offset used by
        // onPageEnd are not changed.
        getAdapter().updateData(list);
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
