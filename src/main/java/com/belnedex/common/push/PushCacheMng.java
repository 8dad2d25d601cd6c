/*
 * Keeps per-placement lists of PushInfoCache entries as JSON in preferences, keyed by a cache name
 * that cacheData takes from the entry's place group key. Every public operation loads the list
 * through getCache, works on it in memory and writes the whole list back through saveCacheData, so
 * nothing is held between calls. cacheData merges a new entry, removeOverCache drops expired ones,
 * and getPushCacheMessage picks the single entry to show now.
 */
package com.belnedex.common.push;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PushCacheMng {

    public PushCacheMng(){

    }

    /**
     * Returns null when nothing is stored or no entry is live; an entry is live when effective
     * time <= now < overdue time.
     */
    public PushInfoCache getPushCacheMessage(String cacheName){
        List<PushInfoCache> pushInfoCache = getCache(cacheName);
        List<PushInfoCache> cacheList = new ArrayList<PushInfoCache>();
        PushInfoCache infoCache = null;
        if(pushInfoCache != null && pushInfoCache.size() > 0){
            for (int i = 0; i < pushInfoCache.size(); i++) {
                if(pushInfoCache.get(i).getEffectiveTime() <= System.currentTimeMillis() && pushInfoCache.get(i).getOverdueTime() > System.currentTimeMillis()){
                    cacheList.add(pushInfoCache.get(i));
                }
            }
            if(cacheList.size() == 1){
                infoCache = cacheList.get(0);
            }else if (cacheList.size() > 1){
                //取操作时间最新的一条
                infoCache = cacheList.get(0);
                // Because the test uses >=, ties go to the later entry: operate times 5, 7, 7
                // select the third.
                for (int i = 1; i < cacheList.size(); i++) {
                    if(cacheList.get(i).getOperateTime() >= infoCache.getOperateTime()){
                        infoCache = cacheList.get(i);
                    }
                }
            }
        }
        return infoCache;
    }

    /**
     * 消除过期缓存
     * @param cacheName 放置地方关键字
     */
    public void removeOverCache(String cacheName){
        // Entries whose overdue time equals now count as expired and are dropped; an all-expired
        // list is still written back.
        List<PushInfoCache> pushInfoCache = getCache(cacheName);
        if(pushInfoCache == null){
            return;
        }
        List<PushInfoCache> cacheList = new ArrayList<PushInfoCache>();
        for (int i = 0; i < pushInfoCache.size(); i++) {
            if(pushInfoCache.get(i).getOverdueTime() > System.currentTimeMillis()){
                cacheList.add(pushInfoCache.get(i));
            }
        }
        saveCacheData(cacheName,cacheList);
    }

    /**
     * 缓存pushInfoCache
     * @param pushInfoCache 推送信息对象
     */
    public void cacheData(PushInfoCache pushInfoCache){
        // An entry whose overdue time equals now is still stored; only strictly earlier ones are
        // ignored.
        if(pushInfoCache.getOverdueTime() < System.currentTimeMillis()){
            return;
        }
        List<PushInfoCache> infoCache = getCache(pushInfoCache.getPlaceGroupKey());
        if(infoCache != null && infoCache.size() > 0){
            boolean found = false;
            for (int i = 0; i < infoCache.size(); i++) {
                // Entries match on effective time alone, and every match is checked, not just the
                // first.
                if(infoCache.get(i).getEffectiveTime() == pushInfoCache.getEffectiveTime()){
                    found = true;
                    // Only a newer operate time extends the stored entry, and only its overdue
                    // time changes; an older or equal push leaves the match as it was.
                    if(infoCache.get(i).getOperateTime() < pushInfoCache.getOperateTime()){
                        infoCache.get(i).setOverdueTime(pushInfoCache.getOverdueTime());
                    }
                }
            }
            if(!found){
                infoCache.add(pushInfoCache);
            }
            // The list is saved even when nothing changed.
            saveCacheData(pushInfoCache.getPlaceGroupKey(),infoCache);
        }else{
            // No usable list exists, so the new entry starts a fresh one-element list.
            saveCacheData(pushInfoCache.getPlaceGroupKey(),pushInfoCache);
        }

    }


    public void saveCacheData(String cacheName,PushInfoCache pushInfoCache){
        List<PushInfoCache> cacheList = new ArrayList<PushInfoCache>();
        cacheList.add(pushInfoCache);
        saveCacheData(cacheName,cacheList);
    }
    public void saveCacheData(String cacheName,List<PushInfoCache> pushInfoCache){
        SharedPreferencesCacheUtil.saveBean(cacheName,pushInfoCache);
    }
    /**
     * Both an empty stored string and a parsed empty list come back as null, so callers only need
     * a null check.
     */
    public List<PushInfoCache> getCache(String cacheName){
        String cacheInfo = SharedPreferencesCacheUtil.loadData(cacheName);
        if(StringUtils.isEmpty(cacheInfo)){
            return null;
        }
        ArrayList<PushInfoCache> list =(ArrayList<PushInfoCache>) JSON.parseArray(cacheInfo, PushInfoCache.class);
        if(list != null && list.size() > 0){
            return list;
        }else{
            return null;
        }
    }
}
