/*
 * Radio model on the raw UMModel type. Its initDAO returns null, and its public methods take
 * listeners and a position but run no statements.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;

public class UMRadioModel extends UMModel {

    @Override
    protected IUMBaseDAO initDAO() {
        return null;
    }

    public void getFristCatalog(IUMModelListener listener){

    }

    public void getSecondCatalog(int position,IUMModelListener listener){

    }

    public void playRadio(){

    }
}
