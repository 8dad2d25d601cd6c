/*
 * Defines the HTTP data access object for purchase records, typed to PurchaseInfo. initUrls
 * registers five endpoints under string keys. getOperatorId chooses one of those same key strings
 * from the request type and the runtime class of the parameters, so renaming a key means changing
 * it in both methods. Responses are handled by a JSON serializer bound to PurchaseInfo.
 */
package com.belnedex.content.logic.dao.purchase;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.purchase.RequestDelPurchaseById;
import com.belnedex.common.content.beans.param.purchase.RequestDelPurchaseByName;
import com.belnedex.common.content.beans.purchase.PurchaseInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMPurchaseDao extends UMHttpDao<PurchaseInfo> {

    @Override
    protected Map<String, String> initUrls() {
        // Each key here pairs with a string returned by getOperatorId: fetch for Fetch, add or
        // add_list for Add, and remove_by_id or remove_by_name for Remove.
        Map<String, String> urls = new HashMap<String, String>();
        urls.put("fetch", NetUrlConfig.getUrl("/service/purchase/getPurchaseList"));
        urls.put("add", NetUrlConfig.getUrl("/service/purchase/addToPurchase"));
        urls.put("add_list", NetUrlConfig.getUrl("/service/purchase/addListToPurchase"));
        urls.put("remove_by_id", NetUrlConfig.getUrl("/service/purchase/deletePurchase"));
        urls.put("remove_by_name", NetUrlConfig.getUrl("/service/purchase/deletePurchaseByName"));
        
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PurchaseInfo data) {
        // Returns null, so this class never derives a request parameter from a PurchaseInfo;
        // callers pass ready-made parameter objects instead.
        return null;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object params) {
        // A null parameter cannot be classified by instanceof below, so the choice is handed to
        // the superclass before the switch runs.
        if(params == null)
            return super.getOperatorId(type, params);
        
        String operatorId = "";
        switch (type) {
        case Fetch:
            operatorId = "fetch";
            break;
            
        case Add:
            // A List argument selects the batch endpoint; any other object, such as a single
            // purchase parameter, selects the single add.
            operatorId = params instanceof List ? "add_list" : "add";
            break;
            
        case Remove:
            // Remove is routed by parameter class; a Remove with any other class falls through and
            // leaves operatorId as the empty string.
            if(params instanceof RequestDelPurchaseById)
                operatorId = "remove_by_id";
            else if(params instanceof RequestDelPurchaseByName)
                operatorId = "remove_by_name";
            break;

        // Update and any other request types also return the empty string, because no key for them
        // is registered in initUrls.
        default:
            break;
        }
        return operatorId;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(PurchaseInfo.class);
    }

}
