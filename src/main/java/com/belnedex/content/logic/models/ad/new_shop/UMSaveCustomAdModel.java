/*
 * Saves a batch of custom ad placements through UMSaveCustomAdDao by wrapping the list in a
 * RequestSaveCustomAdList and sending it with addItem. The model is typed on UMBaseContentData and
 * has no result getter of its own.
 */
package com.belnedex.content.logic.models.ad.new_shop;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.new_shop.ad.RequestSaveCustomAd;
import com.belnedex.common.content.beans.param.new_shop.ad.RequestSaveCustomAdList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.ad.UMSaveCustomAdDao;

import java.util.List;

/**
 * 
 * 
 * 新商城平台保存自定义广告的数据封装类
 * 
 */
public class UMSaveCustomAdModel extends UMModel<UMBaseContentData>
{
    @Override
    protected IUMBaseDAO initDAO()
    {
        return new UMSaveCustomAdDao();
    }

    public void saveCustomAd(List<RequestSaveCustomAd> requestData)
    {
        RequestSaveCustomAdList requestObject = new RequestSaveCustomAdList();
        // The whole list goes out in one request rather than one request per placement.
        requestObject.setPlaceList(requestData);
        addItem(requestObject);
    }
}
