/*
 * Fetches the details of one radio program. The program id goes into a new
 * RequestWangYiProgramInfo that is handed to filter, the listener is set, and then fetch runs
 * through UMWangYiRadioProgramDetailDao; getProgram returns the WangYiRadioProgramInfo list from
 * select.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.param.wangyi.RequestWangYiProgramInfo;
import com.belnedex.common.content.beans.wangyi.WangYiRadioProgramInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiRadioProgramDetailDao;

import java.util.List;

/**
 * 获得网易云节目详情Model
 */
public class UMWangYiProgramDetailModel extends UMModel<WangYiRadioProgramInfo> {

    /**
     * mProgramId is a boxed Long and is passed on without a null check, so whether null is
     * accepted depends on setProgramId.
     */
    private RequestWangYiProgramInfo getRequestWangYiProgramInfo(Long mProgramId) {
        RequestWangYiProgramInfo params = new RequestWangYiProgramInfo();
        params.setProgramId(mProgramId);
        return params;
    }

    /**
     * 获取网易云节目详情
     *
     * @param mProgramId 节目id
     * @param mListener  回调函数
     */
    public void fetchProgramDetail(Long mProgramId, IUMModelListener mListener) {
        // This is the class's only fetch method, so every program-detail request here sets a
        // listener.
        filter(getRequestWangYiProgramInfo(mProgramId));
        setListener(mListener);
        fetch();
    }

    /**
     * 获取节目详情
     * @return
     */
    public List<WangYiRadioProgramInfo> getProgram() {
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiRadioProgramDetailDao();
    }
}
