/*
 * Turns an advertisement record into navigation. jump reads the numeric action code and the detail
 * parameters, and fills a JumpInfo with only the fields the target screen needs. It then passes an
 * Intent from ActivityActionConfig to startActivity, which puts the JumpInfo as JSON under the
 * "um.intent" extra. Two paths wait on asynchronous logic first: action 7 with module "8" may load
 * a kid list before it picks a screen, and action 6 loads radio data and sends a broadcast instead
 * of opening a screen. Action codes that have no case do nothing.
 */
package com.belnedex.common.ui.config;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoDetailV2;
import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.beans.qingting.QingTingProgramInfo;
import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.dialog.UMAdDialog;
import com.belnedex.common.utils.IqiyiUtils;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeYiGuoLogic;
import com.belnedex.content.logic.logic.radio.UMRadioAdLogic;

import java.util.List;

public class UmAdvertiseJump {
	/**
	 * Extra key that holds the JumpInfo JSON; receiving screens must read the same key.
	 */
	public static final String IntentExtra = "um.intent";
	/**
	 * Same text as the literal key saved in case 2 of jump, so the two must stay equal.
	 */
	public static final String Iqiyi = "isIqiyi";

	private static final String TAG = "UmAdvertiseJump";

	/**
	 * The early return lets every case read detail without its own null check; an action such as 0
	 * or 14 matches no case and opens nothing.
	 */
	public static void jump(final Activity activity, AdvertiseInfoV2 info) {
		if (info == null || info.getParam() == null)
			return;

		AdvertiseInfoDetailV2 detail = info.getParam();
		Intent meIntent;
		JumpInfo jumpInfo;
		switch (info.getAction()) {
		case 1: // 跳转自营商城的分类
			jumpInfo = new JumpInfo();
			jumpInfo.setShopStartType("shop_start_catalog");
			jumpInfo.setShopCatalogId(detail.getCatalogId());
			// The place key comes from the outer info, not from detail.
			jumpInfo.setShopPlaceKey(info.getPlaceKey());
			meIntent = ActivityActionConfig.getShopMainNew();
			startActivity(activity, meIntent, jumpInfo);
			break;
		case 2: // 打开爱奇艺客户端播放视频
			// The flag is written before handing off to the external video client; the app's
			// player is paused only when both the application instance and its player exist.
			SharedPreferencesCacheUtil.saveData("isIqiyi", true);
			IqiyiUtils.forwardQYClient(detail.getAlbumid(), detail.getTvid(), activity);
			if (UMApplication.getInstance() != null && UMApplication.getInstance().getMediaPlayerIml() != null) {
				UMApplication.getInstance().getMediaPlayerIml().pause();
			}
			break;
		case 3:// 弹出显示图片的Dialog
			new UMAdDialog(activity, detail.getPicList()).show();
			break;
		case 4: // 打开Web页面
			// moduleType 1 picks the shop variant of the browser; any other value uses the general
			// browser.
			if (info.getModuleType() == 1) {
				meIntent = ActivityActionConfig.getWebBrowserIntentShop();
			} else {
				meIntent = ActivityActionConfig.getWebBrowserIntent();
			}

			jumpInfo = new JumpInfo();
			jumpInfo.setWebUrl(detail.getWebSiteUrl());
			startActivity(activity, meIntent, jumpInfo);
			break;
		case 5: // 跳转自营商品
			jumpInfo = new JumpInfo();
			jumpInfo.setShopGoodId(detail.getProductId());
			meIntent = ActivityActionConfig.getShopGoodsDetailNew();
			startActivity(activity, meIntent, jumpInfo);
			break;
		case 6: // 沥耳听文章
			// infoId serves as the program id here; the loader itself checks for an empty id and
			// for the activity type.
			startLoadRadioInfo(activity, detail.getInfoId());
			break;
		case 7: // 定制页
			openModule(activity, detail.getCatalogId());
			break;
		case 8:// 跳菜谱详情
			String recipeId = detail.getInfoId();
			// A null or empty recipe id returns before any intent is built, so no screen opens.
			if (TextUtils.isEmpty(recipeId)) {
				return;
			}
			jumpInfo = new JumpInfo();
			jumpInfo.setRecipeId(recipeId);
			meIntent = ActivityActionConfig.getRecipeDetailIntent();
			startActivity(activity, meIntent, jumpInfo);
			break;
		// Actions 9 and 11 build the same intent: infoId becomes the shop source for the area-buy
		// item screen.
		case 9:// 跳转今日团购
			jumpInfo = new JumpInfo();
			jumpInfo.setShopSource(detail.getInfoId());
			meIntent = ActivityActionConfig.getAreaBuyItemIntent();
			startActivity(activity, meIntent, jumpInfo);
			break;
		case 10: // 跳转自营商城专题栏目
			jumpInfo = new JumpInfo();
			// Actions 10 and 12 open the same shop screen; only 10 sets the subject start type and
			// the subject id, while 12 sets just the source.
			jumpInfo.setShopStartType("shop_start_SUBJECT");
			jumpInfo.setShopSubjectId(detail.getInfoId());
			meIntent = ActivityActionConfig.getOtherShopIntent();
			startActivity(activity, meIntent, jumpInfo);
			break;
		case 11:// 跳转今日团购列表
			jumpInfo = new JumpInfo();
			jumpInfo.setShopSource(detail.getInfoId());
			meIntent = ActivityActionConfig.getAreaBuyItemIntent();
			startActivity(activity, meIntent, jumpInfo);
			break;
		case 12: // 跳转自营商城 全部商品
			jumpInfo = new JumpInfo();
			jumpInfo.setShopSource(detail.getInfoId());
			meIntent = ActivityActionConfig.getOtherShopIntent();
			startActivity(activity, meIntent, jumpInfo);
			break;
		case 13:
			jumpInfo = new JumpInfo();
			jumpInfo.setRecipeCatalog(detail.getInfoId());
			meIntent = ActivityActionConfig.getRecipeIntent();
			startActivity(activity, meIntent, jumpInfo);
			break;
		}
	}

