/*
 * Turns a tapped banner record into a screen launch. doAction reads the record's action id,
 * letting a positive override id win, then picks the matching open helper and passes it fields
 * from the record's param object. Each helper fills an Intent from ActivityActionConfig with
 * extras and starts it on the given activity. It returns true once startActivity returns, and
 * false when startActivity throws or required input is empty. The radio-channel path and module 8
 * instead start a model fetch and report true as soon as the fetch is issued; the screen opens
 * later from the callback through a weak activity reference.
 */
package com.belnedex.model.banner.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.IqiyiUtils;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.content.beans.free_buy.kid.KidData;
import com.belnedex.content.logic.models.free_buy.kid.UMShopGetKidDetailModel;
import com.belnedex.kernel.UmKernel;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.library.media.models.qingting.MediaQingTingChannelModel;
import com.belnedex.library.model.UmDataCallback;
import com.belnedex.library.upgrade.AppUpgradeMng;
import com.belnedex.model.banner.ResponseBannerDetailInfo;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.banner.dialog.BannerDialog;
import com.belnedex.model.statistics.logic.UMStatistics;
import com.belnedex.um_banner.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告数据跳转界面类
 */
public class BannerAction {
	
	/**
	 * Log tag; only the empty-channel check in openFMChannel writes with it.
	 */
	static final String TAG = BannerAction.class.getSimpleName();
	public static final String PLAY_RADIO_ACTION = "com.belnedex.common.ui.config.UMAdvertiseConfig.playRadio";
	
	/**
	 * 执行启动相关页面
	 * @param activity It is a activity which is display;
	 * @param data    a object of ResponseBannerInfo. it is not null;
	 */
	public static void doAction(Activity activity, ResponseBannerInfo data)
	{
		// Passes an empty source, so openShopList never adds its source extra for calls made
		// through this overload, and the boolean result is dropped.
		doAction(activity, data, "");
	}
	
	/**
	 * 打开普通商品列表
	 * @param activity 当前执行的activity
	 * @param catalogId 商品目录ID
	 * @param placeKey 放置广告的KEY
	 * @param source 广告的来源
	 * @return true is open success, other is fail;
	 */
	static boolean openShopList(Activity activity,String catalogId, String placeKey, String source)
	{
		Intent goodsListIntent = ActivityActionConfig.getUniveralGoodsListIntent();
		
		boolean open = false;
		goodsListIntent.putExtra("shop_start_type", "shop_start_catalog");
		goodsListIntent.putExtra("catalog_id", catalogId);
		goodsListIntent.putExtra("come_from", "adverise");
		// A null place key leaves the extra out entirely instead of storing a null value under it.
		if(null != placeKey)
		{
			goodsListIntent.putExtra("shop_place_key", placeKey);
		}
		// The source extra is added only for that one exact value; any other source, including the
		// empty string from the two-argument doAction, adds nothing.
		if(!StringUtils.isEmpty(source)&&source.equals("suning")){
			goodsListIntent.putExtra("source", "suning");
		}
		// startActivity throws, for example ActivityNotFoundException, when nothing resolves the
		// intent; catching it turns that into a false return instead of a crash.
		try 
		{
			activity.startActivity(goodsListIntent);
			open = true;
		} 
		catch (Exception e) 
		{
			open = false;
		}
		return open;
	}
	
	/**
	 * 打开视频播放
	 * @param activity 当前执行的activity
	 * @param videoSource 视频来源：2爱奇艺客户端，3 ijkplayer 播放
	 * @param albumId
	 * @param tvId
	 * @param infoId
	 * @return true is open success, other is fail;
	 */
	static boolean openVideo(Activity activity, String videoSource, String albumId ,String tvId, String infoId)
	{
		boolean open = false;
		// A null or "1" source leaves open false and launches nothing, so the caller sees failure.
		if(videoSource == null || videoSource.equals("1"))
		{
			
		}
		else if(videoSource.equals("2"))
		{
			// open is set true without checking any result from forwardQYClient.
			IqiyiUtils.forwardQYClient(albumId, tvId, activity);//调用第三方显示视频界面。
			open = true;
		}
		else if (videoSource.equals("3"))
		{
			// The playback screen is only started when that package is installed; otherwise a
			// toast is shown and false is returned.
			if (SystemUtils.isAppInstalled(UmKernel.getInstance().getContext(),"com.belnedex.ijkplayer"))
			{
				// The player takes a list of ids plus a start position, so a single-item list with
				// position 0 plays just infoId.
				ArrayList<String> videoList = new ArrayList<String>();
				videoList.add(infoId);
				Intent intentIjk = new Intent("com.belnedex.fridge.youku.play.activity");
				intentIjk.putExtra("position", 0);
				intentIjk.putStringArrayListExtra("vid", videoList);
				// Back-key visibility is switched on before the launch attempt, so it stays on
				// even if startActivity then throws.
				SystemUtils.setBackKeyVisibility(UmKernel.getInstance().getContext(), true); //设置显示返回键
				try 
				{
					activity.startActivity(intentIjk);
					open = true;
				}
				catch (Exception e) 
				{
					e.printStackTrace();
					open = false;
				}
			}
			else 
			{
				ToastMng.getInstance().showToast("正在安装...");
			}
		}
		return open;
	}
	
