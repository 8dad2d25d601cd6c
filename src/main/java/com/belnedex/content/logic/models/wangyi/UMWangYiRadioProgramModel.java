/*
 * Pages through the programs of one radio station. The station id and sort direction go into a new
 * RequestWangYiRadioProgramInfo that is set through filter, then fetch(start, length) runs against
 * UMWangYiRadioProgramDao, and getRadioProgramList returns the WangYiRadioProgramInfo list from
 * select. One overload also sets a listener between filter and fetch.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiRadioProgramInfo;
import com.belnedex.common.content.beans.wangyi.WangYiRadioProgramInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiRadioProgramDao;

import java.util.List;

/**
 * 网易云电台节目列表Model
 */
public class UMWangYiRadioProgramModel extends UMModel<WangYiRadioProgramInfo> {

    /**
     * mAsc is a boxed Boolean that picks the sort direction; it is stored as given, with no null
     * check.
     */
    private RequestWangYiRadioProgramInfo getRequestWangYiRadioProgramInfo(Long mRadioId, Boolean mAsc) {
        RequestWangYiRadioProgramInfo params = new RequestWangYiRadioProgramInfo();
        params.setRadioId(mRadioId);
        params.setAsc(mAsc);
        return params;
    }

    /**
     * 获取网易云电台节目列表
     *
     * @param mRadioId  电台id
     * @param mAsc      升序还是降序
     * @param start     开始
     * @param length    长度
     * @param mListener 回调函数
     */
    public void fetchRadioProgramList(Long mRadioId, Boolean mAsc, int start, int length, IUMModelListener mListener) {
        filter(getRequestWangYiRadioProgramInfo(mRadioId, mAsc));
        setListener(mListener);
        fetch(start, length);
    }

    /**
     * 获取网易云电台节目列表
     *
     * @param mRadioId 电台id
     * @param mAsc     升序还是降序
     * @param start    开始
     * @param length   长度
     */
    public void fetchRadioProgramList(Long mRadioId, Boolean mAsc, int start, int length) {
        // Builds the same request as the listener overload but makes no setListener call; start
        // and length reach fetch unchanged.
        filter(getRequestWangYiRadioProgramInfo(mRadioId, mAsc));
        fetch(start, length);
    }

    /**
     * 获取电台节目列表
     * @return
     */
    public List<WangYiRadioProgramInfo> getRadioProgramList() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiRadioProgramDao();
    }
}
