/*
 * Runs paged keyword searches through the search DAO. The keyword and channel type are wrapped in
 * a new request, which is set as the filter before each fetch. The two fetchSearch overloads
 * differ only in whether a listener is registered first, and getSearchData returns what select
 * yields.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.param.qingting.RequestQingtingSearch;
import com.belnedex.common.content.beans.qingting.QingTingSearchResultInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.qingting.UMQingtingSearchDao;

import java.util.List;

public class UMRadioSearchModel extends UMModel<QingTingSearchResultInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingtingSearchDao();
    }

    /**
     * Builds a new request for each search, so no request object is shared between searches; both
     * values are copied without checks.
     */
    private RequestQingtingSearch getSearchBean(String keyWord, String channelType){
        RequestQingtingSearch bean = new RequestQingtingSearch();
        bean.setKeyword(keyWord);
        bean.setType(channelType);

        return bean;
    }

    /**
     * Does not call setListener, so any listener set earlier stays in place.
     */
    public void fetchSearch(String keyWord, String channelType, int startPage,int pageSize){
        filter(getSearchBean(keyWord,channelType));
        fetch(startPage,pageSize);
    }

    /**
     * setListener runs before filter and fetch, so the listener is registered by the time the
     * fetch starts.
     */
    public void fetchSearch(String keyWord, String channelType, int startPage,int pageSize,IUMModelListener listener){
        setListener(listener);
        filter(getSearchBean(keyWord,channelType));
        fetch(startPage,pageSize);
    }

    public List<QingTingSearchResultInfo> getSearchData(){
        return select();
    }
}
