/*
 * Two-tier banner store keyed by placeGroupCode, reached through a lazily created shared instance.
 * The runtime tier maps each group to its entries by placeKey and is filled from responses,
 * trimmed by expiry and cleared on request. The default tier holds whole lists per group; it is
 * loaded once from three asset JSON files on first lookup or filled through addDefaultCache.
 * Lookups by group prefer a non-empty runtime group and otherwise fall back to the default list.
 */
package com.belnedex.model.banner;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.utils.AssetsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UmBannerCache {
    /**
     * Created on the first getInstance() call; the constructor is public, so separate instances
     * with their own maps can also exist.
     */
    static UmBannerCache instance; //单例对象
    //<placeGroupCode <placeKey,ResponseBannerInfo>>
    private Map<String, Map<String, ResponseBannerInfo>> runTimeCache;//运行时缓存 可删除缓存
    private Map<String, List<ResponseBannerInfo>> defaultCache;//本地json历史缓存 不可删除缓存
    //分别缓存各个主页 广告 视频 食谱，按Key查找
    public static UmBannerCache getInstance() {
        if (instance == null) instance = new UmBannerCache();
        return instance;
    }

    public UmBannerCache() {
        // LinkedHashMap keeps first-insertion order, so getCache returns a group's entries in the
        // order their placeKeys were first added, and replacing a key keeps its position.
        this.runTimeCache = new LinkedHashMap<>();
        this.defaultCache = new LinkedHashMap<>();
    }

    /**
     * Removes every runtime entry whose disableTime is non-zero and earlier than now. Example:
     * with now = 1000, entries with disableTime 0, 999 and 1000 are kept, dropped and kept. Groups
     * left empty stay in the map, and getCache then falls back to the default list.
     */
    public void clearOverTimeCache() {
        for (Map.Entry<String, Map<String, ResponseBannerInfo>> groupEntry : runTimeCache.entrySet()) {
            // Keys are gathered first and removed after the scan, because removing from the map
            // while iterating its entries would throw ConcurrentModificationException.
            List<String> overList = new ArrayList<>();
            for (Map.Entry<String, ResponseBannerInfo> entry : groupEntry.getValue().entrySet()) {
                if (entry.getValue().getDisableTime() == 0) continue;
                if (entry.getValue().getDisableTime() < System.currentTimeMillis()) {
                    overList.add(entry.getKey());
                }
            }
            //移除旧量
            if (overList.size() > 0) {
                for (String key : overList) {
                    groupEntry.getValue().remove(key);
                }
            }
        }
    }

    //增量替换
    public void addCache(String placeGroupCode, String placeKey, ResponseBannerInfo value) {
        if (runTimeCache.containsKey(placeGroupCode)) {
            runTimeCache.get(placeGroupCode).put(placeKey, value);
        } else {
            Map<String, ResponseBannerInfo> placeCache = new LinkedHashMap<>();
            placeCache.put(placeKey, value);
            runTimeCache.put(placeGroupCode, placeCache);
        }
    }

    /**
     * Replaces whole groups: every group named in the input is dropped first, so placeKeys missing
     * from the new data disappear, while groups absent from the input are untouched. Example:
     * cache G{a,b}, H{c}, input [G/a, K/d] gives G{a}, H{c}, K{d}. Within the input, a later entry
     * with the same group and key wins. Returns the same list it was given.
     */
    public List<ResponseBannerInfo> addCache(List<ResponseBannerInfo> infos) {
        //删除旧组
        List<String> overList = new ArrayList<>();
        for (ResponseBannerInfo info : infos) {
            Map<String, ResponseBannerInfo> oldGroupMap = runTimeCache.get(info.getPlaceGroupCode());
            if (oldGroupMap != null) {
                // A group may be listed several times; removing an already-removed key does
                // nothing.
                overList.add(info.getPlaceGroupCode());
            }
        }
        if (overList.size() > 0) {
            for (String key : overList) {
                runTimeCache.remove(key);
            }
        }
        //增量缓存
        for (ResponseBannerInfo info : infos) {
            addCache(info.getPlaceGroupCode(), info.getPlaceKey(), info);
        }
        return infos;
    }

    //查找缓存
    public List<ResponseBannerInfo> getCache(List<String> placeGroupCode) {
        List<ResponseBannerInfo> infos = new ArrayList<>();
        for (String code : placeGroupCode) {
            Map<String, ResponseBannerInfo> groupMap = runTimeCache.get(code);
            //判断动态缓存和默认缓存
            if (groupMap != null && groupMap.size() > 0) {
                infos.addAll(groupMap.values());
            } else {
                List<ResponseBannerInfo> defaultInfos = getDefaultCache(code);
                if (defaultInfos != null) infos.addAll(defaultInfos);
            }
        }
        return infos;
    }

    public List<ResponseBannerInfo> getCache(String placeGroupCode) {
        List<String> placeGroupCodes = new ArrayList<>();
        placeGroupCodes.add(placeGroupCode);
        return getCache(placeGroupCodes);
    }

    //查找缓存
    public ResponseBannerInfo getCache(String placeGroupCode, String placeKey) {
        // Null when the group is unknown or the group lacks that placeKey; the default tier is not
        // consulted here.
        if (runTimeCache.containsKey(placeGroupCode)) {
            return runTimeCache.get(placeGroupCode).get(placeKey);
        }
        return null;
    }

    //删除缓存
    public void removeCache(String placeGroupCode) {
        // Affects only the runtime tier; afterwards getCache falls back to the default list for
        // this group.
        runTimeCache.remove(placeGroupCode);
    }

    //删除缓存
    public void removeCache(String placeGroupCode, String placeKey) {
        if (runTimeCache.containsKey(placeGroupCode)) {
            runTimeCache.get(placeGroupCode).remove(placeKey);
        }
    }

    //查找默认缓存，首次调用时从assets中的json加载
    public List<ResponseBannerInfo> getDefaultCache(String placeGroupCode) {
        // Loading runs only while the default map is empty. Any exception ends it silently: if
        // nothing was put, the next call tries again, but a partly filled map is never reloaded. A
        // prior addDefaultCache call also makes the map non-empty, so the assets are then never
        // read.
        if (defaultCache.size() == 0) {
            try {
                defaultCache.put(UmBannerGroupKeys.HOME_MAIN_LOOP_AD.getGroupKey(), JSON.parseArray(AssetsUtil.getFileContent("ad.json"), ResponseBannerInfo.class));
                defaultCache.put(UmBannerGroupKeys.HOME_MAIN_VIDEO_RECOMMEND.getGroupKey(), JSON.parseArray(AssetsUtil.getFileContent("homeVideo.json"), ResponseBannerInfo.class));
                defaultCache.put(UmBannerGroupKeys.HOME_MAIN_NEW_RECIPE_RECOMMEND.getGroupKey(), JSON.parseArray(AssetsUtil.getFileContent("homeRecipe.json"), ResponseBannerInfo.class));
            } catch (Exception e) {
            }
        }
        if (defaultCache.containsKey(placeGroupCode)) {
            return defaultCache.get(placeGroupCode);
        }
        return null;
    }

    //增量默认缓存
    public void addDefaultCache(String placeGroupCode, List<ResponseBannerInfo> value) {
        defaultCache.put(placeGroupCode, value);
    }
}
