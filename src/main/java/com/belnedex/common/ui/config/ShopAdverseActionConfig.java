/*
 * Routes an advertisement click, with one special case. Action 7 with catalog id "8" checks
 * whether the fridge is active. If it is, the kid list is fetched asynchronously and the listener
 * opens either the Yiguo screen (non-empty list) or the area-buy item list with source "yiguoKid".
 * If it is not, the fridge activation screen opens. Every other advertisement, including a null
 * one, is handed unchanged to UMAdvertiseConfig.doAction.
 */
package com.belnedex.common.ui.config;

import android.app.Activity;
import android.content.Intent;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeYiGuoLogic;

import java.util.List;

public class ShopAdverseActionConfig
{
    public static void doAction(final Activity mActivity, AdvertiseInfoV2 advertise)
    {
        // The null check on advertise comes first, so a null advertise skips the intValue call and
        // goes straight to the default route below.
        if(advertise!=null&&advertise.getAction().intValue()==7){//模块跳转
            if(advertise.getParam()!=null && "8".equals(advertise.getParam().getCatalogId())){//一果定制的分类
                // 确保是轮扫妙盒冰箱
            	if(UMShopFreeTokenLogic.getInstance().isFridgeActive()){
                // The kid list arrives later in the listener, so the activity is started from the
                // callback and not here; fetchKidList gets null as its first argument.
                new UMShopFreeYiGuoLogic().fetchKidList(null, new IUMLogicListener() {//这里首先检测具有一果定制权限的宝宝
                    @Override
                    public void onSuccess(Object result, long total, long seg) {
                        // A null result, a non-List result or an empty list all fall through to
                        // the goods-list screen below.
                        if (result != null && result instanceof List) {
                            List _list = (List) result;
                            if (_list.size() > 0) {//宝宝列表已经有了列表，那么直接进入定制列表
                            	mActivity.startActivity(ActivityActionConfig.getYiguoIntent());
                                return;
                            }
                        }
                        
                        // Fallback for when the kid list is empty: the area-buy item screen, with
                        // "yiguoKid" carried in the "source" extra.
                        Intent goodsListIntent = ActivityActionConfig.getAreaBuyItemIntent();
                        goodsListIntent.putExtra("source", "yiguoKid");
                        mActivity.startActivity(goodsListIntent);
                    }

                    // onError is empty, so a failed kid-list fetch opens no screen at all.
                    @Override
                    public void onError(String errmsg) {
                    }
                });
            	}else{//非轮扫妙盒冰箱直接进入冰箱激活页面
            		mActivity.startActivity(ActivityActionConfig.getFridgeActiveIntent());
            	}
            }else{
                UMAdvertiseConfig.doAction(mActivity, advertise);//走通常的默认路线
            }
        }else{
            UMAdvertiseConfig.doAction(mActivity, advertise);//走通常的默认路线
        }
    }
}
