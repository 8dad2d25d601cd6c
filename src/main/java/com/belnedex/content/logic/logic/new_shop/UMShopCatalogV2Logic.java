/*
 * Reads the shop's catalog tree through a lazily obtained shared catalog model, mixing network
 * fetches with lookups in data the model already holds. Each listener-taking method installs a
 * callback and then starts fetchCatalogInfo; on a non-Error Fetch the callback reads the wanted
 * level back from the model. Two of them also return the cached level at once, so a caller can
 * receive data twice: once as the return value and once in onSuccess. Second and third levels can
 * also be read synchronously by first-level index without any request.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.goods.GoodsCatalogInfoV2;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.new_shop.goods.UMShopCatalogV2Model;

import java.util.List;

public class UMShopCatalogV2Logic extends UMBaseLogic {

    public UMShopCatalogV2Logic(){
        super();
    }

    /**
     * Filled on first use by getShopCatalogModel; every method in this class reads it only through
     * that getter.
     */
    private UMShopCatalogV2Model mShopCatalogModel;

    /**
     * 获取一级栏目
     * @param catalogId 栏目ID
     * @param listener  监听器
     */
    public void getFirstCatalog(final String cityCode, String catalogId, final IUMLogicListener listener){
        getShopCatalogModel().setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                // On success the first level is read back from the model for the same city code
                // that was fetched; failures report no message from the model.
                if(type == OperateType.Fetch && result != ResultType.Error){
                    listener.onSuccess(getShopCatalogModel().getFirstCatalog(cityCode),
                            getShopCatalogModel().getOffset(),
                            getShopCatalogModel().getTotalCount());
                }else {
                    listener.onError("");
                }
            }
        });
        getShopCatalogModel().fetchCatalogInfo(cityCode, catalogId);
    }

    /**
     * 获取一级栏目
     * @param listener
     * @return
     */
    public List<GoodsCatalogInfoV2> getFirstCatalog(final IUMLogicListener listener){
        // Taken before the fetch starts, so it holds whatever the model had cached before this
        // call, not the result of the request below.
        List<GoodsCatalogInfoV2> goodsCatalogInfoV2 = getShopCatalogModel().getFirstCatalogByCache("");
        getShopCatalogModel().setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Fetch && result != ResultType.Error){
                    listener.onSuccess(getShopCatalogModel().getFirstCatalogByCache(""),
                            getShopCatalogModel().getOffset(),
                            getShopCatalogModel().getTotalCount());
                }else {
                    listener.onError("");
                }
            }
        });
        // Uses a blank city code and a fixed catalog id, regardless of any caller input.
        getShopCatalogModel().fetchCatalogInfo("", "YXHH");
        return goodsCatalogInfoV2;
    }

    /**
     * 获取一级栏目
     * @param listener 监听
     */
    public void getFirstCatalog(String cityCode, final IUMLogicListener listener){
        // Passes a null catalog id on to the three-argument overload, leaving its handling to the
        // model's fetch.
        getFirstCatalog(cityCode, null, listener);
    }

    /**
     * 获取二级栏目
     * @param firstIndex 一级栏目索引
     * @return 二级菜单列表
     */
    public List<GoodsCatalogInfoV2> getSecondCatalog(int firstIndex){
        // Synchronous read from the model's data; no request is made here.
        return getShopCatalogModel().getSecondCatalog(firstIndex);
    }

    /**
     * 获取三级栏目
     * @param firstIndex 一级栏目索引
     * @return 三级栏目列表
     */
    public List<GoodsCatalogInfoV2> getThirdCatalog(int firstIndex){
        return getShopCatalogModel().getThirdCatalog(firstIndex);
    }

    /**
     * Fetches the shared instance once and keeps it in the field, so later calls reuse the same
     * model object.
     */
    private UMShopCatalogV2Model getShopCatalogModel(){
        if(mShopCatalogModel == null){
            mShopCatalogModel = UMShopCatalogV2Model.getInstance();
        }

        return mShopCatalogModel;
    }

    /**
     * 获取二级菜单
     * @param catalogId 栏目编号
     * @param listener 监听
     * @return 栏目列表
     */
    public List<GoodsCatalogInfoV2> getSecondCatalog(final int catalogId, final IUMLogicListener listener){
        // catalogId only selects which cached second level is returned, here and again in the
        // callback; the fetch below uses the same fixed arguments as the first-level call.
        List<GoodsCatalogInfoV2> goodsCatalogInfoV2s =  getShopCatalogModel().getSecondCatalogByCache(catalogId);
        getShopCatalogModel().setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }

                if(type == OperateType.Fetch && result != ResultType.Error){
                    listener.onSuccess(getShopCatalogModel().getSecondCatalogByCache(catalogId),
                            getShopCatalogModel().getOffset(),
                            getShopCatalogModel().getTotalCount());
                }else {
                    // Any non-Fetch operation or Error result ends here, again without a message
                    // from the model.
                    listener.onError("");
                }
            }
        });
        getShopCatalogModel().fetchCatalogInfo("", "YXHH");
        return goodsCatalogInfoV2s;
    }
}
