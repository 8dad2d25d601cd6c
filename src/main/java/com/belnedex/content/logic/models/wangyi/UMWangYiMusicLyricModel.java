/*
 * Loads the lyrics of one song by reusing the song-detail request type
 * RequestWangYiMusicDetailInfo. The song id is set on it, the request goes to filter, and fetch
 * runs through UMWangYiMusicLyricDao. getMusicLryic returns the WangYiMusicLyricInfo list from
 * select, and one overload also registers a listener before fetching.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiMusicDetailInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicLyricInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiMusicLyricDao;

import java.util.List;

/**
 * 网易云音乐歌词的Model
 */
public class UMWangYiMusicLyricModel extends UMModel<WangYiMusicLyricInfo> {

    /**
     * Builds the same song-id-only request as the detail model, so the two models differ only in
     * the DAO that their initDAO returns.
     */
    private RequestWangYiMusicDetailInfo getRequestWangYiMusicDetailInfo(String mSongId) {
        RequestWangYiMusicDetailInfo params = new RequestWangYiMusicDetailInfo();
        params.setSongId(mSongId);
        return params;
    }

    /**
     * 获取歌词信息
     *
     * @param mSongId   歌曲id
     * @param mListener 回调函数
     */
    public void fetchMusicLyric(String mSongId, IUMModelListener mListener) {
        filter(getRequestWangYiMusicDetailInfo(mSongId));
        setListener(mListener);
        fetch();
    }

    /**
     * 获取歌词信息
     *
     * @param mSongId   歌曲id
     */
    public void fetchMusicLyric(String mSongId) {
        // This overload makes no setListener call; filter still comes before fetch.
        filter(getRequestWangYiMusicDetailInfo(mSongId));
        fetch();
    }

    /**
     * 获取歌词列表
     * @return
     */
    public List<WangYiMusicLyricInfo> getMusicLryic() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiMusicLyricDao();
    }
}
