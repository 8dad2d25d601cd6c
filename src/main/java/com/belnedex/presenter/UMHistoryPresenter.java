/*
 * Shows a paged list of history records filtered by type. fetchHistory stores the type and loads
 * from offset 0. onPageEnd then continues from the adapter's item count with the same type, so
 * fetchHistory must be called first. addHistory passes a record to the model without touching the
 * list.
 */
package com.belnedex.presenter;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.content.logic.models.UMHistoryModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.IUMHistoryViewBinder;

/**
 * 记录presenter
 * 
 *
 */
public class UMHistoryPresenter extends UmRecyclerViewPresenter<IUMHistoryViewBinder, UMHistoryInfo, UMHistoryModel> {

    /**
     * Set by fetchHistory and read by onPageEnd; null until fetchHistory runs.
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
    public UMHistoryPresenter(IUMHistoryViewBinder viewBinder, int pageSize) {
        super(UMHistoryModel.class, viewBinder);
        setPageSize(pageSize);
    }

    @Override
    public void onPageEnd() {
        // The offset equals the items already loaded, e.g. 15 loaded with page size 15 fetches the
        // next 15 from 15.
        getModel().fetchHistory(mType, getAdapter().getItemCount(), getPageSize());
    }

    /**
     * 增加一条记录
     * 
     * @param info
     *            增加的记录
     */
    public void addHistory(UMHistoryInfo info) {
        getModel().addHistory(info);
    }

    /**
     * 获得记录
     * 
     * @param type
     *            类型
     */
    public void fetchHistory(String type) {
        mType = type;
        getModel().fetchHistory(mType, 0, getPageSize());
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
