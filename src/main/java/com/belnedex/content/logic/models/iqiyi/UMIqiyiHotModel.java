/*
 * Fetches the hot video list through UMIqiyiHotDao without any request filter, optionally
 * registering a listener first, and reads the result back with select.
 */
package com.belnedex.content.logic.models.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiHotVideoInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiHotDao;

import java.util.List;

public class UMIqiyiHotModel extends UMModel<IqiyiHotVideoInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMIqiyiHotDao();
    }

    public void fetchHotList() {
        fetch();
    }

    /**
     * The listener is set before fetchHotList, so it is registered when the fetch runs.
     */
    public void fetchHotList(IUMModelListener listener) {
        setListener(listener);
        fetchHotList();
    }

    public List<IqiyiHotVideoInfo> getHotList() {
        return select();
    }
}
