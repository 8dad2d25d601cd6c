/*
 * Fetches SeeLivingBaseInfo entries with a bare UMBaseParam through the same DAO that serves
 * single-base detail lookups, so no baseId is sent; getData returns the list the model holds.
 */
package com.belnedex.content.logic.models.free_buy.seeLiving;

import com.belnedex.common.content.beans.free_buy.seeLiving.SeeLivingBaseInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.seeLiving.FetchSeeLivingBaseInfoDao;

import java.util.List;

public class FetchSeeLivingBaseInfosRandomModel extends UMModel<SeeLivingBaseInfo>{

    public void fetchSeeLivingBaseInfosRandom(){
        fetchByParam(new UMBaseParam());
    }

    public List<SeeLivingBaseInfo> getData(){
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new FetchSeeLivingBaseInfoDao();
    }
}
