/*
 * Dispatches an advertisement click by its numeric action code, 1 to 18, to a screen. Most codes
 * build an Intent from ActivityActionConfig, fill extras from the advertisement's param detail and
 * start it on the given Activity. Each code has its own if block rather than an else chain, and a
 * single action value matches one block. Several blocks return early when param is null or an id
 * is empty. Action 6 and catalog "8" of action 7 go through asynchronous logic classes and open
 * their screen from a listener callback. Most startActivity calls sit in try/catch, so a failed
 * start is swallowed or only logged.
 */
package com.belnedex.common.ui.config;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoDetailV2;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.dialog.UMAdDialog;
import com.belnedex.common.utils.IqiyiUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeYiGuoLogic;
import com.belnedex.content.logic.logic.radio.UMRadioAdLogic;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;

public class UMAdvertiseConfig {
	
	private static final String TAG = "UMAdvertiseConfig";
	
	public static final String PLAY_RADIO_ACTION = "com.belnedex.common.ui.config.UMAdvertiseConfig.playRadio";
	
	/**
	 * Passes an empty tagSource, so action 1 never adds the "suning" source extra through this
	 * overload.
	 */
	public static void doAction(Activity activity, AdvertiseInfoV2 advertise) {
	    doAction(activity, advertise, "");
	}
	
