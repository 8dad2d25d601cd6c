/*
 * Manages video favourites by passing RequestVideoCollect parameters to the inherited addItem and
 * removeByParam and by paging with fetch, with UMVideoCollectDao as the data source;
 * getCollectList returns what select yields as ResponseVideoCollect items.
 */
package com.belnedex.content.logic.models.video.collect;

import com.belnedex.common.content.beans.param.pptv.collect.RequestVideoCollect;
import com.belnedex.common.content.beans.video.ResponseVideoCollect;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.video.UMVideoCollectDao;

import java.util.List;

/**
 * 视频收藏Model
 */
public class UMVideoCollectModel extends UMModel<ResponseVideoCollect>{
    /**
     * 添加收藏
     * @param params
     */
    public void addCollect(RequestVideoCollect params) {
        addItem(params);
    }

    /**
     * 取消收藏
     * @param params
     */
    public void removeCollect(RequestVideoCollect params) {
        removeByParam(params);
    }

    /**
     * 获取收藏列表
     * @param start
     * @param length
     */
    public void fetchCollect(int start, int length) {
        // start and length are passed through unchanged; nothing here checks their range, so
        // negative or zero values reach fetch as given.
        fetch(start, length);
    }

    /**
     * 获取收藏列表
     * @return
     */
    public List<ResponseVideoCollect> getCollectList() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMVideoCollectDao();
    }
}
