/*
 * Lists radio stations filtered either by type alone or by an id together with a type, and pages
 * through whichever query ran last. Both fetch methods store their arguments and load from offset
 * 0. onPageEnd picks the matching model call by checking whether the stored id is -1. addHistory
 * records a played station through a history model that is created on first use.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.beans.wangyi.WangYiRadioInfo;
import com.belnedex.content.logic.models.UMHistoryModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiRadioListModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYRadioViewBinder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 电台列表逻辑
 */
public class UMWYRadioPresenter extends UmRecyclerViewPresenter<IUMWYRadioViewBinder, WangYiRadioInfo, UMWangYiRadioListModel> {

    /**
     * -1 marks a type-only query. Any other value selects the id-and-type request when paging.
     */
    private long mId = -1;
    private Integer mType;

    private UMHistoryModel umHistoryModel;

    public UMWYRadioPresenter(IUMWYRadioViewBinder viewBinder, int maxData) {
        super(UMWangYiRadioListModel.class, viewBinder);
        setPageSize(maxData);
    }


    @Override
    public void onPageEnd() {
        // Only the two-argument fetch sets the id. A later type-only fetch clears it, so paging
        // follows the most recent query.
        if (mId != -1) {
            // The offset is the adapter's item count. For example, with 40 stations loaded, the
            // next page starts at 40.
            getModel().fetchWangYiRadioList(mId, mType, getAdapter().getItemCount(), getPageSize());
        } else {
            getModel().fetchWangYiRadioList(mType, getAdapter().getItemCount(), getPageSize());
        }
    }

    public void fetchWangYiRadioList(Long id, Integer type) {
        // The id must not be null, because assigning it to the long field unboxes it.
        this.mId = id;
        this.mType = type;
        getModel().fetchWangYiRadioList(id, type, 0, getPageSize());
    }

    public void fetchWangYiRadioList(Integer type) {
        this.mId = -1;
        this.mType = type;
        getModel().fetchWangYiRadioList(type, 0, getPageSize());
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    /**
     * Builds a history record with channel "2", record type "4", map type "1", an empty category
     * id and the current time as play time. The station id is stored as text under "channelId".
     */
    public void addHistory(WangYiRadioInfo info) {
        UMHistoryInfo historyInfo = new UMHistoryInfo();
        Map<String, String> map = new HashMap<String, String>();
        map.put("title", info.getName());
        map.put("picUrl", info.getCoverUrl());
        map.put("channelId", info.getId() + "");
        map.put("type", "1");
        map.put("category", info.getCategoryName());
        map.put("desc", info.getDescription());
        historyInfo.setInfoMap(map);
        historyInfo.setChannel("2");
        historyInfo.setType("4");
        historyInfo.setPlayTime(new Date());
        historyInfo.setCategoryId("");
        historyInfo.setCategoryName(info.getCategoryName());
        // Created on the first call and reused for later ones.
        if (umHistoryModel == null) {
            umHistoryModel = new UMHistoryModel();
        }
        umHistoryModel.addHistory(historyInfo, null);
    }

}
