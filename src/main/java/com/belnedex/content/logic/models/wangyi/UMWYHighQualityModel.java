/*
 * Pages through the curated song sheets. fetchSheet forwards start and length to the inherited
 * fetch against UMWYHighQualityDao, and getList returns the WangYiMusicMenuInfo items from select;
 * no filter is set before fetching.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.wangyi.UMWYHighQualityDao;

import java.util.List;

/**
 * 网易云精品歌单Model
 */
public class UMWYHighQualityModel extends UMModel<WangYiMusicMenuInfo> {


    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWYHighQualityDao();
    }

    /**
     *  获取精品歌单
     *
     * @param start 开始
     * @param length 长度
     */
    public void fetchSheet(int start, int length) {
        // start and length reach fetch unchanged, and no listener is set here.
        fetch(start, length);
    }

    /**
     * 获取精品歌单列表
     *
     * @return
     */
    public List<WangYiMusicMenuInfo> getList() {
        return select();
    }
}