	/**
	 * 打开轮播广告图片
	 * @param activity 当前执行的activity
	 * @param picList 广图图片列表
	 * @return true is open success, other is fail;
	 */
	static boolean openADImg(Activity activity, List<String> picList)
	{
		// Shows a dialog over the current activity instead of starting a new one, so there is no
		// failure path and true is returned.
		new BannerDialog(activity, picList).show();
		return true;
	}
	
	/**
	 * 打开广告H5页面
	 * @param activity 当前执行的activity
	 * @param moduleType 
	 * @param webSiteUrl 广告H5页面地址
	 * @param closeTime 关闭时间
	 * @return true is open success, other is fail;
	 */
	static boolean openADH5(Activity activity, int moduleType, String webSiteUrl, int closeTime)
	{
		Intent intent ;
		boolean open = false;
		// moduleType 1 selects the shop browser intent; any other value gets the general one,
		// including the 0 that doAction passes for override URLs.
		if(moduleType==1){
			intent = ActivityActionConfig.getWebBrowserIntentShop();
		}else{
			intent = ActivityActionConfig.getWebBrowserIntent();
		}
		intent.putExtra("url", webSiteUrl);
		// closeTime is passed through unchanged; doAction sends 0 unless plan C randomises it.
		intent.putExtra("closeTime", closeTime);
		try 
		{
			activity.startActivity(intent);
			open = true;
		}
		catch (Exception e) 
		{
			open = false;
		}
		return open;
	}
	
	/**
	 * 商品详情
	 * @param activity
	 * @param productId 商品ID
	 * @return
	 */
	static boolean openShopDetail(Activity activity, String productId)
	{
		boolean open = false;
		Intent intent = ActivityActionConfig.getShopGoodsDetailNew();
		// Unlike the recipe helpers, productId is not checked for emptiness before launch.
		intent.putExtra("productIdStr", productId);
		try 
		{
			activity.startActivity(intent);
			open = true;
		} 
		catch (Exception e) 
		{
			open = false;
		}
		return open;
	}
	
