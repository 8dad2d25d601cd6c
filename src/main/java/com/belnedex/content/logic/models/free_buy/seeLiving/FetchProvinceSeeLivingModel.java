/*
 * Loads the list of SeeLivingProvince entries with an empty UMBaseParam, as the request needs no
 * caller input, and returns them through getData.
 */
package com.belnedex.content.logic.models.free_buy.seeLiving;

import com.belnedex.common.content.beans.free_buy.seeLiving.SeeLivingProvince;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.seeLiving.FetchProvinceSeeLivingDao;

import java.util.List;

public class FetchProvinceSeeLivingModel extends UMModel<SeeLivingProvince>{

    public void fetchSeeLivingProvinces(){
        fetchByParam(new UMBaseParam());
    }

    public List<SeeLivingProvince> getData(){
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        // The same DAO backs FetchSeeLivingBaseInfosModel, which sends an area id instead.
        return new FetchProvinceSeeLivingDao();
    }
}
