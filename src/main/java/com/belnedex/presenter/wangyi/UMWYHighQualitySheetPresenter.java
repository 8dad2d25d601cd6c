/*
 * Pages through high-quality sheets. The no-argument fetchSheet starts at offset 0 and turns
 * automatic paging on, while fetchSheet(offset) loads one page at the given offset and turns it
 * off. onPageEnd asks for the next page only in automatic mode, using the adapter's item count as
 * the offset. The page size comes from the constructor.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.content.logic.models.wangyi.UMWYHighQualityModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYHighQualitySheetViewBinder;

/**
 * 精品歌单分类逻辑
 */
public class UMWYHighQualitySheetPresenter extends UmRecyclerViewPresenter<IUMWYHighQualitySheetViewBinder, WangYiMusicMenuInfo, UMWYHighQualityModel> {
    /**
     * True only after the no-argument fetch. It gates onPageEnd, so pages loaded by explicit
     * offset never trigger further loading.
     */
    private boolean isAuto;

    public UMWYHighQualitySheetPresenter(IUMWYHighQualitySheetViewBinder viewBinder, int maxData) {
        super(UMWYHighQualityModel.class, viewBinder);
        setPageSize(maxData);
    }

    @Override
    public void onPageEnd() {
        if (isAuto) {
            // Example: with 20 rows shown and a page size of 20, the next request is offset 20,
            // count 20.
            getModel().fetchSheet(getAdapter().getItemCount(), getPageSize());
        }
    }

    public void fetchSheet() {
        this.isAuto = true;
        getModel().fetchSheet(0, getPageSize());
    }

    public void fetchSheet(int offset) {
        this.isAuto = false;
        getModel().fetchSheet(offset, getPageSize());
    }


    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
