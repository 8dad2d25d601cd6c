/*
 * Builds a channel-type request and pages through the channel-by-type DAO. fetchChannelByType sets
 * that request as the filter and then fetches a page, and getChannelByType returns what select
 * yields.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.param.qingting.RequestQingTingChannelByType;
import com.belnedex.common.content.beans.qingting.QingTingChannelByTypeInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingTingChannelByTypeDao;

import java.util.List;

/**
 * 说明：根据channel type 筛选出对应类型的数据
 */
public class UMQingTingChannelByTypeModel extends UMModel<QingTingChannelByTypeInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingTingChannelByTypeDao();
    }

    /**
     * Packs the type into a new request and sets the category id to an empty string, so each fetch
     * gets its own request object.
     */
    private RequestQingTingChannelByType getRequestQingTingChannelByType(String type){
        RequestQingTingChannelByType param = new RequestQingTingChannelByType();
        param.setCategoryId("");
        param.setType(type);

        return param;
    }

    /**
     * The filter is set before fetch, so it is in place when the page is requested; page and
     * pageSize are passed on unchecked.
     */
    public void fetchChannelByType(String type,int page,int pageSize){
        filter(getRequestQingTingChannelByType(type));
        fetch(page,pageSize);
    }

    public List<QingTingChannelByTypeInfo> getChannelByType(){
        return  select();
    }

}
