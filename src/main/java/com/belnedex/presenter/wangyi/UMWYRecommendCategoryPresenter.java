/*
 * Shows recommended sheet categories with their tags. The model fetch starts in the constructor,
 * so data is requested as soon as the presenter exists. Results pass through the base conversion
 * unchanged, and there is no paging and no content filter.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.wangyi.WangYiMusicCategroyAndTagInfo;
import com.belnedex.content.logic.models.wangyi.UMWYReconmendCategoryModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWangYiSheetCategoryViewBinder;

import java.util.List;

/**
 * 推荐分类逻辑
 */
public class UMWYRecommendCategoryPresenter extends UmRecyclerViewPresenter<IUMWangYiSheetCategoryViewBinder, WangYiMusicCategroyAndTagInfo, UMWYReconmendCategoryModel> {

    public UMWYRecommendCategoryPresenter(IUMWangYiSheetCategoryViewBinder viewBinder) {
        super(UMWYReconmendCategoryModel.class, viewBinder);
        getModel().fetch();
    }

    @Override
    public List<WangYiMusicCategroyAndTagInfo> onNewData(Object object) {
        // Defers entirely to the base conversion and adds no handling of its own.
        return super.onNewData(object);
    }


    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }
}
