/*
 * Queries goods over HTTP through three fetch endpoints: detail, list by catalog and name search.
 * Replies are read as ProductInfo JSON. getOperatorId picks the endpoint from the class of the
 * request object, so the same fetch call reaches a different URL for each parameter type.
 */
package com.belnedex.content.logic.dao.shopping;

import android.text.TextUtils;

import com.belnedex.common.content.beans.goods.ProductInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.sale.RequestShoppingDetail;
import com.belnedex.common.content.beans.param.sale.RequestShoppingListByCatalog;
import com.belnedex.common.content.beans.param.sale.RequestShoppingListByName;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品接口
 */
public class UMShoppingGoodsDao extends UMHttpDao<ProductInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> result = new HashMap<String, String>();
        // These keys must match the strings returned by getOperatorId, or a fetch finds no URL.
        result.put("fetch_detail", NetUrlConfig.getUrl("/service/goods/getDetail"));
        result.put("fetch_by_catalog", NetUrlConfig.getUrl("/service/goods/getList"));
        result.put("fetch_search", NetUrlConfig.getUrl("/service/goods/search"));
        return result;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ProductInfo jsonBean) {
        return null;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object params) {
        // Without parameters there is nothing to route on, so the base class chooses the operator.
        if (null == params) {
            return super.getOperatorId(type, params);
        }
        // Stays empty for types other than Fetch and for unknown parameter classes, which leads to
        // the fallback below.
        String operatorId = "";
        switch (type) {
            case Fetch:
                // For example, a fetch with a RequestShoppingListByCatalog yields
                // "fetch_by_catalog", which selects the getList URL.
                if (params instanceof RequestShoppingDetail) {
                    operatorId = "fetch_detail";
                } else if (params instanceof RequestShoppingListByCatalog) {
                    operatorId = "fetch_by_catalog";
                } else if (params instanceof RequestShoppingListByName) {
                    operatorId = "fetch_search";
                }
                break;
            default:
                break;
        }
        // An empty id means no mapping matched, so the base class decides instead.
        if (TextUtils.isEmpty(operatorId)) {
            return super.getOperatorId(type, params);
        } else {
            return operatorId;
        }
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ProductInfo.class);
    }

}
