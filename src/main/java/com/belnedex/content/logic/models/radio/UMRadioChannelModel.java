/*
 * Pages through the channels of one category, narrowed by an attribute id, using the channel DAO.
 * fetchChannelList builds a new filter request from both ids and then fetches the requested page,
 * and getChannelList returns what select yields.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.param.qingting.RequestQingtingChannel;
import com.belnedex.common.content.beans.qingting.ResponseQingTingChannels;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingtingChannelDao;

import java.util.List;

/**
 * 说明：主播展示频道
 */
public class UMRadioChannelModel extends UMModel<ResponseQingTingChannels>{

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingtingChannelDao();
    }

    /**
     * Both ids are copied exactly as given, with no null or empty check.
     */
    private RequestQingtingChannel getQingtingChannel(String category,String attribute){
        RequestQingtingChannel qingtingChannel = new RequestQingtingChannel();
        qingtingChannel.setCategoryId(category);
        qingtingChannel.setAttributeId(attribute);

        return qingtingChannel;
    }

    /**
     * filter comes before fetch, so the page is requested with this category and attribute;
     * startPage and pageSize pass through unchanged.
     */
    public void fetchChannelList(String category,String attribute,int startPage,int pageSize){
        filter(getQingtingChannel(category,attribute));
        fetch(startPage,pageSize);
    }

    public List<ResponseQingTingChannels> getChannelList(){

        return select();
    }
}
