/*
 * Loads the radio main page through the main-page DAO with an unfiltered, unpaged fetch and
 * returns it through select.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.qingting.ResponseQingTingMainPage;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingtingMainPageDao;

import java.util.List;

public class UMRadioMainPageModel extends UMModel<ResponseQingTingMainPage> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingtingMainPageDao();
    }

    /**
     * No listener or page arguments are given here.
     */
    public void fetchRadioMainPage(){
        fetch();
    }

    public List<ResponseQingTingMainPage> getRadioMainPage(){

        return select();
    }
}
