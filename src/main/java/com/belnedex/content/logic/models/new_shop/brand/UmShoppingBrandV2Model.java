/*
 * Loads the shopping brand list and keeps a JSON copy of it in SharedPreferences. fetchBrandList
 * starts the load and getData returns the loaded items through select(). The cacheData override
 * writes each non-empty result under CACHE_KEY. getCacheData reads that JSON back, so a screen can
 * show brands before a fresh load finishes.
 */
package com.belnedex.content.logic.models.new_shop.brand;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.new_shop.shoppingbrand.ShoppingBrand;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.content.logic.dao.new_shop.brand.UmShoppingBrandV2Dao;

import java.util.List;

public class UmShoppingBrandV2Model extends UMModel<ShoppingBrand> {

    /**
     * Holds the runtime class's fully qualified name, for example
     * com.belnedex.content.logic.models.new_shop.brand.UmShoppingBrandV2Model, so a subclass would
     * get its own key.
     */
    private final String CACHE_KEY = getClass().getName();

    @Override
    protected IUMBaseDAO initDAO() {
        return new UmShoppingBrandV2Dao();
    }

    public void fetchBrandList() {
        fetch();
    }

    public List<ShoppingBrand> getData() {
        return select();
    }

    @Override
    protected void cacheData(List<ShoppingBrand> result) {
        // A null or empty result is skipped, so an empty response never overwrites a list saved
        // earlier.
        if (result != null && result.size() > 0) {
            SharedPreferencesCacheUtil.saveData(CACHE_KEY, JSON.toJSONString(result));
        }
    }

    public List<ShoppingBrand> getCacheData() {
        String str = SharedPreferencesCacheUtil.loadData(CACHE_KEY);
        // Returns null both when nothing is stored and when the stored text fails to parse, so
        // callers must treat null as "no cache".
        if (!TextUtils.isEmpty(str)) {
            try {
                return JSON.parseArray(str, ShoppingBrand.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

}
