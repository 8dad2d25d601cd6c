/*
 * Requests edit-ad data for one place group through UMFetchEditAdDao. It passes a
 * RequestFetchEditAd straight to fetchByParam instead of setting a filter first, and getData
 * returns the model's selected list afterwards.
 */
package com.belnedex.content.logic.models.ad.new_shop;

import com.belnedex.common.content.beans.advertise.EditAdviseInfo;
import com.belnedex.common.content.beans.param.new_shop.ad.RequestFetchEditAd;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.ad.UMFetchEditAdDao;

import java.util.List;

/**
 * 
 * 新商城平台获取编辑广告的数据封装类
 * 
 */
public class UMFetchEditAdModel extends UMModel<EditAdviseInfo>
{
    @Override
    protected IUMBaseDAO initDAO()
    {
        return new UMFetchEditAdDao();
    }

    public void fetchEditAd(String placeGroupCode)
    {
        RequestFetchEditAd requestObject = new RequestFetchEditAd();
        requestObject.setPlaceGroupCode(placeGroupCode);
        fetchByParam(requestObject);
    }

    public List<EditAdviseInfo> getData()
    {
        return select();
    }
}
