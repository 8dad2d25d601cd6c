/*
 * Fetches the shop brand list and keeps a static, process-wide map from each brand's source to the
 * brand, so a lookup by source needs no logic instance. The map is filled from the model's cached
 * data in three cases. It is filled lazily on a lookup while the map is empty, right after each
 * fetch is started, and again when a fetch finishes with Success. Each refill replaces the whole
 * map, while null or empty data leaves the previous contents in place.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.shoppingbrand.ShoppingBrand;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.new_shop.brand.UmShoppingBrandV2Model;

import java.util.LinkedHashMap;
import java.util.List;

public class UMShoppingBrandV2Logic extends UMBaseLogic {

    public final static int TYPE_SHOP_VENDER = 2;
    private UmShoppingBrandV2Model model = new UmShoppingBrandV2Model();
    //商城品牌缓存数据
    private static LinkedHashMap<String, ShoppingBrand> mCacheShoppingBrandList = new LinkedHashMap<String, ShoppingBrand>();
    /**
     * Keys by source, so of two brands sharing a source only the later one stays; LinkedHashMap
     * keeps the list order.
     */
    private static void initShoppingBrandCacheData(List<ShoppingBrand> data){
        if(data == null || data.size() <= 0){
            return;
        }

        mCacheShoppingBrandList.clear();
        for (ShoppingBrand shoppingBrand : data) {
            mCacheShoppingBrandList.put(shoppingBrand.getSource(), shoppingBrand);
        }
    }

    public static ShoppingBrand getCacheShoppingBrandBySource(String source){
        // An empty map triggers a load from a new model's cache; if that cache is also empty the
        // map stays empty and the next lookup tries again.
        if(mCacheShoppingBrandList.size()<=0){
            UmShoppingBrandV2Model model = new UmShoppingBrandV2Model();
            List<ShoppingBrand> data = model.getCacheData();
            initShoppingBrandCacheData(data);
        }
        // Returns null when no cached brand has this source.
        return mCacheShoppingBrandList.get(source);
    }
    /**
     * 获取商城品牌列表
     * @return 缓存在内存中的数据
     */
    public List<ShoppingBrand> getShoppingBrand(final IUMLogicListener listener) {
        model.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate,
                                   ResultType result) {

                // The cache is refreshed before the listener check, so a fetch updates it even
                // when no listener is given.
                if(operate == OperateType.Fetch && result == ResultType.Success){
                    initShoppingBrandCacheData(model.getData());
                }
                if (listener == null) {
                    return;
                }

                // The cache refresh needs exactly Success, but the callback treats any non-Error
                // Fetch result as success.
                if (operate == OperateType.Fetch
                        && result != ResultType.Error) {
                    listener.onSuccess(model.getData(), model.getOffset(),
                            model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }

            }
        });
        model.fetchBrandList();
        // The returned list is the model's cached data read straight after the fetch is started,
        // not the fetched result, which arrives later through the listener.
        List<ShoppingBrand> data = model.getCacheData();
        initShoppingBrandCacheData(data);
        return data;
    }

    public List<ShoppingBrand> getCacheShoppingBrand() {
        return model.getCacheData();
    }

}
