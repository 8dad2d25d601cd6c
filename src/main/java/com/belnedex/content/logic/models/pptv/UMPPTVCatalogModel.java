/*
 * Fetches the video catalog and reads it back: fetchCatalog starts the inherited fetch, its
 * listener overload registers a callback first, and getCatalogList returns the inherited select()
 * result, with UMPPTVCatalogDao as the data access object.
 */
package com.belnedex.content.logic.models.pptv;

import com.belnedex.common.content.beans.pptv.PPTVCatalogInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.pptv.UMPPTVCatalogDao;

import java.util.List;

/**
 * PPTV目录Model对象
 */
public class UMPPTVCatalogModel extends UMModel<PPTVCatalogInfo>{

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPPTVCatalogDao();
    }

    /**
     * 获取目录信息
     */
    public void fetchCatalog(){
        fetch();
    }

    /**
     * 获取目录信息
     * @param listener 回调函数
     */
    public void fetchCatalog(IUMModelListener listener){
        // The listener is set before fetchCatalog runs, so it is registered by the time the fetch
        // starts.
        setListener(listener);
        fetchCatalog();
    }

    /**
     * 获取目录信息
     * @return 返回的目录信息数据
     */
    public List<PPTVCatalogInfo> getCatalogList(){
        return select();
    }
}
