/*
 * Loads head-domain entries through the head-domain DAO. fetchHeadDomain registers the caller's
 * listener and then fetches, and getData returns what select yields.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.qingting.QingTingHeadDomain;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.qingting.UMQingTingHeadDomainDao;

import java.util.List;

public class UMQingTingHeadDomainModel extends UMModel<QingTingHeadDomain> {


    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingTingHeadDomainDao();
    }

    /**
     * setListener runs first, so the listener is already registered when fetch starts.
     */
    public void fetchHeadDomain(IUMModelListener listener){
        setListener(listener);
        fetch();
    }

    public List<QingTingHeadDomain> getData(){
        return select();
    }
}
