/*
 * Fetches the recommended video list and reads it back: fetchRecommendList starts the inherited
 * fetch, its listener overload registers a callback first, and getRecommendList returns the
 * inherited select() result, with UMPPTVRecommendDao as the data access object.
 */
package com.belnedex.content.logic.models.pptv;

import com.belnedex.common.content.beans.pptv.PPTVVideoInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.pptv.UMPPTVRecommendDao;

import java.util.List;

/**
 * PPTV推荐影片Model对象
 */
public class UMPPTVRecommendModel extends UMModel<PPTVVideoInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPPTVRecommendDao();
    }

    /**
     * 获取推荐影片列表
     */
    public void fetchRecommendList(){
        fetch();
    }

    /**
     * 获取推荐影片列表
     * @param listener 回调函数
     */
    public void fetchRecommendList(IUMModelListener listener){
        // Set before fetchRecommendList so that the listener is registered when the fetch starts.
        setListener(listener);
        fetchRecommendList();
    }

    /**
     * 获取推荐影片列表
     * @return 返回的推荐影片列表
     */
    public List<PPTVVideoInfo> getRecommendList(){
        return select();
    }
}
