/*
 * Fetches the videos related to one video id: fetchRelevantVideo sets a RequestVideoRelevant
 * holding the id as the filter, then starts the inherited fetch, and getRelevantVideo reads the
 * results through select(). UMPPTVRelevantDao is the data access object.
 */
package com.belnedex.content.logic.models.pptv;

import com.belnedex.common.content.beans.param.pptv.RequestVideoRelevant;
import com.belnedex.common.content.beans.pptv.PPTVRelevantInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.pptv.UMPPTVRelevantDao;

import java.util.List;

/**
 * PPTV相关影片Model对象
 */
public class UMPPTVRelevantVideoModel extends UMModel<PPTVRelevantInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPPTVRelevantDao();
    }

    /**
     * 获取相关影片列表
     * @param id 影片id
     */
    public void fetchRelevantVideo(String id){
        RequestVideoRelevant videoRelevant = new RequestVideoRelevant();
        videoRelevant.setId(id);
        // The filter is set before fetch, so the id is in place when the fetch is called.
        filter(videoRelevant);
        fetch();
    }

    /**
     * 获取相关影片列表
     * @param id 影片id
     * @param listener 回调函数
     */
    public void fetchRelevantVideo(String id, IUMModelListener listener){
        // Registered before the fetch so that the listener is in place when it starts.
        setListener(listener);
        fetchRelevantVideo(id);
    }

    /**
     * 获取相关影片列表
     * @return 返回的相关影片列表
     */
    public List<PPTVRelevantInfo> getRelevantVideo(){
        return select();
    }
}
