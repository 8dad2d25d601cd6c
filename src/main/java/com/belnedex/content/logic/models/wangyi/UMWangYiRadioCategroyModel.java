/*
 * Fetches the radio category list with no request parameters. fetchWangYiRadioCategroy sets the
 * listener and calls fetch through UMWangYiRadioCategroyDao, and getCategroyList returns the
 * WangYiRadioCategroyInfo list from select.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiRadioCategroyInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangYiRadioCategroyDao;

import java.util.List;

/**
 * 获取网易云电台分类Model
 */
public class UMWangYiRadioCategroyModel extends UMModel<WangYiRadioCategroyInfo> {


    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangYiRadioCategroyDao();
    }

    /**
     * 获取网易云电台分类
     *
     * @param mListener 回调函数
     */
    public void fetchWangYiRadioCategroy(IUMModelListener mListener) {
        // No filter is set first, so this class supplies no request object for the fetch.
        setListener(mListener);
        fetch();
    }

    /**
     * 获取网易云电台分类列表
     *
     * @return
     */
    public List<WangYiRadioCategroyInfo> getCategroyList() {
        return select();
    }
}
