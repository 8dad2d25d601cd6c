/*
 * Keeps a recent-play history of video entries: fetchHistory loads it and getHistoryData reads the
 * list through select(). addHistory and deleteHistoryList turn each PPTVVideoInfo into a
 * RequestVideoHistoryInfo before the inherited addItem or removeByParam, while deleteHistory hands
 * the entry over as it is, and UMVideoHistoryDao from the video package backs every call.
 */
package com.belnedex.content.logic.models.pptv;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.video.RequestVideoHistoryInfo;
import com.belnedex.common.content.beans.pptv.PPTVVideoInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.video.UMVideoHistoryDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录Model对象
 */
public class UMPPTVHistoryModel extends UMModel<PPTVVideoInfo> {

    /***
     * 获取最近播放信息
     */
    public void fetchHistory(){
        super.fetch();
    }

    /***
     * 获取最近播放信息
     * @param listener 回调函数
     */
    public void fetchHistory(IUMModelListener listener){
        // Registered before fetchHistory so that the listener is in place when the fetch starts.
        setListener(listener);
        fetchHistory();
    }

    /***
     * 添加最近播放
     * @param pptvVideoInfo 待添加影片信息
     */
    public void addHistory(PPTVVideoInfo pptvVideoInfo){
        // Only six fields are copied (id, title, picUrl, playLink, verticalImage and description),
        // and any other field of the entry is left out of the request.
        RequestVideoHistoryInfo videoHistoryInfo = new RequestVideoHistoryInfo();
        videoHistoryInfo.setId(pptvVideoInfo.getId());
        videoHistoryInfo.setTitle(pptvVideoInfo.getTitle());
        videoHistoryInfo.setPicUrl(pptvVideoInfo.getPicUrl());
        videoHistoryInfo.setPlayLink(pptvVideoInfo.getPlayLink());
        videoHistoryInfo.setVerticalImage(pptvVideoInfo.getVerticalImage());
        videoHistoryInfo.setDescription(pptvVideoInfo.getDescription());
        super.addItem(videoHistoryInfo);
    }

    /**
     * 删除历史
     * @param pptvVideoInfo 要删除的对象
     */
    public void deleteHistory(PPTVVideoInfo pptvVideoInfo) {
        // Unlike deleteHistoryList, this passes the PPTVVideoInfo itself to the inherited remove
        // rather than a RequestVideoHistoryInfo copy.
        super.remove(pptvVideoInfo);
    }

    /**
     * 删除历史
     */
    public void deleteHistoryList(List<PPTVVideoInfo> pptvVideoInfoList){
    	// Each entry is built with the same six fields as addHistory, and an empty input list
    	// still leads to one removeByParam call with an empty list.
    	List<UMBaseParam> videoHistoryInfoList = new ArrayList<UMBaseParam>();
        for(PPTVVideoInfo pptvVideoInfo : pptvVideoInfoList){
         RequestVideoHistoryInfo videoHistoryInfo = new RequestVideoHistoryInfo();
         videoHistoryInfo.setId(pptvVideoInfo.getId());
         videoHistoryInfo.setTitle(pptvVideoInfo.getTitle());
         videoHistoryInfo.setPicUrl(pptvVideoInfo.getPicUrl());
         videoHistoryInfo.setPlayLink(pptvVideoInfo.getPlayLink());
         videoHistoryInfo.setVerticalImage(pptvVideoInfo.getVerticalImage());
         videoHistoryInfo.setDescription(pptvVideoInfo.getDescription());
         videoHistoryInfoList.add(videoHistoryInfo);
        }
        super.removeByParam(videoHistoryInfoList);
    }
    
    /**
     * 获取最近播放数据
     * @return 返回最近播放数据
     */
    public List<PPTVVideoInfo> getHistoryData(){
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMVideoHistoryDao();
    }
}
