/*
 * Fetches the province, city or county list by passing zero, one or two parent ids to one helper
 * that queries the area model. On a successful Fetch, it unwraps the result list of the first
 * returned area, or sends an empty list when none came back.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.free_buy.area.ResponseArea;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.area.UMAreaAddressModel;

import java.util.ArrayList;
import java.util.List;

public class UMShopFreeAreaLogic extends UMBaseLogic {

    public void getProvinceList(final IUMLogicListener listener) {
        getAreaData(null, null, listener);
    }

    public void getCityList(String provinceId, final IUMLogicListener listener) {
        getAreaData(provinceId, null, listener);
    }

    public void getCountyList(String provinceId, String cityId, final IUMLogicListener listener) {
        getAreaData(provinceId, cityId, listener);
    }

    /**
     * Both ids are null for provinces; a province id alone gets cities; province and city ids
     * together get counties.
     */
    private void getAreaData(String id, String lastId, final IUMLogicListener listener) {
        final UMAreaAddressModel model = new UMAreaAddressModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) return;
                if (type != OperateType.Fetch||result != ResultType.Success) {
                    listener.onError(model.getErrorMsg());
                    return;
                }
                // Starts empty, so an absent or empty model result still reaches onSuccess as an
                // empty list. Offset and total are always 0.
                List responseAreaList = new ArrayList<>();
                if(model.getAreaData()!=null&&model.getAreaData().size()>0){
                    responseAreaList = model.getAreaData().get(0).getResultList();
                }
                listener.onSuccess(responseAreaList, 0,  0);
            }
        });
        model.fetchArea(id, lastId);
    }
}
