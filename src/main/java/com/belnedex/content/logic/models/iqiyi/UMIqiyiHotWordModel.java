/*
 * Fetches hot search words through UMIqiyiHotWordDao without setting any filter, and returns them
 * with select.
 */
package com.belnedex.content.logic.models.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiHotWordInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiHotWordDao;

import java.util.List;

public class UMIqiyiHotWordModel extends UMModel<IqiyiHotWordInfo>{
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMIqiyiHotWordDao();
    }

    public void fetchHotWord() {
        fetch();
    }

    /**
     * Sets the listener before delegating to the plain fetch, so the registration happens ahead of
     * the request.
     */
    public void fetchHotWord(IUMModelListener listener) {
        setListener(listener);
        fetchHotWord();
    }

    public List<IqiyiHotWordInfo> getHotWord() {
        return select();
    }
}
