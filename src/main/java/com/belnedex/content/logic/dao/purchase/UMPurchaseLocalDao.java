/*
 * Stores purchase records in a local SQLite table named "purchase" with primary column "id", on
 * top of UMSQLiteDao. onPreParamByData turns a PurchaseInfo into the parameter object the base
 * class works with, and rows are converted by a DBSerializer.
 */
package com.belnedex.content.logic.dao.purchase;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.purchase.RequestAddPurchase;
import com.belnedex.common.content.beans.purchase.PurchaseInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

public class UMPurchaseLocalDao extends UMSQLiteDao<PurchaseInfo> {

    @Override
    protected Class<PurchaseInfo> initClass() {
        return PurchaseInfo.class;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PurchaseInfo data) {
        // The same RequestAddPurchase is built for every request type, because type is ignored.
        // Only the device id and name are copied, and data must be non-null since its getters are
        // called directly.
        RequestAddPurchase param = new RequestAddPurchase();
        param.setDeviceId(data.getDeviceId());
        param.setName(data.getName());
        
        return param;
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    @Override
    protected String initDBName() {
        return "purchase";
    }

    @Override
    protected String initDBPrimary() {
        return "id";
    }

}
