/*
 * Loads the songs of one album. fetchAlbumDetail puts the album id into a RequestWangYiAlbumInfo,
 * passes it to filter and then calls fetch through UMWangYiAlbumDao, and getAlbumDetail returns
 * the WangYiAlbumInfo list from select. The listener overload also calls setListener between
 * filter and fetch.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiAlbumInfo;
import com.belnedex.common.content.beans.wangyi.WangYiAlbumInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiAlbumDao;

import java.util.List;

/**
 * 网易云专辑内歌曲Model
 */
public class UMWangYiAlbumModel extends UMModel<WangYiAlbumInfo> {

    /**
     * A new request object is built on each call, so an earlier album id is not carried into the
     * next filter call.
     */
    private RequestWangYiAlbumInfo getRequestWangYiAlbumInfo(long mAlbumId) {
        RequestWangYiAlbumInfo params = new RequestWangYiAlbumInfo();
        params.setAlbumId(mAlbumId);
        return params;
    }

    /**
     * 获取专辑内歌曲数据
     * @param mAlbumId 专辑id
     * @param mlistener 回调函数
     */
    public void fetchAlbumDetail(long mAlbumId, IUMModelListener mlistener) {
        filter(getRequestWangYiAlbumInfo(mAlbumId));
        setListener(mlistener);
        fetch();
    }

    /**
     * 获取专辑内歌曲数据
     * @param mAlbumId 专辑id
     */
    public void fetchAlbumDetail(long mAlbumId) {
        // This overload makes no setListener call, so it passes no callback of its own.
        filter(getRequestWangYiAlbumInfo(mAlbumId));
        fetch();
    }

    /**
     * 获取专辑内歌曲数据
     * @return
     */
    public List<WangYiAlbumInfo> getAlbumDetail(){
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiAlbumDao();
    }
}
