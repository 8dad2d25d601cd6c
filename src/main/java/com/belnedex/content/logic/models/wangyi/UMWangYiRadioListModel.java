package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiRadioInfo;
import com.belnedex.common.content.beans.wangyi.WangYiRadioInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiRadioListDao;

import java.util.List;

/**
 * 网易云电台列表Model
 */
public class UMWangYiRadioListModel extends UMModel<WangYiRadioInfo> {

    /**
     * Either argument may be null, and a null is copied into the request as it is.
     */
    private RequestWangYiRadioInfo getRequestWangYiRadioInfo(Long mCateId, Integer mType) {
        RequestWangYiRadioInfo params = new RequestWangYiRadioInfo();
        params.setCateId(mCateId);
        params.setType(mType);
        return params;
    }

    /**
     * 获取网易云电台列表
     *
     * @param mCateId   分类id
     * @param mType     类型
     * @param start     开始
     * @param length    长度
     * @param mListener 回调函数
     */
    public void fetchWangYiRadioList(Long mCateId, Integer mType, int start, int length, IUMModelListener mListener) {
        // The filter, then the listener, then a paged fetch.
        filter(getRequestWangYiRadioInfo(mCateId, mType));
        setListener(mListener);
        fetch(start, length);
    }

    /**
     * 获取网易云电台列表
     *
     * @param mType     类型
     * @param start     开始
     * @param length    长度
     * @param mListener 回调函数
     */
    public void fetchWangYiRadioList(Integer mType, int start, int length, IUMModelListener mListener) {
        // Passes a null category id, so the request filters by type only.
        filter(getRequestWangYiRadioInfo(null, mType));
        setListener(mListener);
        fetch(start, length);
    }

    /**
     * 获取网易云电台列表
     *
     * @param mCateId   分类id
     * @param mType     类型
     * @param start     开始
     * @param length    长度
     */
    public void fetchWangYiRadioList(Long mCateId, Integer mType, int start, int length) {
        // Keeps the current listener.
        filter(getRequestWangYiRadioInfo(mCateId, mType));
        fetch(start, length);
    }

    /**
     * 获取网易云电台列表
     *
     * @param mType     类型
     * @param start     开始
     * @param length    长度
     */
    public void fetchWangYiRadioList(Integer mType, int start, int length) {
        // Passes a null category id and keeps the current listener.
        filter(getRequestWangYiRadioInfo(null, mType));
        fetch(start, length);
    }

    /**
     * 获取网易云电台列表
     * @return
     */
    public List<WangYiRadioInfo> getWangYiRadioList() {
        // Returns the radios loaded by the last fetch.
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiRadioListDao();
    }
}