	/**
	 * Maps the strings "1" to "8" to screens opened without extras; null or any other string opens
	 * nothing.
	 */
	private static void openModule(final Activity activity, String module) {
		Intent meIntent = null;
		if ("1".equals(module)) {
			meIntent = ActivityActionConfig.getShopMainNew();
			startActivity(activity, meIntent, null);
		} else if ("2".equals(module)) {
			meIntent = ActivityActionConfig.getRadioIntent();
			startActivity(activity, meIntent, null);
		} else if ("3".equals(module)) {
			meIntent = ActivityActionConfig.getRecipeIntent();
			startActivity(activity, meIntent, null);
		} else if ("4".equals(module)) {
			meIntent = ActivityActionConfig.getFoodMngIntent();
			startActivity(activity, meIntent, null);
		} else if ("5".equals(module)) {
			meIntent = ActivityActionConfig.getSettingIntent();
			startActivity(activity, meIntent, null);
		} else if ("6".equals(module)) {
			meIntent = ActivityActionConfig.getUserCenterIntent();
			startActivity(activity, meIntent, null);
		} else if ("7".equals(module)) {
			meIntent = ActivityActionConfig.getAreaBuyIntent();
			startActivity(activity, meIntent, null);
		} else if ("8".equals(module)) {
			// When the fridge is active, the kid list is fetched asynchronously and the screen is
			// chosen in the callback; otherwise the fridge activation screen opens at once.
			if (UMShopFreeTokenLogic.getInstance().isFridgeActive()) {
				new UMShopFreeYiGuoLogic().fetchKidList(null, new IUMLogicListener() {
					@Override
					public void onSuccess(Object data, long currentPage, long totalPage) {
						// For example, a list of 3 entries opens the Yiguo screen, while an empty
						// list or a non-list result opens the area-buy item screen with source
						// "yiguoKid".
						if (data instanceof List && ((List) data).size() > 0) {
							startActivity(activity, ActivityActionConfig.getYiguoIntent(), null);
						} else {
							JumpInfo jumpInfo = new JumpInfo();
							jumpInfo.setShopSource("yiguoKid");
							startActivity(activity, ActivityActionConfig.getAreaBuyItemIntent(), jumpInfo);
						}
					}

					// A failed fetch opens no screen and shows nothing.
					@Override
					public void onError(String errorInfo) {
					}
				});
			} else {
				meIntent = ActivityActionConfig.getFridgeActiveIntent();
				startActivity(activity, meIntent, null);
			}

		}
	}

