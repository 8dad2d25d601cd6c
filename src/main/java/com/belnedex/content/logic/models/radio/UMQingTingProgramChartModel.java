/*
 * Loads the program chart list through the program chart DAO with a plain fetch, with no filter,
 * paging or listener, and returns it through select.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.qingting.QingTingProgramChartsInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingTingProgramChartDao;

import java.util.List;

public class UMQingTingProgramChartModel extends UMModel<QingTingProgramChartsInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingTingProgramChartDao();
    }

    /**
     * No page arguments are passed, so the whole chart is requested in one fetch.
     */
    public void fetchProgramChart(){
        fetch();
    }

    public List<QingTingProgramChartsInfo> getProgramChartList(){

        return select();
    }
}
