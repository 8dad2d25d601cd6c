package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiSearchInfo;
import com.belnedex.common.content.beans.wangyi.WangYiSearchInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiSearchDao;

import java.util.List;

public class UMWangYiSearchModel extends UMModel<WangYiSearchInfo> {

    /**
     * One request class serves every search; only the keyword and type differ.
     */
    private RequestWangYiSearchInfo getSearchInfo(String mKeyWord, Integer mType) {
        RequestWangYiSearchInfo params = new RequestWangYiSearchInfo();
        params.setKeyWord(mKeyWord);
        params.setType(mType);
        return params;
    }

    /**
     * 通过类型搜索
     * @param mKeyWord 关键字
     * @param mType 类型
     * @param start 开始
     * @param length 长度
     * @param mListener 回调函数
     */
    public void fetchMusicSearch(String mKeyWord,Integer mType, int start, int length,IUMModelListener mListener) {
        // fetchMusicSearch, fetchMusicMenuBySearch and fetchAnchorRadioBySearch have the same
        // body; which results come back depends only on mType.
        filter(getSearchInfo(mKeyWord,mType));
        setListener(mListener);
        fetch(start,length);
    }

    /**
     * 通过关键字搜索歌单
     * @param mKeyWord 关键字搜索
     * @param mType 类型
     * @param start 开始
     * @param length 长度
     * @param mListener 回调函数
     */
    public void fetchMusicMenuBySearch(String mKeyWord,Integer mType, int start, int length,IUMModelListener mListener) {
        // Has the same body as fetchMusicSearch.
        filter(getSearchInfo(mKeyWord,mType));
        setListener(mListener);
        fetch(start,length);
    }

    /**
     * 通过关键字搜索主播电台
     * @param mKeyWord 关键字搜索
     * @param mType 类型
     * @param start 开始
     * @param length 长度
     * @param mListener 回调函数
     */
    public void fetchAnchorRadioBySearch(String mKeyWord,Integer mType, int start, int length,IUMModelListener mListener) {
        // Has the same body as fetchMusicSearch.
        filter(getSearchInfo(mKeyWord,mType));
        setListener(mListener);
        fetch(start,length);
    }

    /**
     *  搜索音乐
     * @param mKeyWord
     * @param mType
     * @param start
     * @param length
     */
    public void searchMusic(String mKeyWord, Integer mType, int start, int length) {
        // Keeps any listener set earlier on this model.
        filter(getSearchInfo(mKeyWord,mType));
        fetch(start,length);
    }

    /**
     * 搜索歌单类型
     * @return
     */
    public List<WangYiSearchInfo> getMusicMenuList(){
        // Returns the results of the last search whatever the type, not only sheets.
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiSearchDao();
    }
}
