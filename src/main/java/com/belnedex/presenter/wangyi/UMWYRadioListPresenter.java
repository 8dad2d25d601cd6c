/*
 * Lists the programs of one radio station page by page and lets the user collect the station.
 * fetchRadioList stores the station id and sort flag and loads from offset 0. onPageEnd reuses
 * both, with the adapter's item count as the offset, so fetchRadioList must run before paging
 * means anything. setFavorite sends a one-entry collect request through a separate collect model
 * as an add or a delete.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.common.content.beans.wangyi.WangYiRadioProgramInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.models.UMCollectModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiRadioProgramModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYRadioListViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电台列表逻辑
 */
public class UMWYRadioListPresenter extends UmRecyclerViewPresenter<IUMWYRadioListViewBinder, WangYiRadioProgramInfo, UMWangYiRadioProgramModel> {
    private UMCollectModel mCollectModel;
    /**
     * Boxed and null until fetchRadioList runs. onPageEnd passes it to the model as it is.
     */
    private Long mRadioId;
    /**
     * Ascending-order flag, passed to the model unchanged on every page request.
     */
    private boolean masc;

    public UMWYRadioListPresenter(IUMWYRadioListViewBinder viewBinder, int maxItem) {
        super(UMWangYiRadioProgramModel.class, viewBinder);
        setPageSize(maxItem);
        mCollectModel = new UMCollectModel();
    }

    @Override
    public void onPageEnd() {
        // Example: with 30 programs loaded and a page size of 15, this asks for offset 30, count
        // 15 with the stored id and order.
        getModel().fetchRadioProgramList(mRadioId, masc, getAdapter().getItemCount(), getPageSize());
    }

    public void fetchRadioList(long id, boolean masc) {
        mRadioId = id;
        this.masc = masc;
        getModel().fetchRadioProgramList(id, masc, 0, getPageSize());
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }


    /**
     * Same request shape as the other collect calls, but the map "type" is fixed at "6009" and the
     * description comes from getDesc.
     */
    public void setFavorite(WangYiMusicMenuInfo info, final boolean isFavorite) {
        RequestCollectParam param = new RequestCollectParam();
        param.setType("4");
        Map<String, String> map = new HashMap<String, String>();
        map.put("img", info.getCoverUrl());
        map.put("id", "" + info.getId());
        map.put("title", info.getName());
        map.put("type", "6009");
        map.put("desc", info.getDesc());
        param.setInfoMap(map);
        List<RequestCollectParam> list = new ArrayList<RequestCollectParam>();
        list.add(param);
        mCollectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            // Left empty, so the view is not told whether collecting succeeded.
            @Override
            public void onFinished(OperateType type, ResultType result) {
            }
        });
        if (isFavorite)
            mCollectModel.addCollect(list);
        else mCollectModel.deleteCollect(list);
    }


}
