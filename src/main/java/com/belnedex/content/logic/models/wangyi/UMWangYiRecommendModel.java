/*
 * Loads the recommended song sheets with no request parameters. Both fetchRecommendSheet overloads
 * call fetch through UMWangYiRecommendDao, the first after setting a listener, and getData returns
 * the WangYiMusicMenuInfo list from select.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiRecommendDao;

import java.util.List;

/**
 * 推荐歌单Model
 */
public class UMWangYiRecommendModel extends UMModel<WangYiMusicMenuInfo> {


    /**
     * 获取推荐歌单
     * @param mlistener 回调函数
     */
    public void fetchRecommendSheet(IUMModelListener mlistener) {
        setListener(mlistener);
        fetch();
    }

    /**
     * 获取推荐歌单
     */
    public void fetchRecommendSheet() {
        // Calls fetch with no filter and no setListener call of its own.
        fetch();
    }

    /**
     * 获取推荐歌单数据
     * @return
     */
    public List<WangYiMusicMenuInfo> getData() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiRecommendDao();
    }
}