	/**
	 * 打开指定的频道
	 * @param activity 当前执行的activity
	 * @param channelId 频道ID
	 * @return true is open success, other is fail;
	 */
	static boolean openFMChannel(Activity activity, String channelId)
	{
		boolean open = false;
		// Held weakly because the fetch callback may run later; the callback then uses this
		// reference instead of capturing the activity itself.
		final WeakReference<Activity> mActivity = new WeakReference<Activity>(activity);
		
		// An empty id, which is what doAction passes when param is null, returns false before any
		// model is created.
		if(TextUtils.isEmpty(channelId)){
			Log.i(TAG,"---->channelId is empty");
			return open;
		}
		
		try {
			MediaQingTingChannelModel mQingTingModel = new MediaQingTingChannelModel();
			
			// On success the fetched V2 channel fields are copied into a QingTingChannelInfo bean,
			// which the radio screen receives serialized in the bundle.
			mQingTingModel.setListener(new UmDataCallback<QingTingChannelAndProgramInfo>() {
				@Override
				public void onSuccess(QingTingChannelAndProgramInfo channelAndPragram) {
					QingTingChannelInfo channelInfo = null;
					if(null != channelAndPragram){
						QingTingChannelInfoV2 info = channelAndPragram.getQingTingChannelInfo();
						if(null!= channelAndPragram && null != info){
							channelInfo = new QingTingChannelInfo();
							channelInfo.setDescription(info.getDescription());
							channelInfo.setType(info.getType());
							channelInfo.setCategory_id(info.getCategory_id());
							channelInfo.setId(info.getId());
							channelInfo.setIsCollAlready(info.getIsCollAlready());
							channelInfo.setMediainfo(info.getMediainfo());
							channelInfo.setThumbs(info.getThumbs());
							channelInfo.setTitle(info.getTitle());
							channelInfo.setUpdate_time(info.getUpdate_time());
							
							// The bundle carries the play command, the serialized channel and the
							// category id as a string; the channel id also travels as a separate
							// extra.
							Bundle bundle = new Bundle();
							bundle.putString("PLAYACTION", "playprogram");
							bundle.putSerializable("channel", channelInfo);
							bundle.putString("categroyId", ""+String.valueOf(info.getCategory_id()));
							Intent i = ActivityActionConfig.getRadioNew();
							i.putExtra("dragonfly_channel_id", info.getId());
							i.putExtras(bundle);
							
							try {
								mActivity.get().startActivity(i);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				
				// An empty failure handler means nothing opens, yet the caller has already
				// received true.
				@Override
				public void onFailure(String msg) {
				}
			});
			
			// open is set true as soon as fetchChannelInfo returns, without waiting for the
			// listener, so a later onFailure or null result still leaves the caller with true.
			mQingTingModel.fetchChannelInfo(channelId);
			open = true;
		} catch (Throwable e) {
			e.printStackTrace();
			open = false;
		}
	 
		return open;
	}
	
	/**
	 * 打开指定的模块
	 * @param activity 当前执行的activity
	 * @param catalogId
	 * @return true is open success, other is fail;
	 */
	static boolean openAppModule(Activity activity, String catalogId)
	{
		boolean open = false;
		// Only the catalog "8" branch uses this reference, inside its fetch callback.
		final WeakReference<Activity> mActivity = new WeakReference<Activity>(activity);
		
		if(TextUtils.isEmpty(catalogId))
		{
			return open;
		}
		
		// Ids 1 to 7 and 10 just choose an intent, which is launched once after the chain. Id 8
		// launches on its own and leaves intent null. Unmatched ids such as "9" leave it null, so
		// false is returned.
		Intent intent = null;
		if("1".equals(catalogId)) //打开商城
		{
			intent = ActivityActionConfig.getShopMainNew();
		}
		else if("2".equals(catalogId)) //打开电台
		{
			intent = ActivityActionConfig.getRadioIntent();
		}
		else if("3".equals(catalogId)) //打开菜谱
		{
			intent = ActivityActionConfig.getRecipeIntent();
		}
		else if("4".equals(catalogId))//打开行吃
		{
			intent = ActivityActionConfig.getFoodMngIntent();
		}
		else if("5".equals(catalogId))//打开设置界面
		{
			intent = ActivityActionConfig.getSettingIntent();
		}
		else if("6".equals(catalogId))//打开我的界面
		{
			intent = ActivityActionConfig.getUserCenterIntent();
		}
		else if("7".equals(catalogId))//聚联卖
		{
			intent = ActivityActionConfig.getAreaBuyIntent();
		}
		else if("8".equals(catalogId))//亿果,亿果商品列表或亿果设备激活页面
		{	
			// A stored cellphone value picks the route: when it is present, kid data is fetched
			// and the screen is chosen from it; when it is absent, the activation screen opens at
			// once.
			if(!StringUtils.isEmpty(SharedPreferencesCacheUtil.loadData("UMShopFreeUserLogic_cellphone")))
			{
				try 
				{
					UMShopGetKidDetailModel yiguoModel = new UMShopGetKidDetailModel();
					yiguoModel.setListener(new UmDataCallback<List<KidData>>() {
						@Override
						public void onSuccess(List<KidData> data) 
						{
							// Only the first KidData entry is inspected; a non-empty kid list
							// there opens the detail screen, otherwise the goods list filtered by
							// source opens.
							if(data != null && !data.isEmpty())
							{
								List yiguoList =  data.get(0).getYiGuoKids();
								// May be null if the activity has been collected by the time data
								// arrives; each launch below checks for that.
								Activity activity1 = mActivity.get();
								if(yiguoList != null && yiguoList.size() > 0)//设置激活
								{
									//启动展示详情页面
									if(activity1 != null)
									{
										activity1.startActivity(ActivityActionConfig.getYiguoIntent());
									}
								}
								else//商城亿果区域
								{
									Intent goodsListIntent = ActivityActionConfig.getUniveralGoodsListIntent();
									goodsListIntent.putExtra("source", "yiguoKid");

									//启动展示列表页面
									if(activity1 != null)
									{
										try 
										{
											activity1.startActivity(goodsListIntent);
										} 
										catch (Exception e) 
										{
											e.printStackTrace();
										}
									}
								}
								
							}
						}
						
						@Override
						public void onFailure(String strDesc) 
						{
							
						}
					});
					
					// As with the channel fetch, true is reported once fetchKidInfo returns,
					// before the callback decides which screen to open.
					yiguoModel.fetchKidInfo(null);
					
					open = true;
				} 
				catch (Throwable e) 
				{
					e.printStackTrace();
					open = false;
				}
			}
			else
			{
				try 
				{
					activity.startActivity(ActivityActionConfig.getFridgeActiveIntent());
					open = true;
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
					open = false;
				}
			}
		}
		else if("10".equals(catalogId))//眼见为实
		{	
			intent = ActivityActionConfig.getSeeingBelievingMainIntent();
		}	

		// Shared launch for every branch that set an intent; branch 8 skips it because intent is
		// still null there.
		if(intent != null)
		{
			try 
			{
    			activity.startActivity(intent);
    			open = true;
    		} 
			catch (Exception e) 
			{
    			e.printStackTrace();
    			open = false;
    		}
		}
		
		return open;
	}
	
	/**
	 * 根据食谱ID打开食谱详情界面
	 * @param activity 当前执行的activity
	 * @param recipeId
	 * @return true is open success, other is fail;
	 */
	static boolean openRecipeDetail(Activity activity, String recipeId)
	{
		boolean open = false;

		// An empty id returns false without building an intent.
		if(!TextUtils.isEmpty(recipeId))
		{
			Intent intent = ActivityActionConfig.getRecipeDetailIntent();
			// setAction replaces whatever action the config intent carried.
			intent.setAction("com.belnedex.fridge.AtyRecipeDetail");
			intent.putExtra("recipeId",recipeId);
			try 
			{
				activity.startActivity(intent);
				open = true;
			} 
			catch (Exception e) 
			{
				open = false;
				e.printStackTrace();
			}
		}

		return open;
	}
	
	/**
	 * 快速购买列表
	 * @param activity 当前执行的activity
	 * @param categoryId
	 * @return true is open success, other is fail;
	 */
	static boolean openFastBuyShopList(Activity activity,String categoryId)
	{
		// The id goes into the source extra, not catalog_id as in openShopList, and come_from is
		// fixed; openShopBrandRecommend and openShopThirdList build the identical intent.
		Intent goodsListIntent = ActivityActionConfig.getUniveralGoodsListIntent();
		goodsListIntent.putExtra("source", categoryId);
		goodsListIntent.putExtra("come_from", "goodsDetail");

		boolean open = false;
		try 
		{
			activity.startActivity(goodsListIntent);
			open = true;
		} 
		catch (Exception e) 
		{
			open = false;
		}
		return open;
	}
	
	/**
	 * 打开指定的商品专题
	 * @param activity 当前执行的activity
	 * @param subjectId
	 * @return true is open success, other is fail;
	 */
	static boolean openShopSubtitle(Activity activity, String subjectId)
	{
		boolean open = false;
		Intent otherShopIntent = ActivityActionConfig.getOtherShopIntent();
		// This start type makes the target read shop_subject_id, where openShopList uses the
		// catalog start type with catalog_id.
		otherShopIntent.putExtra("shop_start_type", "shop_start_SUBJECT");
		otherShopIntent.putExtra("shop_subject_id",subjectId);
		try 
		{
			activity.startActivity(otherShopIntent);
			open = true;
		}
		catch (Exception e) 
		{
			open = false;
			e.printStackTrace();
		}
		return open;
	}
	
	/**
	 * 打开指定品牌推荐
	 * @param activity 当前执行的activity
	 * @param categoryId
	 * @return true is open success, other is fail;
	 */
	static boolean openShopBrandRecommend(Activity activity,String categoryId){
		Intent goodsListIntent = ActivityActionConfig.getUniveralGoodsListIntent();
		// Same intent as openFastBuyShopList; only the action code in doAction differs.
		goodsListIntent.putExtra("source", categoryId);
		goodsListIntent.putExtra("come_from", "goodsDetail");

		boolean open = false;
		try 
		{
			activity.startActivity(goodsListIntent);
			open = true;
		}
		catch (Exception e) 
		{
			open = false;
			e.printStackTrace();
		}
		return open;
	}
	
	/**
	 * 打开指定品牌类别
	 * @param activity 当前执行的activity
	 * @param categoryId
	 * @return true is open success, other is fail;
	 */
	static boolean openShopThirdList(Activity activity,String categoryId){
		Intent goodsListIntent = ActivityActionConfig.getUniveralGoodsListIntent();
		// Again the same goods-list intent as openFastBuyShopList.
		goodsListIntent.putExtra("source", categoryId);
		goodsListIntent.putExtra("come_from", "goodsDetail");

		boolean open = false;
		try 
		{
			activity.startActivity(goodsListIntent);
			open = true;
		} 
		catch (Exception e) 
		{
			open = false;
		}
		return open;
	}
	
	/**
	 * 打开指定的食谱分类
	 * @param activity 当前执行的activity
	 * @param recipeCatalogId
	 * @return true is open success, other is fail;
	 */
	static boolean openRecipeCatalog(Activity activity,String recipeCatalogId){
		boolean open = false;
		Intent intent = ActivityActionConfig.getRecipeDGCatalogFilter();
		intent.putExtra("recipeCatalog", recipeCatalogId);
		try 
		{
			activity.startActivity(intent);
			open = true;
		}
		catch (Exception e) 
		{
			open = false;
		}
		return open;
	}
	
	/**
	 * 根据频道id及节目id打开指定的节目
	 * @param activity 当前执行的activity
	 * @param channelId 频道id
	 * @param programId
	 * @return true is open success, other is fail;
	 */
	static boolean openFMProgram(Activity activity, String channelId, String programId)
	{
		boolean open = false;
		Intent i = ActivityActionConfig.getRadioNew();
		// doAction supplies the param's infoId as the channel id and its title as programId.
		i.putExtra("dragonfly_channel_id", channelId);
		i.putExtra("programId", programId);
		try 
		{
			activity.startActivity(i);
			open = true;
		}
		catch (Exception e) 
		{
			open = false;
		}
		return open;	
	}
	
	/**
	 * 打开UM播放器，在线播放视频
	 * @param activity 当前执行的activity
	 * @param videoUrl
	 * @return true is open success, other is fail;
	 */
	static boolean openUmPlayer(Activity activity, String videoUrl, String videoName)
	{
		boolean open = false;
		// doAction passes the param's infoId as the URL and its title as the name.
		Intent intent = ActivityActionConfig.getUMPlayerIntent(videoUrl,videoName);
		try 
		{
			activity.startActivity(intent);
			open = true;
		}
		catch (Exception e) 
		{
			open = false;
		}
		
		return open;
	}
	
	/**
	 * 打开指定人人煮食谱详情
	 * @param activity 当前执行的activity
	 * @param recipeId
	 * @return true is open success, other is fail;
	 */
	static boolean openRecipeRRZDetail(Activity activity,String recipeId)
	{
		boolean open = false;
		// An empty id returns false without building an intent.
		if(!TextUtils.isEmpty(recipeId))
		{
			Intent intent1 = ActivityActionConfig.getRRZRecipeDetail();
			intent1.putExtra("recipeId",recipeId);
			try 
			{
				activity.startActivity(intent1);
				open = true;
			} 
			catch (Exception e) 
			{
				open = false;
			}
		}
		
		return open;
	}
	
	/**
	 * 打开指定人人煮食谱列表
	 * @param activity 当前执行的activity
	 * @param recipeCatalogId
	 * @return true is open success, other is fail;
	 */
	static boolean openRecipeRRZList(Activity activity, String recipeCatalogId)
	{
		boolean open = false;
		Intent intent2 = ActivityActionConfig.getRRZRecipeSearch();
		// setAction replaces whatever action the config intent carried.
		intent2.setAction("com.belnedex.fridge.recipe.RecipeSearchRRZActivity");
		intent2.putExtra("recipeCatalog", recipeCatalogId);
		try 
		{
			activity.startActivity(intent2);
			open = true;
		} 
		catch (Exception e) 
		{
			open = false;
		}
		return open;
	}
	
	/**
	 * 打开外部公共界面
	 * @param activity 当前执行的activity
	 * @param action
	 * @param params
	 * @return true is open success, other is fail;
	 */
	static boolean openPublic(Activity activity, String action, Map<String, String> params){
		boolean open = false;
		
		try{
			// params holds the keys doAction parsed from the banner; a key that was not listed
			// gives null here.
			String packageName = params.get("packageName");
			String usePackageName = params.get("usePackageName");
			// Package-launch mode needs a non-empty packageName and a usePackageName that
			// StringUtils.parseInt turns positive. For example, "1" with an installed package
			// launches it and returns true without building an intent.
			if(!StringUtils.isEmpty(packageName)&&StringUtils.parseInt(usePackageName)>0){
				
				if(SystemUtils.isAppInstalled(activity.getApplicationContext(), packageName)){
					SystemUtils.launchAppByPackageName(activity, packageName);
					return true;
				}else{
					// When the package is missing, an upgrade check is requested for it and false
					// is returned.
					AppUpgradeMng.getInstance().checkoutModuleUpgrade(packageName);
					ToastMng.getInstance().showToast("正在安装...");
					return false;
				}
			}
			// Otherwise every parsed pair, including the package keys when present, is copied as a
			// string extra onto the intent for the given action.
			Intent intent = ActivityActionConfig.getIntentByAction(action);
	
			for (Map.Entry<String, String> entry : params.entrySet()) {
				intent.putExtra(entry.getKey(), entry.getValue());
			}
			activity.startActivity(intent);
			
			open = true;
		} catch(Exception e){
			open = false;
		}
		
		return open;
	}
	
	public static boolean doAction(Activity activity, ResponseBannerInfo data, String source)
	{
		boolean open = false;
		ResponseBannerDetailInfo param;
		int action = 0;
		// A positive override action wins; zero or negative falls back to the normal action.
		if(data.getBaiduAction()>0) {
			action = data.getBaiduAction();
		} else {
			action = data.getAction();
		}
		// Cases that guard on param skip the launch when it is null. The rest pass an empty
		// string: the channel, module and recipe-detail helpers treat that as missing, while the
		// others send it as an empty extra.
		switch (action) {
		case BannerActionIds.ACTION_OPEN_SHOP_LIST:
			if(data.getParam()!=null)
			{
				param = data.getParam();
				if(param != null)
				{
					open = BannerAction.openShopList(activity, param.getCatalogId(), data.getPlaceKey(), source);
				}
			}
			break;
		case BannerActionIds.ACTION_OPEN_VIDEO:
			if(data.getParam()!=null)
			{
				// Any media playing in the app is paused before the video opens, even if openVideo
				// then fails.
				if (UMApplication.getInstance()!=null&&UMApplication.getInstance().getMediaPlayerIml()!=null) {
					UMApplication.getInstance().getMediaPlayerIml().pause();
				}
				if(data.getParam()!=null){
					open = BannerAction.openVideo(activity,data.getParam().getVideoSource(), data.getParam().getAlbumid(), data.getParam().getTvid(), data.getParam().getInfoId());				
				}
			}
			break;
		case BannerActionIds.ACTION_OPEN_AD_IMG:
			if(data.getParam()!=null)
			{
				open = BannerAction.openADImg(activity, data.getParam().getPicList());
			}
			break;
		case BannerActionIds.ACTION_OPEN_AD_H5:
			if(data.getParam()!=null)
			{
				int closeTime = 0;
				if (data.isPlanC()) {
					// Plan C draws a close time from 10000 to 19999: Math.random() in [0,1) is
					// scaled by 10000, truncated and raised by 10000, so 0.25 gives 12500.
					int randCloseTime = (int)(10000*Math.random())+10000;
					closeTime = randCloseTime;
				}
				// The override URL is used only when the override action is positive and the URL
				// is non-null. It always opens the general browser, and it logs the plan C event
				// when closeTime is set or the plain click event otherwise.
				if(data.getBaiduAction()>0&&data.getBaiduWebUrl()!=null){
					if(closeTime>0){
						UMStatistics.getInstance().onEvent(activity, UMengConfig.getValue(R.id.um_tj_home_ad_planc));
					}else{
						UMStatistics.getInstance().onEvent(activity, UMengConfig.getValue(R.id.um_tj_home_baidu_ad_click));
					}
					open = BannerAction.openADH5(activity, 0, data.getBaiduWebUrl(), closeTime);
				}else{
					open = BannerAction.openADH5(activity,data.getModuleType(), data.getParam().getWebSiteUrl(),closeTime);
				}
				
			}
			break;
		case BannerActionIds.ACTION_OPEN_SHOP_DETAIL:
			if(data.getParam()!=null)
			{
				open = BannerAction.openShopDetail(activity, data.getParam().getProductId());
			}
			break;
		case BannerActionIds.ACTION_OPEN_FM_CHANNEL:
			open = BannerAction.openFMChannel(activity, data.getParam()==null?"":data.getParam().getInfoId());
			break;
			
		case BannerActionIds.ACTION_OPEN_APP_MODULE:
			open = BannerAction.openAppModule(activity, data.getParam()==null?"":data.getParam().getCatalogId());
			break;
		case BannerActionIds.ACTION_OPEN_RECIPE_DETAIL:
			open = BannerAction.openRecipeDetail(activity, data.getParam()==null?"":data.getParam().getInfoId());
			break;
		case BannerActionIds.ACTION_OPEN_FASTBUY_SHOPLIST:
			open = BannerAction.openFastBuyShopList(activity, data.getParam()==null?"":data.getParam().getInfoId());
			break;
		case BannerActionIds.ACTION_OPEN_SHOP_SUBTITLE:
			open = BannerAction.openShopSubtitle(activity, data.getParam()==null?"":data.getParam().getInfoId());
			break;
		case BannerActionIds.ACTION_OPEN_SHOP_BRAND_RECOMMEND:
			open = BannerAction.openShopBrandRecommend(activity, data.getParam()==null?"":data.getParam().getInfoId());
			break;
		case BannerActionIds.ACTION_OPEN_SHOP_THIRD_LIST:
			open = BannerAction.openShopThirdList(activity,  data.getParam()==null?"":data.getParam().getInfoId());
			break;
		case BannerActionIds.ACTION_OPEN_RECIPE_CATALOG:
			open = BannerAction.openRecipeCatalog(activity, data.getParam()==null?"":data.getParam().getInfoId());
			break;
		case BannerActionIds.ACTION_OPEN_FM_PROGRAM://频道节目
			open = BannerAction.openFMProgram(activity, data.getParam()==null?"":data.getParam().getInfoId(), data.getParam()==null?"":data.getParam().getTitle());
			break;
		case BannerActionIds.ACTION_OPEN_UMPLAYER://在线播放视频
			if(data.getParam()!=null){
				open = BannerAction.openUmPlayer(activity, data.getParam().getInfoId(),data.getParam().getTitle());
			}
			break;
		case BannerActionIds.ACTION_OPEN_RECIPE_DETAIL_RRZ://人人煮食谱详情
			open = BannerAction.openRecipeRRZDetail(activity, data.getParam()==null?"":data.getParam().getInfoId());
			break;
		
		case BannerActionIds.ACTION_OPEN_RECIPE_LIST_RRZ://打开人人煮食谱列表（分类）
			open = BannerAction.openRecipeRRZList(activity, data.getParam()==null?"":data.getParam().getInfoId());
			break;	
			
		case BannerActionIds.ACTION_OPEN_PUBLIC://外部公共界面
			String publicAction = data.getParam()==null?"":data.getParam().getInfoId();
			String params = data.getParam()==null?"":data.getParam().getTitle();
			String paramValues = data.getParam()==null?"":data.getParam().getDesc();
			Map<String, String> parameters = new HashMap<String, String>();
			try{
				if(params != null && paramValues != null){
					String[] paramsKey = params.split(",");
					Uri uri = Uri.parse(paramValues);
					for (int i = 0; i < paramsKey.length; i++) {
						String key = paramsKey[i];
						String value = uri.getQueryParameter(key);
						parameters.put(key, value);
					}
				}
				// When title or desc is null the map stays empty and openPublic still runs with
				// just the action.
				open = BannerAction.openPublic(activity, publicAction, parameters);				
			}catch(Exception e){
				e.printStackTrace();
			}
			break;	
		}
		return open;
	}
}
