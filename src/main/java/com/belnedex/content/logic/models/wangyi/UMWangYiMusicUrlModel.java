/*
 * Fetches the playback URL of a song. The song id and bitrate form a new RequestWangYiUrlInfo that
 * is passed to filter, then setListener and fetch run through UMWangYiMusicUrlDao, and getMusicUrl
 * returns the WangYiMusicUrlInfo list from select.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiUrlInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicUrlInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiMusicUrlDao;

import java.util.List;

/**
 * 获取网易云音乐url
 */
public class UMWangYiMusicUrlModel extends UMModel<WangYiMusicUrlInfo> {

    /**
     * Both values are set as given, with no null or range check.
     */
    private RequestWangYiUrlInfo getRequestWangYiUrlInfo(String mSongId, Integer mBitrate) {
        RequestWangYiUrlInfo params = new RequestWangYiUrlInfo();
        params.setSongId(mSongId);
        params.setBitrate(mBitrate);
        return params;
    }

    /**
     * 获取歌曲的播放url
     *
     * @param mSongId   歌曲id
     * @param Bitrate   比特率
     * @param mListener 回调函数
     */
    public void fetchMusicUrl(String mSongId, Integer Bitrate, IUMModelListener mListener) {
        // This is the only fetch entry point in the class, so every URL fetch here sets a
        // listener, after the filter and before fetch.
        filter(getRequestWangYiUrlInfo(mSongId, Bitrate));
        setListener(mListener);
        fetch();
    }

    /**
     * 获取歌曲的播放url
     *
     * @return
     */
    public List<WangYiMusicUrlInfo> getMusicUrl() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiMusicUrlDao();
    }
}
