package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiMusicInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicDetailInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiMusicInfoListDao;

import java.util.List;

public class UMWangYiMusicInfoModel extends UMModel<WangYiMusicDetailInfo> {


    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiMusicInfoListDao();
    }

    /**
     * 获得RequestWangYiMusicInfo
     *
     * @param sheetId
     * @return
     */
    public RequestWangYiMusicInfo getWangYi(long sheetId) {
        // Unlike the other builders this one is public, so callers can build the same request
        // themselves.
        RequestWangYiMusicInfo params = new RequestWangYiMusicInfo();
        params.setSheetId(sheetId);
        return params;
    }

    /**
     * 获取网易云音乐歌单下的音乐列表
     *
     * @param sheetId   歌单id
     * @param mListener 回调函数
     * @param start     开始
     * @param length    长度
     */
    public void fetchMusicListByMenuId(long sheetId, int start, int length, IUMModelListener mListener) {
        // The listener and the filter must both be set before fetch.
        setListener(mListener);
        filter(getWangYi(sheetId));
        fetch(start, length);
    }

    /**
     * 获取网易云音乐歌单下的音乐列表
     *
     * @param sheetId 歌单id
     * @param start   开始
     * @param length  长度
     */
    public void fetchMusicListByMenuId(long sheetId, int start, int length) {
        // Does the same as the listener overload, but keeps whatever listener is already set.
        filter(getWangYi(sheetId));
        fetch(start, length);
    }

    /**
     * 获取网易云音乐歌单下的音乐列表
     *
     * @param sheetId 歌单
     * @param start   开始
     * @param length  长度
     */
    public void fetchSheetList(long sheetId, int start, int length) {
        // Has the same body as the three-argument fetchMusicListByMenuId.
        filter(getWangYi(sheetId));
        fetch(start, length);
    }

    /**
     * 获取歌单内歌曲
     * @return
     */
    public List<WangYiMusicDetailInfo> getMusicList() {
        // Returns the songs loaded by the last fetch.
        return select();
    }
}
