/*
 * Stores and looks up playback progress for each video: addHistory saves an id and seq pair
 * through the inherited addItem, and getHistoryData narrows the inherited select() to entries
 * whose id equals the given one. UMPlayHistoryDao backs every call.
 */
package com.belnedex.content.logic.models.pptv;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.video.RequestPPTVPlayInfo;
import com.belnedex.common.content.beans.pptv.PPTVPlayInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.dao.video.UMPlayHistoryDao;

import java.util.List;

/**
 * 播放进度Model对象
 */
public class UMPPTVPlayModel extends UMModel<PPTVPlayInfo> {
    /***
     * 获取播放进度信息
     */
    public void fetchHistory(){
        super.fetch();
    }

    /***
     * 获取播放进度信息
     * @param listener 回调函数
     */
    public void fetchHistory(IUMModelListener listener){
        // Registered before fetchHistory so that the listener is in place when the fetch starts.
        setListener(listener);
        fetchHistory();
    }

    /***
     * 添加播放进度信息
     * @param pptvPlayInfo 待添加播放进度信息
     */
    public void addHistory(PPTVPlayInfo pptvPlayInfo){
        RequestPPTVPlayInfo requestPPTVPlayInfo = new RequestPPTVPlayInfo();
        // Only id and seq are copied from the given PPTVPlayInfo into the request.
        requestPPTVPlayInfo.setId(pptvPlayInfo.getId());
        requestPPTVPlayInfo.setSeq(pptvPlayInfo.getSeq());
        super.addItem(requestPPTVPlayInfo);
    }

    /***
     * 获取播放进度信息
     * @param id 影片id
     * @return 播放进度信息
     */
    public List<PPTVPlayInfo> getHistoryData(String id){
        // The equality filter is set before select, so for id "42" only entries whose id equals
        // "42" come back.
        filter(new UMFilterContent("id", id, BeanUtils.UMFilterCompareOperator.Equal));
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPlayHistoryDao();
    }
}
