/*
 * Lists sheets filtered by an order and a name, page by page, and records opened sheets in
 * history. fetchSheetList stores both filters and loads offset 0. onPageEnd reuses them with the
 * adapter's item count as the offset. addHistory builds a history entry and hands it to a history
 * model that is created on first use.
 */
package com.belnedex.presenter.wangyi;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.content.logic.models.UMHistoryModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicMenuModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYSheetViewBinder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 歌单列表逻辑
 */
public class UMWYSheetPresenter extends UmRecyclerViewPresenter<IUMWYSheetViewBinder, WangYiMusicMenuInfo, UMWangYiMusicMenuModel> {
    private String mOrder;
    private String mName;

    private UMHistoryModel umHistoryModel;

    public UMWYSheetPresenter(IUMWYSheetViewBinder viewBinder, int maxData) {
        super(UMWangYiMusicMenuModel.class, viewBinder);
        setPageSize(maxData);
    }

    @Override
    public void onCreate(Context context) {
        // Only delegates to the base lifecycle call, so creation starts no fetch here.
        super.onCreate(context);
    }


    @Override
    public void onPageEnd() {
        // Example: with 60 sheets loaded and a page size of 30, this asks for offset 60, count 30
        // with the stored order and name.
        getModel().fetchSheet(mOrder, mName, getAdapter().getItemCount(), getPageSize());
    }

    public void fetchSheetList(String order, String name) {
        this.mOrder = order;
        this.mName = name;
        getModel().fetchSheet(order, name, 0, getPageSize());
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    /**
     * Same record shape as the radio history entry, but with map type "0", the description taken
     * from getDesc, and the sheet id stored as text under "channelId".
     */
    public void addHistory(final WangYiMusicMenuInfo menuInfo) {
        UMHistoryInfo historyInfo = new UMHistoryInfo();
        Map<String, String> map = new HashMap<String, String>();
        map.put("title", menuInfo.getName());
        map.put("picUrl", menuInfo.getCoverUrl());
        map.put("channelId", menuInfo.getId() + "");
        map.put("type", "0");
        map.put("category", menuInfo.getCategoryName());
        map.put("desc", menuInfo.getDesc());
        historyInfo.setInfoMap(map);
        historyInfo.setChannel("2");
        historyInfo.setType("4");
        historyInfo.setPlayTime(new Date());
        historyInfo.setCategoryId("");
        historyInfo.setCategoryName(menuInfo.getCategoryName());
        // Created on the first call and kept for later ones.
        if (umHistoryModel == null) {
            umHistoryModel = new UMHistoryModel();
        }
        umHistoryModel.addHistory(historyInfo, null);
    }

}
