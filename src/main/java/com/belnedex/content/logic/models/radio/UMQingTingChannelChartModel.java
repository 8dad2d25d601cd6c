/*
 * Loads the channel chart list through the charts DAO with a plain fetch, with no filter, paging
 * or listener, and returns it through select.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.qingting.QingTingChannelChartsInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingTingChannelChartsDao;

import java.util.List;

public class UMQingTingChannelChartModel extends UMModel<QingTingChannelChartsInfo> {
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingTingChannelChartsDao();
    }

    /**
     * No page arguments are passed, unlike the paged models beside it.
     */
    public void fetchChannelChart(){
        fetch();
    }

    public List<QingTingChannelChartsInfo> getChannelChartList(){

        return select();
    }
}
