/*
 * Shows radio categories. The constructor only binds the model. The single fetch happens in
 * onCreate after the base setup, so categories load when the lifecycle creates the presenter.
 * There is no paging and no content filter.
 */
package com.belnedex.presenter.wangyi;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.wangyi.WangYiRadioCategroyInfo;
import com.belnedex.content.logic.models.wangyi.UMWangYiRadioCategroyModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWangYiRadioCategoryViewBinder;

/**
 * 电台分类逻辑
 */
public class UMWangYiRadioCategoryPresenter extends UmRecyclerViewPresenter<IUMWangYiRadioCategoryViewBinder, WangYiRadioCategroyInfo, UMWangYiRadioCategroyModel> {

    public UMWangYiRadioCategoryPresenter(IUMWangYiRadioCategoryViewBinder viewBinder) {
        super(UMWangYiRadioCategroyModel.class,viewBinder);

    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // Runs after super.onCreate, so the request starts only once the base presenter has
        // finished its own creation step.
        getModel().fetch();
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
