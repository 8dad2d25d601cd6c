/*
 * Routes a MessageInfo to the screen or playback that its action type names. doAction drops null
 * or expired messages, then switches on the action type string. In most branches it builds an
 * Intent from ActivityActionConfig, fills it from the message's AdditinalInfo, and starts it from
 * the given Activity. The radio and fruit-shop branches work asynchronously instead, fetching data
 * through logic classes and starting activities from their success callbacks, while another branch
 * only shows a dialog. No state is kept between calls; each call works only on its arguments.
 */
package com.belnedex.common.ui.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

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
import com.belnedex.model.message.beans.response.AdditinalInfo;
import com.belnedex.model.message.beans.response.MessageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless holder of static helpers; nothing here is instantiated or cached.
 */
public class UMMessageConfig {
	private static final String TAG = "UMMessageConfig";
	/**
	 * Broadcast action sent just before the radio screen opens in action "6"; receivers get the
	 * program entry under the "playInfo" extra.
	 */
	public static final String PLAY_RADIO_ACTION = "com.belnedex.common.ui.config.UMAdvertiseConfig.playRadio";

	/**
	 * Same as the three-argument form with an empty source, so the "suning" extra in action "1" is
	 * never added.
	 */
	public static void doAction(Activity activity, MessageInfo messageInfo) {
		doAction(activity, messageInfo,"");
	}

