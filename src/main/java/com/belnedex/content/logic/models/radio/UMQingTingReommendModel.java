/*
 * Fetches recommended channels through the recommend DAO and returns them as
 * ResponseQingTingChannels through getData. The listener given to fetchReommendRadio is registered
 * before the fetch.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.qingting.ResponseQingTingChannels;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.qingting.UMQingTingRecommendDao;

import java.util.List;

/**
 * 说明：推荐主播
 */
public class UMQingTingReommendModel extends UMModel<ResponseQingTingChannels> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingTingRecommendDao();
    }

    /**
     * setListener comes before fetch, so the listener is in place when the fetch starts; no filter
     * or page is given.
     */
    public void fetchReommendRadio(IUMModelListener listener){
        setListener(listener);
        fetch();
    }

    public List<ResponseQingTingChannels> getData(){
        return  select();
    }
}
