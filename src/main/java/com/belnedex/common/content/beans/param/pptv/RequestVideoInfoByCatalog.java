/*
 * Request holder that selects videos by one main catalog, a list of sub catalog names and an order
 * type number, extending UMBaseParam.
 */
package com.belnedex.common.content.beans.param.pptv;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestVideoInfoByCatalog extends UMBaseParam {
    private String mainCatalog;
    private List<String> subCatalogList;
    /**
     * This is an int, so an unset order type reads 0. The meaning of each value is not defined
     * here.
     */
    private int orderType;

    public String getMainCatalog() {
        return mainCatalog;
    }

    public void setMainCatalog(String mainCatalog) {
        this.mainCatalog = mainCatalog;
    }

    public List<String> getSubCatalogList() {
        return subCatalogList;
    }

    public void setSubCatalogList(List<String> subCatalogList) {
        this.subCatalogList = subCatalogList;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