	/**
	 * Activity start failures are caught and ignored in most branches, so a message whose target
	 * screen cannot start does not crash the caller; source matters only for action "1".
	 */
	public static void doAction(final Activity mActivity, MessageInfo messageInfo, String source) {

		if (null == messageInfo) {
			return;
		}
		String actionType = messageInfo.getActionType();
		AdditinalInfo additinanInfo = messageInfo.getAdditional();
		// After this return additinanInfo is never null, so the later null checks and empty-string
		// fallbacks in the cases never take effect.
		if (additinanInfo == null)
			return;
		long overdueTimeLong = additinanInfo.getActivityOverdueTime();
		// An overdue time of zero or less means no expiry; for a positive value, e.g. 1000 when
		// the clock reads 2000, the message is stale and ignored.
		if (overdueTimeLong > 0 && overdueTimeLong < System.currentTimeMillis()) {
			// 说明推送消息中的数据已经过期了
			return;
		}
		Intent intent = null;
		// actionType must be non-null, since a switch on a null String throws
		// NullPointerException; codes not listed reach default and do nothing.
		switch (actionType) {
		case "1":// 商城列表
			if (additinanInfo == null) {
				return;
			}
			String catalogId = additinanInfo.getCatalogId();
			intent = ActivityActionConfig.getUniveralGoodsListIntent();
			intent.putExtra("shop_start_type", "shop_start_catalog");
			intent.putExtra("catalog_id", catalogId);
			intent.putExtra("come_from", "com.belnedex.fridge.launcher.center.message");
			// The "suning" source extra is added only when the caller passed exactly that source;
			// an empty or other value adds nothing.
			if (!StringUtils.isEmpty(source) && source.equals("suning")) {
				intent.putExtra("source", "suning");
			}
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			return;

		case "5":// 商城详情
			if (additinanInfo == null) {
				return;
			}
			intent = ActivityActionConfig.getShopGoodsDetailNew();
			intent.putExtra("productIdStr", additinanInfo.getProductId());
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			return;
		case "3":// 营销广告
			if (additinanInfo == null) {
				return;
			}
			// Shows the marketing pictures in a dialog over the current activity instead of
			// starting a new screen.
			new UMAdDialog(mActivity, additinanInfo.getPicList()).show();
			return;
		case "2":// 视频
			if (additinanInfo == null) {
				return;
			}

			// Pauses any app media player first so it does not keep playing under the video that
			// follows.
			if (UMApplication.getInstance() != null) {
				if (UMApplication.getInstance().getMediaPlayerIml() != null) {
					UMApplication.getInstance().getMediaPlayerIml().pause();
				}
			}

			if (additinanInfo != null) {
				// Source "1" is accepted but leaves the player paused with nothing started.
				if ("1".equals(additinanInfo.getVideoSource())) {
					// video source "1" needs no action

				} else if ("2".equals(additinanInfo.getVideoSource())) {
					IqiyiUtils.forwardQYClient(additinanInfo.getAlbumid(),
							additinanInfo.getTvid(), mActivity);
				} else if ("3".equals(additinanInfo.getVideoSource())) {// 优酷视频
					// The Youku path needs the named player package; the video id is wrapped in a
					// one-item list and position 0 selects it.
					if (SystemUtils.isAppInstalled(UmKernel.getInstance()
							.getContext(),
							"com.belnedex.ijkplayer")) {
						ArrayList<String> dataSourceList = new ArrayList<String>();
						dataSourceList.add(additinanInfo.getInfoId());

						Intent videoIntent = new Intent(
								"com.belnedex.fridge.youku.play.activity");
						videoIntent.putExtra("position", 0);
						videoIntent.putStringArrayListExtra("vid",
								dataSourceList);
						// Makes the back key visible before the player opens, so the user can
						// leave it.
						SystemUtils.setBackKeyVisibility(UmKernel.getInstance()
								.getContext(), true);
						mActivity.startActivity(videoIntent);
					} else {
						// When the player package is missing only a toast is shown; nothing
						// installs it here.
						ToastMng.getInstance().showToast("正在安装...");
					}
				}
			}
			return;
		case "4":// H5详情:
			if (additinanInfo == null) {
				return;
			}
			// Module type 1 opens the shop's browser; every other module type uses the general
			// browser, both given the same url extra.
			if (messageInfo.getModuleType() == 1) {
				intent = ActivityActionConfig.getWebBrowserIntentShop();
			} else {
				intent = ActivityActionConfig.getWebBrowserIntent();
			}
			intent.putExtra("url", additinanInfo.getUrl());
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case "9":// 商城标签列表页:
			// Label list (9) and the brand cases (11, 12) all open the universal goods list with
			// the info id as "source" and "goodsDetail" as origin.
			String tagsId = additinanInfo == null ? "" : additinanInfo
					.getInfoId();
			intent = ActivityActionConfig.getUniveralGoodsListIntent();
			intent.putExtra("source", tagsId);
			intent.putExtra("come_from", "goodsDetail");
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case "10":// 专题商品列表页:
			String _id = additinanInfo == null ? "" : additinanInfo.getInfoId();
			intent = ActivityActionConfig.getOtherShopIntent();
			// Subject lists use a separate shop intent keyed by subject id rather than the goods
			// list.
			intent.putExtra("shop_start_type", "shop_start_SUBJECT");
			intent.putExtra("shop_subject_id", _id);
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case "11":// 品牌专场 品牌 多品牌合集:
			intent = ActivityActionConfig
					.getUniveralGoodsListIntent();
			intent.putExtra("source", additinanInfo == null ? "" : additinanInfo
					.getInfoId());
			intent.putExtra("come_from", "goodsDetail");
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case "12":// 品牌专场 品牌 多品牌合集:
			intent = ActivityActionConfig
					.getUniveralGoodsListIntent();
			intent.putExtra("source", additinanInfo == null ? "" : additinanInfo
					.getInfoId());
			intent.putExtra("come_from", "goodsDetail");
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case "13":// 菜谱筛选
			intent = ActivityActionConfig
					.getRecipeDGCatalogFilter();
			intent.putExtra("recipeCatalog", additinanInfo == null ? ""
					: additinanInfo.getInfoId());

			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case "15":// 视频详情页:
			if (additinanInfo == null) {
				return;
			}
			intent = ActivityActionConfig.getUMPlayerIntent(
					additinanInfo.getInfoId(), additinanInfo.getTitle());
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}

			break;
		case "8":// 老版菜谱详情
			if (additinanInfo == null) {
				return;
			}
			// An empty recipe id leaves nothing to show, so the message is dropped.
			if (TextUtils.isEmpty(additinanInfo.getInfoId()))
				return;
			intent = ActivityActionConfig.getRecipeDetailIntent();
			// Replaces the action on the helper's intent so the old recipe detail screen is
			// targeted.
			intent.setAction("com.belnedex.fridge.AtyRecipeDetail");
			intent.putExtra("recipeId", additinanInfo.getInfoId());
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		// The catalog id picks an in-app feature: for "4" the food management intent is built and
		// started at the shared start below; ids not listed leave intent null and nothing opens.
		case "7":// 指向APP内部的某个功能，由catalogId指定
			String IntoFunctionDataId = additinanInfo == null ? "" : additinanInfo
					.getCatalogId();
			if (TextUtils.isEmpty(IntoFunctionDataId))
				return;
			if("1".equals(IntoFunctionDataId)){
				intent = ActivityActionConfig.getShopMainNew();
			} else if("2".equals(IntoFunctionDataId)){
				intent = ActivityActionConfig.getRadioIntent();
			} else if("3".equals(IntoFunctionDataId)){
				intent = ActivityActionConfig.getRecipeIntent();
			} else if("4".equals(IntoFunctionDataId)){
				intent = ActivityActionConfig.getFoodMngIntent();
			} else if("5".equals(IntoFunctionDataId)){
				intent = ActivityActionConfig.getSettingIntent();
			} else if("6".equals(IntoFunctionDataId)){
				intent = ActivityActionConfig.getUserCenterIntent();
			} else if("7".equals(IntoFunctionDataId)){
				intent = ActivityActionConfig.getAreaBuyIntent();
			} else if("8".equals(IntoFunctionDataId)){
				// Only an activated fridge may enter the fruit shop; otherwise the activation
				// screen is opened instead.
				if (UMShopFreeTokenLogic.getInstance().isFridgeActive()) {
					try {
						new UMShopFreeYiGuoLogic().fetchKidList(null, new IUMLogicListener() {

							@Override
							public void onSuccess(Object result, long total, long currPage) {
								// A non-empty kid list opens the fruit shop; an empty or non-list
								// result falls back to the goods list with source "yiguoKid".
								// Errors are ignored, so nothing opens on failure.
								if(result != null && result instanceof List && ((List)result).size() > 0){
									mActivity.startActivity(ActivityActionConfig.getYiguoIntent());
								}else{
									Intent intent = ActivityActionConfig.getUniveralGoodsListIntent();
									intent.putExtra("source", "yiguoKid");
									mActivity.startActivity(intent);
								}
							}

							@Override
							public void onError(String message) {

							}
						});
					} catch (Throwable e) {
						e.printStackTrace();
					}
				} else {
					try {
						intent = ActivityActionConfig.getFridgeActiveIntent();
						mActivity.startActivity(intent);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Returns here because starting happens in the callback or the activation branch,
				// not at the shared start below.
				return;

			} else if("10".equals(IntoFunctionDataId)){
				intent = ActivityActionConfig.getSeeingBelievingMainIntent();
			}

		// Shared start for the feature ids that set an intent above.
		if (intent != null) {
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {}
		}
			break;
		case "6":// 直接播放电台数据播放界面

			String channelId = additinanInfo == null ? "" : additinanInfo
					.getInfoId();
			// Without a channel id there is nothing to look up, so the message is logged and
			// dropped.
			if (TextUtils.isEmpty(channelId)) {
				Log.i(TAG, "---->channelId is empty");
				return;
			}
			try {
				UMRadioAdLogic logic = new UMRadioAdLogic();
				// Runs asynchronously; the callback keeps a reference to the activity and opens
				// the radio screen only when the lookup succeeds.
				logic.getChannelProgramInfo(channelId, new IUMLogicListener() {

					@Override
					public void onSuccess(Object result, long total, long currPage) {
						if (result instanceof List) {
							List<QingTingChannelAndProgramInfo> list = (List<QingTingChannelAndProgramInfo>) result;
							// Only the first entry of the result list is used; an empty list, a
							// null first entry or missing channel data opens nothing.
							if (list != null && list.size() > 0) {
								QingTingChannelAndProgramInfo channelInfo = list
										.get(0);
								if (list.get(0) == null)
									return;
								QingTingChannelInfoV2 data = channelInfo
										.getQingTingChannelInfo();
								Log.i(TAG, "---->start play radio");
								if (channelInfo != null && data != null) {
									// Broadcasts the whole entry first so listeners can begin
									// playback, then opens the radio screen.
									Intent intent = new Intent(
											PLAY_RADIO_ACTION);
									intent.putExtra("playInfo", channelInfo);
									mActivity.sendBroadcast(intent);

									// Copies the V2 channel fields into a QingTingChannelInfo
									// bean, which goes into the bundle as the serializable
									// "channel" extra.
									QingTingChannelInfo channelLocal = new QingTingChannelInfo();
										channelLocal.setDescription(data
												.getDescription());
										channelLocal.setType(data.getType());
										channelLocal.setCategory_id(data
												.getCategory_id());
										channelLocal.setId(data.getId());
										channelLocal.setIsCollAlready(data
												.getIsCollAlready());
										channelLocal.setMediainfo(data
												.getMediainfo());
										channelLocal.setThumbs(data.getThumbs());
										channelLocal.setTitle(data.getTitle());
										channelLocal.setUpdate_time(data
												.getUpdate_time());
										Bundle bundle = new Bundle();
										bundle.putString("PLAYACTION",
												"playprogram");
										bundle.putSerializable("channel",
												channelLocal);
										// The category id is turned into a string with +"" so the
										// bundle stores text whatever its numeric type.
										bundle.putString("categroyId",
												data.getCategory_id()+"");
										Intent channelIntent = ActivityActionConfig
												.getRadioNew();
										channelIntent
										.putExtra(
												"dragonfly_channel_id",
												data.getId());
										channelIntent
												.putExtras(bundle);
										mActivity.startActivity(channelIntent);
								}
							}
						}
					}

					@Override
					public void onError(String message) {

					}
				});
			} catch (Throwable e) {
				e.printStackTrace();
			}
			break;
		case "16"://菜谱搜索详情
			intent = ActivityActionConfig.getRRZRecipeDetail();
			intent.putExtra("recipeId", additinanInfo == null ? "" : additinanInfo
					.getInfoId());
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case "17":// 菜谱搜索筛选
			intent = ActivityActionConfig
					.getRRZRecipeSearch();
			// Sets the action explicitly to the RRZ recipe search screen, replacing what the
			// helper's intent carried.
			intent.setAction("com.belnedex.fridge.recipe.RecipeSearchRRZActivity");
			intent.putExtra("recipeCatalog", additinanInfo == null ? ""
					: additinanInfo.getInfoId());
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		case "18":// 链接到动作
			String action = additinanInfo == null ? "" : additinanInfo.getInfoId();
			intent = ActivityActionConfig.getIntentByAction(action);
			// Every map entry becomes a string extra via toString, with null values kept as null;
			// for example a map {"id": 7} adds extra "id" = "7".
			Map infoMap = additinanInfo.getInfoMap();
			if(null != infoMap){
				 Iterator<String> keys = infoMap.keySet().iterator();
				    while( keys.hasNext() ){
				      String key = keys.next();
				      Object value = infoMap.get(key);
				      intent.putExtra(key, value == null ? null : value.toString());
				    }
			}
			// Checked after the extras are copied; an empty action starts nothing.
			if(TextUtils.isEmpty(action)) return;
			try {
				mActivity.startActivity(intent);
			} catch (Exception e) {
			}
			break;
		default:
			break;
		}
	}
}
