/*
 * Fetches the hot video list and reads it back: fetchHotList starts the inherited fetch, its
 * listener overload registers a callback first, and getHotList returns the inherited select()
 * result, with UMPPTVHotDao as the data access object.
 */
package com.belnedex.content.logic.models.pptv;

import com.belnedex.common.content.beans.pptv.PPTVHotVideoInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.pptv.UMPPTVHotDao;

import java.util.List;

/**
 * 热门点播影片对象Model对象
 */
public class UMPPTVHotModel extends UMModel<PPTVHotVideoInfo>{

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPPTVHotDao();
    }

    /**
     * 获取热门影片列表
     */
    public void fetchHotList(){
        fetch();
    }

    /**
     * 获取热门影片列表
     * @param listener 回调函数
     */
    public void fetchHotList(IUMModelListener listener){
        // Set before fetchHotList so that the listener is registered when the fetch starts.
        setListener(listener);
        fetchHotList();
    }

    /**
     * 获取热门影片列表
     * @return 返回的热门影片列表
     */
    public List<PPTVHotVideoInfo> getHotList(){
        return select();
    }
}
