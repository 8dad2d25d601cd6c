/*
 * Fetches the details of one base, identified by baseId, through FetchSeeLivingBaseInfoDao and
 * returns them as a SeeLivingBaseInfo list from getData.
 */
package com.belnedex.content.logic.models.free_buy.seeLiving;

import com.belnedex.common.content.beans.free_buy.seeLiving.SeeLivingBaseInfo;
import com.belnedex.common.content.beans.param.free_buy.seeLiving.RequestFetchSeeLivingBaseInfoDetail;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.seeLiving.FetchSeeLivingBaseInfoDao;

import java.util.List;

public class FetchSeeLivingBaseInfoModel extends UMModel<SeeLivingBaseInfo>{

    public void fetchSeeLivingBaseInfoDetail(String baseId){
        RequestFetchSeeLivingBaseInfoDetail requestFetchSeeLivingBaseInfoDetail = new RequestFetchSeeLivingBaseInfoDetail();
        requestFetchSeeLivingBaseInfoDetail.setBaseId(baseId);

        fetchByParam(requestFetchSeeLivingBaseInfoDetail);
    }

    public List<SeeLivingBaseInfo> getData(){
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        // FetchSeeLivingBaseInfosRandomModel uses this same DAO but sends a bare UMBaseParam with
        // no baseId.
        return new FetchSeeLivingBaseInfoDao();
    }
}
