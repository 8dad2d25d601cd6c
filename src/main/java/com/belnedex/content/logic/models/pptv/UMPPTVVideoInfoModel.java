package com.belnedex.content.logic.models.pptv;

import com.belnedex.common.content.beans.param.pptv.RequestVideoInfoByCatalog;
import com.belnedex.common.content.beans.param.pptv.RequestVideoInfoBySearch;
import com.belnedex.common.content.beans.pptv.PPTVVideoInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.pptv.UMPPTVVideoInfoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * PPTV点播影片对象Model对象
 */
public class UMPPTVVideoInfoModel extends UMModel<PPTVVideoInfo> {

    /**
     * 获取点播影片对象参数
     * @param mainCatalog 主目录id
     * @param subCatalogs 子目录id
     * @return 点播影片对象参数
     */
    private RequestVideoInfoByCatalog getVideoInfoByCatalog(String mainCatalog, List<String> subCatalogs){
        RequestVideoInfoByCatalog requestVideoInfoByCatalog = new RequestVideoInfoByCatalog();
        // Sub catalogs are copied into a new list, so a null input becomes an empty list and later
        // changes by the caller do not alter the request.
        List<String> temp = new ArrayList<String>();
        if(subCatalogs!=null){
            temp.addAll(subCatalogs);
        }
        requestVideoInfoByCatalog.setMainCatalog(mainCatalog);
        requestVideoInfoByCatalog.setSubCatalogList(temp);

        return requestVideoInfoByCatalog;
    }

    /**
     * 获取搜索影片对象参数
     * @param orderType 排序类型
     * @param keyword 关键字
     * @return 搜索影片对象参数
     */
    private RequestVideoInfoBySearch getVideoInfoBySearch(int orderType, String keyword){
        RequestVideoInfoBySearch requestVideoInfoBySearch = new RequestVideoInfoBySearch();
        requestVideoInfoBySearch.setOrderType(orderType);
        requestVideoInfoBySearch.setKeyword(keyword);

        return requestVideoInfoBySearch;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPPTVVideoInfoDao();
    }

    /**
     * 根据目录获取影片列表
     * @param mainCatalog 主目录id
     * @param subCatalogs 子目录id列表
     * @param page 当前页
     * @param pageSize 一页大小
     */
    public void fetchVideoInfoByCatalog(String mainCatalog, List<String> subCatalogs, int page, int pageSize){
        // The filter must be set before fetch, or the page would be requested with the previous
        // filter.
        filter(getVideoInfoByCatalog(mainCatalog, subCatalogs));
        // page and pageSize are passed through unchanged; this code does not check their range.
        fetch(page, pageSize);
    }

    /**
     * 根据目录获取影片列表
     * @param mainCatalog 主目录id
     * @param subCatalogs 子目录id列表
     * @param page 当前页
     * @param pageSize 一页大小
     * @param listener 回调函数
     */
    public void fetchVideoInfoByCatalog(String mainCatalog, List<String> subCatalogs, int page, int pageSize, IUMModelListener listener){
        // The listener stays set on the model after this call.
        setListener(listener);
        fetchVideoInfoByCatalog(mainCatalog, subCatalogs, page, pageSize);
    }

    /**
     * 根据关键字获取影片列表
     * @param orderType 排序类型
     * @param keyword 关键字
     * @param page 当前页
     * @param pageSize 一页大小
     */
    public void fetchVideoInfoBySearch(int orderType, String keyword, int page, int pageSize){
        // Replaces any catalog filter left from earlier, so the search and catalog queries share
        // one model state.
        filter(getVideoInfoBySearch(orderType, keyword));
        fetch(page,pageSize);
    }

    /**
     * 根据关键字获取影片列表
     * @param orderType 排序类型
     * @param keyword 关键字
     * @param page 当前页
     * @param pageSize 一页大小
     * @param listener 回调函数
     */
    public void fetchVideoInfoBySearch(int orderType, String keyword, int page, int pageSize, IUMModelListener listener){
        // The listener is set first so it receives this page's result.
        setListener(listener);
        fetchVideoInfoBySearch(orderType, keyword, page, pageSize);
    }

    /**
     * 返回获取的点播影片对象列表
     * @return 影片列表
     */
    public List<PPTVVideoInfo> getVideoInfoList(){
        // Holds only the result of the last fetch, whether it came from a catalog query or a
        // search.
        return select();
    }
}
