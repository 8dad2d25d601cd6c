/*
 * Pages song sheets by sort order and category name. Both strings go into a new
 * RequestWangYiMusicMenuInfo that is set through filter, then fetch(start, length) runs against
 * UMWangYiMusicMenuInfoDao, and getMusicMenuList returns the WangYiMusicMenuInfo list from select.
 * fetchWangYiMusicMenuByCategroy sets a listener first; fetchSheet does not.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiMusicMenuInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicMenuInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiMusicMenuInfoDao;

import java.util.List;

/**
 * 网易云歌单列表
 */
public class UMWangYiMusicMenuModel extends UMModel<WangYiMusicMenuInfo> {


    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiMusicMenuInfoDao();
    }

    /**
     * mOrder and mName are stored as given without any check, so null or empty strings go into the
     * request unchanged.
     */
    private RequestWangYiMusicMenuInfo getWangYi(String mOrder, String mName) {
        RequestWangYiMusicMenuInfo params = new RequestWangYiMusicMenuInfo();
        params.setOrder(mOrder);
        params.setName(mName);
        return params;
    }

    /**
     * 获取网易云歌单
     *
     * @param mOrder 排序
     * @param mName  分类
     * @param start  请求起始位置
     * @param length 请求数据长度
     */
    public void fetchWangYiMusicMenuByCategroy(String mOrder, String mName, int start, int length, IUMModelListener mlistener) {
        // The listener is registered before the filter and the paged fetch, so it is already in
        // place when fetch starts.
        setListener(mlistener);
        filter(getWangYi(mOrder, mName));
        fetch(start, length);
    }

    /**
     * 获取歌单列表
     *
     * @param mOrder 按排序
     * @param mName  分类
     * @param start  开始
     * @param length 长度
     */
    public void fetchSheet(String mOrder, String mName, int start, int length) {
        filter(getWangYi(mOrder, mName));
        fetch(start, length);
    }


    /**
     * 获取歌单列表
     *
     * @return
     */
    public List<WangYiMusicMenuInfo> getMusicMenuList() {
        return select();
    }
}