	/**
	 * Needs a non-empty program id and a UMBaseActivity, because it uses that class's progress
	 * helpers; otherwise it returns without a request.
	 */
	private static void startLoadRadioInfo(final Activity activity, final String programId) {
		if (TextUtils.isEmpty(programId) || !(activity instanceof UMBaseActivity)) {
			return;
		}
		final UMBaseActivity umActivity = (UMBaseActivity) activity;
		// Both callbacks dismiss this progress indicator, so it cannot stay on screen after the
		// request ends.
		umActivity.showLoadProgress();
		new UMRadioAdLogic().getChannelProgramInfo(programId, new IUMLogicListener() {
			@Override
			public void onSuccess(Object data, long currentPage, long totalPage) {
				umActivity.dismissLoadProgress();

				// Only the first element is used; an empty list or a null first entry ends with no
				// broadcast and no message.
				if (data instanceof List) {
					List<QingTingChannelAndProgramInfo> resList = (List<QingTingChannelAndProgramInfo>) data;
					if (resList.size() > 0) {
						QingTingChannelAndProgramInfo info = resList.get(0);
						if (info != null) {
							JumpInfo jumpInfo = new JumpInfo();
							jumpInfo.setRadioChannelInfo(info.getQingTingChannelInfo());
							jumpInfo.setRadioProgramInfos(info.getQingTingProgramInfos());
							// This action string must match the receiver's intent filter, or the
							// radio data goes nowhere.
							Intent meIntent = new Intent("com.belnedex.common.ui.config.UMAdvertiseConfig.playRadio");
							sendBroadcast(umActivity, meIntent, jumpInfo);
						}
					}
				}
			}

			@Override
			public void onError(String errorInfo) {
				umActivity.dismissLoadProgress();
			}
		});
	}

	/**
	 * A null jumpInfo sends the intent with no extra, as openModule does; any exception, such as
	 * no activity matching the intent, is logged at debug level and the caller is not told.
	 */
	private static void startActivity(Activity activity, Intent intent, JumpInfo jumpInfo) {
		try {
			if (jumpInfo != null) {
				intent.putExtra(IntentExtra, JSON.toJSONString(jumpInfo));
			}
			activity.startActivity(intent);
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}

	/**
	 * Unlike startActivity, this always serializes jumpInfo; failures are logged and dropped.
	 */
	private static void sendBroadcast(Activity activity, Intent intent, JumpInfo jumpInfo) {
		try {
			intent.putExtra(IntentExtra, JSON.toJSONString(jumpInfo));
			activity.sendBroadcast(intent);
		} catch (Exception e) {
			Log.d(TAG, e.toString());
		}
	}

	/**
	 * Flat bean: each jump case fills only its own fields and leaves the rest null. fastjson
	 * serializes it through the public getters, since the fields are package-private, so a new
	 * field needs a getter to reach the JSON.
	 */
	public static class JumpInfo {
		String shopPlaceKey;
		/**
		 * The values set in this file are "shop_start_catalog" and "shop_start_SUBJECT".
		 */
		String shopStartType;
		String shopCatalogId;
		String shopGoodId;
		/**
		 * Holds infoId for actions 9, 11 and 12, or the literal "yiguoKid" from openModule.
		 */
		String shopSource;
		String shopSubjectId;
		String webUrl;
		String recipeId;
		String recipeCatalog;
		QingTingChannelInfoV2 radioChannelInfo;
		List<QingTingProgramInfo> radioProgramInfos;

		public String getShopCatalogId() {
			return shopCatalogId;
		}

		public void setShopCatalogId(String shopCatalogId) {
			this.shopCatalogId = shopCatalogId;
		}

		public String getShopPlaceKey() {
			return shopPlaceKey;
		}

		public void setShopPlaceKey(String shopPlaceKey) {
			this.shopPlaceKey = shopPlaceKey;
		}

		public String getShopStartType() {
			return shopStartType;
		}

		public void setShopStartType(String shopStartType) {
			this.shopStartType = shopStartType;
		}

		public String getShopGoodId() {
			return shopGoodId;
		}

		public void setShopGoodId(String shopGoodId) {
			this.shopGoodId = shopGoodId;
		}

		public String getShopSource() {
			return shopSource;
		}

		public void setShopSource(String shopSource) {
			this.shopSource = shopSource;
		}

		public String getShopSubjectId() {
			return shopSubjectId;
		}

		public void setShopSubjectId(String shopSubjectId) {
			this.shopSubjectId = shopSubjectId;
		}

		public String getWebUrl() {
			return webUrl;
		}

		public void setWebUrl(String webUrl) {
			this.webUrl = webUrl;
		}

		public QingTingChannelInfoV2 getRadioChannelInfo() {
			return radioChannelInfo;
		}

		public void setRadioChannelInfo(QingTingChannelInfoV2 radioChannelInfo) {
			this.radioChannelInfo = radioChannelInfo;
		}

		public List<QingTingProgramInfo> getRadioProgramInfos() {
			return radioProgramInfos;
		}

		public void setRadioProgramInfos(List<QingTingProgramInfo> radioProgramInfos) {
			this.radioProgramInfos = radioProgramInfos;
		}

		public String getRecipeId() {
			return recipeId;
		}

		public void setRecipeId(String recipeId) {
			this.recipeId = recipeId;
		}

		public String getRecipeCatalog() {
			return recipeCatalog;
		}

		public void setRecipeCatalog(String recipeCatalog) {
			this.recipeCatalog = recipeCatalog;
		}
	}
}
