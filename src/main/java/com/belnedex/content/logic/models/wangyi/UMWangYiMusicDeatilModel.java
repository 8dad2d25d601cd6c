/*
 * Fetches the details of one song. The song id goes into a new RequestWangYiMusicDetailInfo that
 * is handed to filter, fetch then runs through UMWangYiMusicDetailDao, and getMusicDetail returns
 * the WangYiMusicDetailInfo list from select.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiMusicDetailInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicDetailInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiMusicDetailDao;

import java.util.List;

/**
 * 获取网易云音乐详情Model 
 */
public class UMWangYiMusicDeatilModel extends UMModel<WangYiMusicDetailInfo> {

    /**
     * mSongId is set on the request without a null or empty check.
     */
    private RequestWangYiMusicDetailInfo getRequestWangYiMusicDetailInfo(String mSongId) {
        RequestWangYiMusicDetailInfo params = new RequestWangYiMusicDetailInfo();
        params.setSongId(mSongId);
        return params;
    }

    /**
     * 获取网易云音乐详情
     *
     * @param mSongId   歌曲id
     * @param mListener 回调函数
     */
    public void fetchWangYiMusicDetail(String mSongId, IUMModelListener mListener) {
        // Here the listener is set before the filter, whereas the album and lyric models set it
        // after; in both orders the two calls come before fetch.
        setListener(mListener);
        filter(getRequestWangYiMusicDetailInfo(mSongId));
        fetch();
    }

    /**
     * 获取歌曲详情
     * @return
     */
    public List<WangYiMusicDetailInfo> getMusicDetail(){
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiMusicDetailDao();
    }
}
