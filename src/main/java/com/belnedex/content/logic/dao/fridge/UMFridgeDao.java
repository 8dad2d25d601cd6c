/*
 * Remote data access for fridge food records over HTTP, built on UMHttpDao. getOperatorId picks a
 * string key from the request type and the concrete parameter class, initUrls maps those keys to
 * service endpoints built by NetUrlConfig, and onPreParamByData turns a FridgeFoodInfo into the
 * parameter object sent with the request. The keys line up across the two methods: for example, a
 * Fetch with a RequestFridgeSyncFood yields "sync", which maps to the syncFridgeFoods endpoint.
 * Responses are read by a JsonSerializer bound to FridgeFoodInfo.
 */
package com.belnedex.content.logic.dao.fridge;

import android.text.TextUtils;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.fridge.RequestBatchFridgeFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeEatFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeSyncFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeThrowFood;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 冰箱内记录的远程数据访问类。
 * <p/>
 * <p><b>类描述：</b></p>
 * <p>1、访问URL相关配置，参数配置等</p>
 *
 * @see NetUrlConfig
 * @see UMHttpDao
 */
public class UMFridgeDao extends UMHttpDao<FridgeFoodInfo> {

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object param) {
        // A null parameter has no class to inspect, so the base class's id is returned unchanged.
        if (param == null) {
            return super.getOperatorId(type, param);
        }
        // Stays empty for request types other than Fetch and Remove and for parameter classes not
        // listed below, which sends those cases to the base class at the end.
        String id = "";
        switch (type) {
            case Fetch:
                if (param instanceof RequestFridgeFood) {
                    id = "fetch";
                } else if (param instanceof RequestFridgeSyncFood) {
                    id = "sync";
                } else if (param instanceof RequestBatchFridgeFood) {
                    id = "batch";
                }
                break;
            // Eating and throwing away are told apart only by the parameter's class, not by the
            // request type.
            case Remove:
                if (param instanceof RequestFridgeEatFood) {
                    id = "remove_eat";
                } else if (param instanceof RequestFridgeThrowFood) {
                    id = "remove_throw";
                }
                break;
        }

        if (TextUtils.isEmpty(id)) {
            return super.getOperatorId(type, param);
        }
        return id;
    }

    @Override
    protected Map<String, String> initUrls() {
        // Keys are operator ids; getOperatorId in this class never returns "add" or "update", so
        // any use of those two entries depends on ids from super.getOperatorId.
        Map<String, String> result = new HashMap<>();
        result.put("fetch", NetUrlConfig.getUrl("/service/fridge/getList"));
        result.put("update", NetUrlConfig.getUrl("/service/fridge/edit"));
        result.put("add", NetUrlConfig.getUrl("/service/fridge/add"));
        result.put("remove_eat", NetUrlConfig.getUrl("/service/fridge/eat"));
        result.put("remove_throw", NetUrlConfig.getUrl("/service/fridge/throw"));
        result.put("sync", NetUrlConfig.getUrl("/service/fridge/syncFridgeFoods"));
        result.put("batch", NetUrlConfig.getUrl("/service/fridge/batchFridgeFoods"));
        return result;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, FridgeFoodInfo info) {
        // Cases go by enum ordinal: ordinals 0 and 2 build a full RequestFridgeFood, ordinal 1
        // builds a RequestFridgeEatFood with only id and createTime, and any other ordinal returns
        // null. Reordering the RequestType constants would change which branch runs.
        switch (type.ordinal()) {
            case 0:
            case 2:
                RequestFridgeFood param = new RequestFridgeFood();
                //更新的是时候就是ID
                param.setId(info.getId());

                param.setName(info.getName());
                param.setShelfLife(info.getShelfLife());
                param.setDateOfProduct(info.getStoreDate());
                param.setStoreDate(info.getStoreDate());
                param.setEfficacy(info.getEfficacy());
                param.setDesc(info.getDesc());
                param.setLocation(info.getLocation());
                param.setImgUrl(info.getImgUrl());
                param.setQuantity(info.getQuantity());
                param.setUnit(info.getUnit());
                param.setFoodId(info.getFoodId());
                param.setCreateTime(info.getCreateTime());
                param.setSource(info.getSource());
                param.setOpen(info.getOpen());

                return param;
            case 1:
                /*为删除操作创建一个参数类*/
                RequestFridgeEatFood mparam = new RequestFridgeEatFood();
                mparam.setId(info.getId());
                mparam.setCreateTime(info.getCreateTime());

                return mparam;
        }
        return null;
    }

    @Override
    protected ISerializer initSerializer() {
        // Server responses are deserialized as FridgeFoodInfo from JSON.
        return new JsonSerializer(FridgeFoodInfo.class);
    }
}