	/**
	 * advertise must be non-null, since getAction() is called on it with no check; tagSource is
	 * read only by action 1.
	 */
	public static void doAction(final Activity mActivity, AdvertiseInfoV2 advertise, String tagSource) 
	{
		if (advertise.getAction() == 1)//跳到商城 分类中
		{
			// With no param there is no catalog to open, so the click is ignored.
			if (advertise.getParam() == null) {
				return;
			}
			
			AdvertiseInfoDetailV2 detail = advertise.getParam();
			if(detail!=null) {
			    String catalogId = detail.getCatalogId();
			    Intent intent = ActivityActionConfig.getUniveralGoodsListIntent();
			    // The extras start the goods list in catalog mode for this catalog id, mark the
			    // origin as "adverise" and pass the ad's placement key.
			    intent.putExtra("shop_start_type", "shop_start_catalog");
			    intent.putExtra("catalog_id", catalogId);
                intent.putExtra("come_from", "adverise");
                intent.putExtra("shop_place_key", advertise.getPlaceKey());
                // Only the exact tagSource "suning" adds the source extra; an empty or any other
                // value adds nothing.
                if(!StringUtils.isEmpty(tagSource) && tagSource.equals("suning")){
                    intent.putExtra("source", "suning");
                }
			    // A failure to start the activity is caught and dropped without logging.
			    try {
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                }
			}
		}
		if (advertise.getAction() == 2)//播放视频
		{
			if (advertise.getParam() == null) {
				return;
			}
			// Any playing media is paused before the video source is checked, even for source "1",
			// which then does nothing more.
			if(UMApplication.getInstance()!=null && UMApplication.getInstance().getMediaPlayerIml()!=null){
				UMApplication.getInstance().getMediaPlayerIml().pause();
			}
			// getVideoSource() is compared with equals on the constant, so a null video source
			// matches no branch and does nothing further.
			if (advertise.getParam()!=null && "1".equals(advertise.getParam().getVideoSource()))//来源1不做处理
			{
				
			}else if ("2".equals(advertise.getParam().getVideoSource()))//播放爱奇艺视频
			{
				// Source "2" hands the album id and tv id to IqiyiUtils together with the
				// activity.
				IqiyiUtils.forwardQYClient(advertise.getParam().getAlbumid(),advertise.getParam().getTvid(), mActivity);
			}
			else if ("3".equals(advertise.getParam().getVideoSource()))//播放优酷视频
			{
				// The player is started only when the package "com.belnedex.ijkplayer" is
				// installed; otherwise only a toast is shown.
				final boolean isPackageInstalled =SystemUtils.isAppInstalled(UmKernel.getInstance().getContext(), "com.belnedex.ijkplayer");
	            if(isPackageInstalled){
	                // The info id becomes the single entry of the "vid" list, and "position" 0
	                // points at that entry.
	                ArrayList<String> vid = new ArrayList<String>();
	                vid.add(advertise.getParam().getInfoId());
	                // This is an implicit intent resolved by the action string, not one built by
	                // an ActivityActionConfig helper.
	                final String action = "com.belnedex.fridge.youku.play.activity";
	                Intent intent = new Intent(action);
	                intent.putExtra("position", 0);
	                intent.putStringArrayListExtra("vid", vid);
	                // Back-key visibility is switched on before the launch, on the kernel's
	                // context.
	                SystemUtils.setBackKeyVisibility(UmKernel.getInstance().getContext(), true);
	                try {
                        mActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
	            }else{
	                ToastMng.getInstance().showToast("正在安装...");
	            }
				
			}
		}
		if (advertise.getAction() == 3)//点击放大图片或弹出图片
		{
			if (advertise.getParam() == null) {
				return;
			}
			// The picture list goes to UMAdDialog, which is shown over the current activity.
			new UMAdDialog(mActivity, advertise.getParam().getPicList()).show();
		}
		if (advertise.getAction() == 4)//弹出web网页，需要单独启动个界面
		{
			if (advertise.getParam() == null) {
				return;
			}
			Intent intent = null;
			// moduleType 1 picks the shop web browser and any other value picks the general one;
			// both get the same "url" extra.
			if (advertise.getModuleType() == 1) {
			    intent = ActivityActionConfig.getWebBrowserIntentShop();
			} else {
			    intent = ActivityActionConfig.getWebBrowserIntent();
			}
			
			intent.putExtra("url", advertise.getParam().getWebSiteUrl());
			try {
                mActivity.startActivity(intent);
            } catch (Exception e) {
            }
		}
		if (advertise.getAction() == 5)//单品模块
		{
			if (advertise.getParam() == null) {
				return;
			}
			Intent intent = ActivityActionConfig.getShopGoodsDetailNew();
			// The product id is passed under the key "productIdStr".
			intent.putExtra("productIdStr", advertise.getParam().getProductId());
			try {
                mActivity.startActivity(intent);
            } catch (Exception e) {
            }
		}
		
		if (advertise.getAction() == 6)// 播放蜻蜓FM
		{
		    String channelId;
	        // A missing param and a null or empty info id all reach the empty check below, which
	        // logs and returns.
	        if(advertise.getParam() == null){
	            channelId = "";
	        }else{
	            channelId = advertise.getParam().getInfoId();
	        }
	        if(TextUtils.isEmpty(channelId)){
	            Log.i(TAG, "---->channelId is empty");
	            return;
	        }
			
	        try {
                UMRadioAdLogic logic = new UMRadioAdLogic();
                // The channel's programme info is fetched asynchronously; the radio screen is
                // started only from onSuccess.
                logic.getChannelProgramInfo(channelId, new IUMLogicListener() {
                    
                    @Override
                    public void onSuccess(Object result, long total, long seg) {
                        if(result!=null&&result instanceof List){
                            List<QingTingChannelAndProgramInfo> channelAndPrograms=(List<QingTingChannelAndProgramInfo>) result;
                            // Only the first element of a non-empty list is used; an empty list or
                            // a null first element opens nothing.
                            if(channelAndPrograms!=null&&channelAndPrograms.size()>0&&channelAndPrograms.get(0)!=null){
                                QingTingChannelAndProgramInfo channelAndProgram = channelAndPrograms.get(0);
                                QingTingChannelInfoV2 info=channelAndProgram.getQingTingChannelInfo();
                                Log.i(TAG, "---->start play radio");
                                if(channelAndProgram!=null&&info!=null){
                                    // The Bundle carries a QingTingChannelInfo through
                                    // putSerializable, so the V2 channel's fields are copied into
                                    // one, one by one.
                                    QingTingChannelInfo qingtingChannelInfo = new QingTingChannelInfo();
                                    qingtingChannelInfo.setDescription(info.getDescription());
                                    qingtingChannelInfo.setType(info.getType());
                                    qingtingChannelInfo.setCategory_id(info.getCategory_id());
                                    qingtingChannelInfo.setId(info.getId());
                                    qingtingChannelInfo.setIsCollAlready(info.getIsCollAlready());

                                    qingtingChannelInfo.setMediainfo(info.getMediainfo());
                                    qingtingChannelInfo.setThumbs(info.getThumbs());
                                    qingtingChannelInfo.setTitle(info.getTitle());
                                    qingtingChannelInfo.setUpdate_time(info.getUpdate_time());
                                    Bundle data = new Bundle();
                                    data.putString("PLAYACTION", "playprogram");
                                    data.putSerializable("channel", qingtingChannelInfo);
                                    // Concatenating with "" turns the category id into a string,
                                    // e.g. 12 becomes "12", which is stored under the key
                                    // "categroyId" as spelled.
                                    String categoryid ="" + info.getCategory_id();
                                    data.putString("categroyId", categoryid);
                                    
                                    Intent intentRadio = ActivityActionConfig.getRadioNew();
                                    // The channel id also goes in as its own extra; putExtras then
                                    // merges the bundle's keys into the same intent.
                                    intentRadio.putExtra("dragonfly_channel_id", info.getId());
                                    intentRadio.putExtras(data);

                                    try {
                                        mActivity.startActivity(intentRadio);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                      
                            }
                        }
                    }
                    
                    // Errors are ignored, so a failed lookup opens no radio screen.
                    @Override
                    public void onError(String errmsg) {
                        
                    }
                });

            } catch (Throwable e) {
                e.printStackTrace();
            }
		}
		
		if (advertise.getAction() == 7)//模块单独跳转
		{
			String catalogId;
			// A missing param and an empty catalog id both return here without opening anything.
			if(advertise.getParam() == null){
				catalogId = "";
			}else{
				catalogId = advertise.getParam().getCatalogId();
			}
			if(TextUtils.isEmpty(catalogId)){
				return;
			}
			Intent intent = null;
			// Each catalog id maps to one screen; an id with no branch, such as "9", leaves intent
			// null, so nothing is started below.
			if("1".equals(catalogId)){//商城
				intent = ActivityActionConfig.getShopMainNew();
			}else if("2".equals(catalogId)){//蜻蜓fm
				intent = ActivityActionConfig.getRadioIntent();
			}else if("3".equals(catalogId)){//菜谱
				intent = ActivityActionConfig.getRecipeIntent();
			}else if("4".equals(catalogId)){//美食日记
				intent = ActivityActionConfig.getFoodMngIntent();
			}else if("5".equals(catalogId)){//设置
				intent = ActivityActionConfig.getSettingIntent();
			}else if("6".equals(catalogId)){//用户中心
				intent = ActivityActionConfig.getUserCenterIntent();
	        }else if("7".equals(catalogId)){//轮扫买菜
                intent = ActivityActionConfig.getAreaBuyIntent();
            }else if("8".equals(catalogId)){//一果定制
                //启动前做鉴权
            	if(UMShopFreeTokenLogic.getInstance().isFridgeActive()){
            		try {
            			new UMShopFreeYiGuoLogic().fetchKidList(null, new IUMLogicListener() {
                            @Override
                            public void onSuccess(Object result, long total, long seg) {
                                if (result != null && result instanceof List) {
                                    List _list = (List) result;
                                    // A non-empty kid list goes straight to the Yiguo screen; an
                                    // empty or non-List result falls through to the goods list.
                                    if (_list.size() > 0) {
                                        mActivity.startActivity(ActivityActionConfig.getYiguoIntent());
                                        return;
                                    }
                                }
                                
                                Intent goodsListIntent = ActivityActionConfig.getUniveralGoodsListIntent();
                                goodsListIntent.putExtra("source", "yiguoKid");
                                try {
                                    mActivity.startActivity(goodsListIntent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            
                            @Override
                            public void onError(String errmsg) {
                            }
                        });
    				} catch (Throwable e) {
    					e.printStackTrace();
    				}
            	}else{//非轮扫妙盒冰箱直接进入冰箱激活页面
            		try {
						mActivity.startActivity(ActivityActionConfig.getFridgeActiveIntent());
					} catch (Exception e) {
						e.printStackTrace();
					}
            	}
                // Catalog "8" starts its own screen, from the callback or the activation branch,
                // so it returns before the shared start below.
                return;
            }else if("10".equals(catalogId)){       //眼见为实
                intent = ActivityActionConfig.getSeeingBelievingMainIntent();
			}
			
			if(intent!=null){
				try {
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
			}
		}
		
		
		if (advertise.getAction() == 8)//展示food菜谱单品页面
		{
			// The recipe id comes from infoId; a missing param or an empty id returns without
			// opening anything.
			String id = null;
			if(advertise.getParam() == null){
				id = "";
			}else{
				id = advertise.getParam().getInfoId();
			}
			if(TextUtils.isEmpty(id)){
				return;
			}
			Intent intent = ActivityActionConfig.getRecipeDetailIntent();
			String action = "com.belnedex.fridge.AtyRecipeDetail";
			// The intent's action is replaced with this string after getRecipeDetailIntent builds
			// it.
			intent.setAction(action);
			intent.putExtra("recipeId", id);
			try {
                mActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
		
		if (advertise.getAction() == 9)//所有商品列表
		{
			// Actions 9, 11 and 12 build the same intent: the universal goods list, with infoId as
			// "source" and come_from "goodsDetail". A null param gives an empty source but still
			// starts the screen.
			String source = advertise.getParam() == null ? "" : advertise.getParam().getInfoId();
			Intent intentUniShop = ActivityActionConfig.getUniveralGoodsListIntent();
			intentUniShop.putExtra("source", source);
			intentUniShop.putExtra("come_from", "goodsDetail");
			try {
                mActivity.startActivity(intentUniShop);
			} catch (Exception e) {
			}
		}
		
		
		if (advertise.getAction() == 10)//专题商品
		{		    
			 String subjectId = advertise.getParam() == null ? "" : advertise.getParam().getInfoId();
		     // A null param gives an empty subject id, and the subject screen is still started.
		     Intent intent = ActivityActionConfig.getOtherShopIntent();
		     intent.putExtra("shop_start_type", "shop_start_SUBJECT");
		     intent.putExtra("shop_subject_id", subjectId);
		    try {
                mActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
		
		if (advertise.getAction() == 11)// 买菜子菜单列表
		{
		     String catalleryId = advertise.getParam() == null ? "" : advertise.getParam().getInfoId();
		     Intent intentUniShop = ActivityActionConfig.getUniveralGoodsListIntent();
		     intentUniShop.putExtra("source", catalleryId);
		     intentUniShop.putExtra("come_from", "goodsDetail");
		     try {
                 mActivity.startActivity(intentUniShop);
             } catch (Exception e) {
                 e.printStackTrace();
             }
		}
		
		if (advertise.getAction() == 12)// 一果定制子菜单列表
		{
		     String catalleryId = advertise.getParam() == null ? "" : advertise.getParam().getInfoId();
		     Intent intentUniShop = ActivityActionConfig.getUniveralGoodsListIntent();
		     intentUniShop.putExtra("source", catalleryId);
		     intentUniShop.putExtra("come_from", "goodsDetail");
		     try {
                 mActivity.startActivity(intentUniShop);
             } catch (Exception e) {
             }
		}
		
		if (advertise.getAction() == 13)// 进入菜谱
		{
		     String catalogId = advertise.getParam() == null ? "" : advertise.getParam().getInfoId();
		     Intent intentRecipeDGCatalogFilter = ActivityActionConfig.getRecipeDGCatalogFilter();
		     // infoId is passed as the "recipeCatalog" filter, and is empty when param is null.
		     intentRecipeDGCatalogFilter.putExtra("recipeCatalog", catalogId);
		     try {
                 mActivity.startActivity(intentRecipeDGCatalogFilter);
             } catch (Exception e) {
             }
		}
		
		
		if (advertise.getAction() == 14)// 播放蜻蜓FM 具体节目
		{
		    // The channel id comes from infoId and the programme id from the title field. Both are
		    // empty when param is null, and the radio screen is started anyway.
		    String channelId=advertise.getParam() == null ? "" : advertise.getParam().getInfoId();
	        String programId=advertise.getParam() == null ? "" : advertise.getParam().getTitle();
	        Intent intentRadioNew = ActivityActionConfig.getRadioNew();
            intentRadioNew.putExtra("dragonfly_channel_id", channelId);
            intentRadioNew.putExtra("programId", programId);
            try {
                mActivity.startActivity(intentRadioNew);
            } catch (Exception e) {
            }
		}
		
		if (advertise.getAction() == 15)// 拇指播播放
		{
		    AdvertiseInfoDetailV2 detail = advertise.getParam();
            if (detail == null) {
                return;
            }
            
            // infoId and title are passed to getUMPlayerIntent, which builds the player intent.
            Intent intent = ActivityActionConfig.getUMPlayerIntent(detail.getInfoId(),detail.getTitle());
            try {
                mActivity.startActivity(intent);
            } catch (Exception e) {
            }
		}
		
		if (advertise.getAction() == 16) //入口茹然脂
		{
		    String id;
            if (advertise.getParam() == null) {
                id = "";
            } else {
                id = advertise.getParam().getInfoId();
            }
            if (TextUtils.isEmpty(id)) {
                return;
            }
            // Action 16 opens the RRZ recipe detail for infoId; a missing param or an empty id
            // returned above.
            Intent intent = ActivityActionConfig.getRRZRecipeDetail();
            intent.putExtra("recipeId", id);
            try {
                mActivity.startActivity(intent);
            } catch (Exception e) {
            }
		}
		
		if (advertise.getAction() == 17) // 进入茹然脂菜谱
		{
		    String catalogId = advertise.getParam() == null ? "" : advertise.getParam().getInfoId();
            Intent intent = ActivityActionConfig.getRRZRecipeSearch();
            String action = "com.belnedex.fridge.recipe.RecipeSearchRRZActivity";
            // As with action 8, the built intent's action is overwritten with a fixed string
            // before "recipeCatalog" is added.
            intent.setAction(action);
            intent.putExtra("recipeCatalog", catalogId);
            try {
                mActivity.startActivity(intent);  
            } catch (Exception e) {
            }
            
		}
		
		if (advertise.getAction() == 18) // 跳转到自定义action
        {
		    String actionId = advertise.getParam() == null ? "" : advertise.getParam().getInfoId();
		    String paramKeyName = advertise.getParam() == null ? "" : advertise.getParam().getTitle();
		    String valueParm = advertise.getParam() == null ? "" : advertise.getParam().getDesc();
		    // Any exception is caught and logged, and then no screen is opened; this includes
		    // getQueryParameter throwing on an opaque desc URI such as one with a scheme but no
		    // slashes.
		    try {
		        Intent intent = ActivityActionConfig.getIntentByAction(actionId);
		        String[] kv = paramKeyName.split(",");
		        Uri uriMixParm = Uri.parse(valueParm);
		        for(int i=0;i<kv.length;i++){
		            String key = kv[i];
                    intent.putExtra(key, uriMixParm.getQueryParameter(key));        
                }
                mActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        }
	}
}
