/*
 * Keeps one shared model for the goods catalog tree and a per-source JSON copy of it in
 * SharedPreferences. fetchCatalogInfo records the source and sends a RequestCatalog. The level
 * getters each set a parentId-equals filter and then call select(). The first level uses parentId
 * 0, and lower levels use the parent entry's ID. cacheData saves each non-empty result under
 * "shop_catalog" plus the last fetched source. getFirstCatalogByCache fills an empty model from
 * that cache before filtering.
 */
package com.belnedex.content.logic.models.new_shop.goods;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.new_shop.goods.GoodsCatalogInfoV2;
import com.belnedex.common.content.beans.param.new_shop.catalog.RequestCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.dao.new_shop.goods.UMShopCatalogV2Dao;

import java.util.List;

public class UMShopCatalogV2Model extends UMModel<GoodsCatalogInfoV2> {

    private static UMShopCatalogV2Model mInstance;
    /**
     * The stored key is this prefix joined with the source. For source "app" the key is
     * "shop_catalogapp".
     */
    private final String CACHE_KEY = "shop_catalog";
    /**
     * Set by fetchCatalogInfo and read by cacheData. Until the first fetch it is null, and the key
     * becomes "shop_catalognull".
     */
    private String source;

    private UMShopCatalogV2Model() {
    }

    public static synchronized UMShopCatalogV2Model getInstance() {
        if (mInstance == null) {
            mInstance = new UMShopCatalogV2Model();
        }
        return mInstance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMShopCatalogV2Dao();
    }

    public void fetchCatalogInfo(String source, String module) {
        this.source = source;

        RequestCatalog vo = new RequestCatalog();
        vo.setSource(source);
        vo.setModule(module);
        fetchByParam(vo);
    }

    public List<GoodsCatalogInfoV2> getFirstCatalog(String source) {
        // Keeps entries whose parentId equals 0, which this model treats as the first level. The
        // source argument is not used.
        UMFilterContent content = new UMFilterContent("parentId", 0, BeanUtils.UMFilterCompareOperator.Equal);
        this.filter(content);

        return select();
    }

    public List<GoodsCatalogInfoV2> getFirstCatalogByCache(String source) {
        // Runs only when select() returns nothing. If the cache for this source has entries, they
        // are loaded into the model through onRefreshCacheData first.
        if (select().size() <= 0) {
            List<GoodsCatalogInfoV2> beans = getCacheData(source);
            if (beans != null && beans.size() > 0) {
                onRefreshCacheData(beans);
            }
        }

        UMFilterContent content = new UMFilterContent("parentId", 0, BeanUtils.UMFilterCompareOperator.Equal);
        this.filter(content);

        return select();
    }

    public List<GoodsCatalogInfoV2> getSecondCatalog(int parentCatalogId) {
        // For parentCatalogId 12, this keeps the entries whose parentId equals 12.
        UMFilterContent content = new UMFilterContent("parentId", parentCatalogId, BeanUtils.UMFilterCompareOperator.Equal);
        this.filter(content);

        return select();
    }

    public List<GoodsCatalogInfoV2> getSecondCatalogByCache(int parentCatalogId) {
        // Uses the same filter as getSecondCatalog and does not read the cache.
        UMFilterContent content = new UMFilterContent("parentId", parentCatalogId, BeanUtils.UMFilterCompareOperator.Equal);
        this.filter(content);

        return select();
    }

    public List<GoodsCatalogInfoV2> getThirdCatalog(int parentCatalogId) {
        UMFilterContent content = new UMFilterContent("parentId", parentCatalogId, BeanUtils.UMFilterCompareOperator.Equal);
        this.filter(content);

        return select();
    }

    @Override
    protected void cacheData(List<GoodsCatalogInfoV2> result) {
        if (result != null && result.size() > 0) {
            // Empty or null results are not saved, so an earlier cached tree survives an empty
            // response.
            SharedPreferencesCacheUtil.saveData(CACHE_KEY + source, JSON.toJSONString(result));
        }
    }

    public List<GoodsCatalogInfoV2> getCacheData(String source) {
        String result = SharedPreferencesCacheUtil.loadData(CACHE_KEY + source);
        // Returns null when nothing is stored or when the parse fails. In both cases
        // getFirstCatalogByCache leaves the model unchanged.
        if (StringUtils.isEmpty(result)) {
            return null;
        }
        List<GoodsCatalogInfoV2> beans = null;
        try {
            beans = JSON.parseArray(result, GoodsCatalogInfoV2.class);
        } catch (Exception e) {
            beans = null;
            Log.e("UMModel", e.toString());
        }
        return beans;
    }

}
