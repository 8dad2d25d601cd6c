/*
 * Keeps advert records in memory, keyed first by place group code and then by place key. When a
 * group has nothing cached, it falls back to default adverts read from asset files. One shared
 * instance is created on the first getInstance call. UMAdvertiseV2Model fills it through
 * addCache(List) and reads it through getCache(List).
 */
package com.belnedex.common.content.beans.models.new_shop.advertise;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.utils.AssetsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告信息缓存类
 */

public class AdvertiseInfoCache {
    static AdvertiseInfoCache instance;

    public static AdvertiseInfoCache getInstance() {
        if (instance == null) {
            instance = new AdvertiseInfoCache();
        }

        return instance;
    }

    // 缓存查询到的广告数据
    private Map<String, Map<String, AdvertiseInfoV2>> cacheList = new HashMap<>();

    // 默认缓存数据
    private Map<String, List<AdvertiseInfoV2>> defaultCache = new HashMap<>();

    /**
     * A second add for the same group and place key replaces the earlier record.
     */
    public void addCache(String placeGroupCode, String placeKey, AdvertiseInfoV2 info) {
        if (cacheList.containsKey(placeGroupCode)) {
            cacheList.get(placeGroupCode).put(placeKey, info);
        } else {
            Map<String, AdvertiseInfoV2> list = new HashMap<>();
            list.put(placeKey, info);
            cacheList.put(placeGroupCode, list);
        }
    }

    /**
     * Files each record under its own group code and place key. The list itself must not be null.
     */
    public void addCache(List<AdvertiseInfoV2> infoList) {
        for (AdvertiseInfoV2 v2 : infoList) {
            addCache(v2.getPlaceGroupCode(), v2.getPlaceKey(), v2);
        }
    }

    /**
     * For each group, cached records take the place of defaults. For example, for [A, B], where A
     * holds two records and B none, the result is A's two records followed by B's defaults, if
     * any. Order within a group follows HashMap iteration.
     */
    public List<AdvertiseInfoV2> getCache(List<String> groupCodeList) {
        List<AdvertiseInfoV2> result = new ArrayList<>();
        for (String groupCode : groupCodeList) {
            Map<String, AdvertiseInfoV2> temp = cacheList.get(groupCode);
            // A group emptied by removeCache(group, key) also falls back to defaults here.
            if (temp != null && temp.size() > 0) {
                result.addAll(temp.values());
                continue;
            }
            // 无缓存时使用默认数据
            List<AdvertiseInfoV2> defaultList = getDefaultCache(groupCode);
            if (defaultList != null) {
                result.addAll(defaultList);
            }
        }
        return result;
    }

    public AdvertiseInfoV2 getCache(String groupCode, String placeKey) {
        if (cacheList.containsKey(groupCode)) {
            return cacheList.get(groupCode).get(placeKey);
        }
        // Returns null both when the group is unknown and when the place key is absent from it.
        return null;
    }

    public void removeCache(String groupCode) {
        cacheList.remove(groupCode);
    }

    public void removeCache(String groupCode, String placeKey) {
        if (cacheList.containsKey(groupCode)) {
            cacheList.get(groupCode).remove(placeKey);
        }
    }

    /**
     * Defaults load only while the map is still empty. If one asset fails, the entries put before
     * it remain.
     */
    public List<AdvertiseInfoV2> getDefaultCache(String groupCode) {
        if (defaultCache.size() == 0) {
            try {
                defaultCache.put("HO01F00_", JSON.parseArray(AssetsUtil.getFileContent("ad.json"), AdvertiseInfoV2.class));
                defaultCache.put("HO01F02_", JSON.parseArray(AssetsUtil.getFileContent("homeVideo.json"), AdvertiseInfoV2.class));
                defaultCache.put("HO01F04_", JSON.parseArray(AssetsUtil.getFileContent("homeRecipe.json"), AdvertiseInfoV2.class));
            } catch (Exception e) {
            }
        }
        // A group with no default entry gives null, which getCache(List) skips.
        if (defaultCache.containsKey(groupCode)) {
            return defaultCache.get(groupCode);
        }
        return null;
    }
}
