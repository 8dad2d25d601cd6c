/*
 * Lists the songs of one sheet page by page and lets the user collect that sheet. fetchSheetList
 * stores the sheet id and loads offset 0, and onPageEnd reloads from the adapter's item count with
 * the stored id. setFavorite sends a one-entry collect request through a separate collect model as
 * an add or a delete, then reports the result to the view.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.beans.wangyi.WangYiMusicDetailInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.models.UMCollectModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicInfoModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYSheetListViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 歌单歌曲列表逻辑
 */
public class UMWYSheetListPresenter extends UmRecyclerViewPresenter<IUMWYSheetListViewBinder, WangYiMusicDetailInfo, UMWangYiMusicInfoModel> {
    /**
     * Stays 0 until fetchSheetList runs, and onPageEnd always pages with this stored id.
     */
    private long mSheetId;
    private UMCollectModel mCollectModel;

    public UMWYSheetListPresenter(IUMWYSheetListViewBinder viewBinder, int maxData) {
        super(UMWangYiMusicInfoModel.class, viewBinder);
        setPageSize(maxData);
        mCollectModel = new UMCollectModel();
    }

    @Override
    public void onPageEnd() {
        // Example: with 50 songs shown and a page size of 25, this requests offset 50, count 25.
        getModel().fetchSheetList(mSheetId, getAdapter().getItemCount(), getPageSize());
    }

    public void fetchSheetList(long id) {
        mSheetId = id;
        getModel().fetchSheetList(id, 0, getPageSize());
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    /**
     * The map "type" is fixed at "1000" and the request type at "4". The id is sent as text, and
     * the listener is replaced on each call.
     */
    public void setFavorite(final WangYiMusicMenuInfo info, final boolean isFavorite) {
        RequestCollectParam param = new RequestCollectParam();
        param.setType("4");
        Map<String, String> map = new HashMap<String, String>();
        map.put("img", info.getCoverUrl());
        map.put("id", "" + info.getId());
        map.put("title", info.getName());
        map.put("type", "1000");
        map.put("desc", info.getDesc());
        param.setInfoMap(map);
        List<RequestCollectParam> list = new ArrayList<RequestCollectParam>();
        list.add(param);
        mCollectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                // Passes whether the result was Success, along with the requested state, so the
                // view can update the favorite control.
                getViewBinder().onFavorite(result == ResultType.Success, isFavorite);
            }
        });
        if (isFavorite)
            mCollectModel.addCollect(list);
        else mCollectModel.deleteCollect(list);
    }
}
