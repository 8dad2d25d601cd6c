/*
 * Queries, adds and removes collected media through UMCollectDao, wrapping each argument in a
 * RequestCollectInfo. Queries carry a type, while adds and deletes carry a list of media params. A
 * query sets the filter before a paged fetch, and getData reads the results back.
 */
package com.belnedex.content.logic.models;

import com.belnedex.common.content.beans.CollectInfo;
import com.belnedex.common.content.beans.param.RequestCollectInfo;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.UMCollectDao;

import java.util.List;

public class UMCollectModel extends UMModel<CollectInfo>
{
    private RequestCollectInfo getRequestCollectInfo(String type)
    {
        RequestCollectInfo temp = new RequestCollectInfo();
        temp.setType(type);
        return temp;
    }

    private RequestCollectInfo getRequestCollectInfo(List<RequestCollectParam> infoList)
    {
        RequestCollectInfo temp = new RequestCollectInfo();
        temp.setMediaInfo(infoList);
        return temp;
    }

    @Override
    protected IUMBaseDAO initDAO()
    {
        return new UMCollectDao();
    }

    public void queryCollect(String type, int start, int count)
    {
        // The filter must be set before fetch so the page is drawn for this type.
        filter(getRequestCollectInfo(type));
        fetch(start, count);
    }

    public void addCollect(List<RequestCollectParam> infoList)
    {
        addItem(getRequestCollectInfo(infoList));
    }

    /**
     * Removal goes through update() with the list of items to delete, not through a separate
     * delete call.
     */
    public void deleteCollect(List<RequestCollectParam> infoList)
    {
        update(getRequestCollectInfo(infoList));
    }

    public List<CollectInfo> getData()
    {
        return select();
    }

}
