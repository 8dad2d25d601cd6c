/*
 * Sets up the free-buy HTTP access object for o2o goods. It registers the getYgo2oSearch endpoint
 * as its one "fetch" URL and parses JSON replies into ProductInfoV2.
 */
package com.belnedex.content.logic.dao.o2o;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取类型商品
 */
public class O2oGoodsFetchByCatalogDao extends UMFreeBuyHttpDao<ProductInfoV2>{

    @Override
    protected Map<String, String> initUrls() {
        HashMap<String, String> urlMap = new HashMap<String, String>();
        // The %s is a format placeholder for the access token, and the template reaches
        // NetUrlConfig unfilled.
        urlMap.put("fetch", NetUrlConfig
                .getUrl("/service/app/v1/o2o/getYgo2oSearch?access_token=%s"));

        return urlMap;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ProductInfoV2.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ProductInfoV2 contentData) {
        // Returns null, so no request parameter is derived from product data.
        return null;
    }
}
