/*
 * Fetches pages of program info through UMIqiyiVideoInfoDao, either by category and sort order or
 * by search keyword, and reads the current result with select. Each fetch builds a fresh request
 * with the device identifiers and sets it as the filter. It then calls the paged fetch with the
 * caller's page index and page size. The listener overloads register the listener before
 * delegating.
 */
package com.belnedex.content.logic.models.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiProgramInfo;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiProgram;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiProgramSearch;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.IqiyiDeviceManager;
import com.belnedex.content.logic.dao.iqiyi.UMIqiyiVideoInfoDao;

import java.util.List;

public class UMIqiyiVideoInfoModel extends UMModel<IqiyiProgramInfo> {
    /**
     * categoryid is passed through as a string via setCatagoryIdStr, and order is stored as the
     * request's order type with no range check here.
     */
    private RequestIqiyiProgram getVideoInfoByCatalog(int order, String categoryid) {
        RequestIqiyiProgram request = new RequestIqiyiProgram();
        request.setCatagoryIdStr(categoryid);
        request.setMac(IqiyiDeviceManager.getInstance().getMac());
        request.setImei(IqiyiDeviceManager.getInstance().getImei());
        request.setOpenudid(IqiyiDeviceManager.getInstance().getOpenUDID());
        request.setOrderType(order);
        return request;
    }

    /**
     * The search request carries only the keyword and the three device identifiers; no category or
     * order is set.
     */
    private RequestIqiyiProgramSearch getVideoInfoBySearch(String keyword) {
        RequestIqiyiProgramSearch request = new RequestIqiyiProgramSearch();
        request.setMac(IqiyiDeviceManager.getInstance().getMac());
        request.setImei(IqiyiDeviceManager.getInstance().getImei());
        request.setOpenudid(IqiyiDeviceManager.getInstance().getOpenUDID());
        request.setKeyWord(keyword);
        return request;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMIqiyiVideoInfoDao();
    }

    /**
     * Paging values are not stored on the request but go straight to fetch, and each call builds a
     * new request even for the next page of the same category.
     */
    public void fetchVideoInfoByCatalog(int order, String categoryid, int pageindex, int pageSize) {
        filter(getVideoInfoByCatalog(order, categoryid));
        fetch(pageindex, pageSize);
    }

    public void fetchVideoInfoByCatalog(int order, String categoryid, int pageindex, int pageSize, IUMModelListener listener) {
        setListener(listener);
        fetchVideoInfoByCatalog(order, categoryid, pageindex, pageSize);
    }

    public void fetchVideoInfoBySearch(String keyword, int pageindex, int pageSize) {
        filter(getVideoInfoBySearch(keyword));
        fetch(pageindex, pageSize);
    }

    public void fetchVideoInfoBySearch(String keyword, int pageindex, int pageSize, IUMModelListener listener) {
        setListener(listener);
        fetchVideoInfoBySearch(keyword, pageindex, pageSize);
    }

    public List<IqiyiProgramInfo> getVideoInfoList() {
        return select();
    }
}
