/*
 * Collects the intent action strings and extra keys that screens use to open one another without
 * referring to each other's classes, plus static factories that turn an action into an Intent
 * ready to launch. Nearly every factory delegates to getIntentByAction, which builds a fresh
 * implicit Intent carrying only the action. Android therefore picks the target at launch time by
 * matching intent filters. A few factories also attach extras such as video path and title, ad
 * type or a payment sign, and startAliPayIntent goes one step further and starts the activity
 * itself. Nothing is stored between calls: every field is a compile-time constant, and each
 * Intent-returning call creates a new Intent.
 */
package com.belnedex.common.ui.config;

import android.app.Activity;
import android.content.Intent;

import com.belnedex.common.utils.StringUtils;

/**
 * Only static members appear here, so callers use the class name directly and never need an
 * instance.
 */
public class ActivityActionConfig {

	/**
	 * This is an extra key, not an action. Callers put and read values with it, and no factory in
	 * this class passes it to getIntentByAction.
	 */
	public static final String ACCESS_TOKEN = "assets_token";

	/**
	 * An action string like this one must equal an action declared in the receiving activity's
	 * intent filter. startActivity adds the default category to implicit intents, so that filter
	 * also needs the default category, or resolution finds no match.
	 */
	public static final String ATY_YG = "com.belnedex.fridge.yiguo";

	public static final String ATY_WEATHER = "com.belnedex.fridge.weather";

	public static final String ATY_HOME_PAGE = "com.belnedex.fridge.homepage";

	public static final String ATY_SHOP_USER_ADDRESS = "com.belnedex.fridge.aty.user.address";

	public static final String ATY_HISENSE_SHOP_USER_ADDRESS = "com.belnedex.fridge.hisense.aty.user.address";

	public static final String ATY_USER_CENTER = "com.belnedex.fridge.user.center";

	public static final String ATY_SHOP = "com.belnedex.fridge.shop";

	public static final String ATY_GUIDE = "com.belnedex.fridge.guide";

	/**
	 * Resolution compares this string exactly, character for character. Any edit here must be made
	 * in the receiving activity's intent filter at the same time, or getWebBrowserIntent stops
	 * reaching it.
	 */
	public static final String ATY_WEB_BROWSER = "com.belnedex.fridge.webbraowser";

	public static final String ATY_WEB_BROWSER_SHOP = "com.belnedex.fridge.webbraowser.shop";

	/**
	 * Although this value is shaped like a class name, it is used only as an action, through
	 * getShopDetailIntent. Renaming that class therefore has no effect on resolution, while
	 * changing this string does.
	 */
	public static final String ATY_SHOP_DETAIL = "com.belnedex.fridge.ShoppingDetailActivity";

	public static final String ATY_SHOP_PHONE_SUBMIT = "com.belnedex.fridge.PhoneSubmitActivity";

	public static final String ATY_SHOP_COLLECT = "com.belnedex.fridge.AtyShopCollect";

	public static final String ATY_SHOP_CART = "com.belnedex.fridge.AtyShopCart";

	public static final String ATY_SHOP_NEW_MAIN_ACTION = "com.belnedex.fridge.shop.main.new";

	public static final String ATY_GOODS_COMMENT = "com.belnedex.fridge.shop.ui.activity.comment.AtyGoodsComment";

	public static final String ATY_SHOP_COLLECT_LIST = "com.belnedex.fridge.shop.collect.new";

	public static final String ATY_SHOP_NEW_FAST_BUY = "com.belnedex.fridge.shop.fast_buy.new";

	public static final String ATY_SHOP_NEW_FAST_BUY_DETAIL = "com.belnedex.fridge.shop.fast_buy_detail.new";

	public static final String ATY_SHOP_NEW_GOODS_DETAIL = "com.belnedex.fridge.shop.goods_detail.new";

	public static final String ATY_SHOP_PURCHASE = "com.belnedex.fridge.shop.aty.purchase";

	/**
	 * ATY_SHOP_CART and this constant are distinct strings. getShopCartIntent and getShopCartNew
	 * can therefore resolve to different activities, and one cannot stand in for the other.
	 */
	public static final String ATY_SHOP_NEW_SHOP_CART = "com.belnedex.fridge.shop.shop_cart.new";

	public static final String ATY_SHOP_NEW_ORDER_SUBMIT = "com.belnedex.fridge.shop.order_submit.new";

	public static final String ATY_HISENSE_SHOP_NEW_ORDER_SUBMIT = "com.belnedex.fridge.hisense.shop.order_submit.new";

	public static final String ATY_SHOP_NEW_ORDER_SUCCESS_ACTION = "com.belnedex.fridge.shop.order_success.new";

	/**
	 * This is an extra key rather than an action, even though it sits among ATY_ action constants.
	 * None of the factories here uses it.
	 */
	public static final String SHOP_ORDER_DETAIL_INFO = "shop_order_detail_info";

	public static final String ATY_SHOP_NEW_ORDER_LIST = "com.belnedex.fridge.shop.order_list.new";

	public static final String ATY_SHOP_NEW_ORDER_LIST_DETAIL = "com.belnedex.fridge.shop.order_list_detail.new";

	public static final String ATY_SHOP_ONE_HOUT_ARRIVE = "com.belnedex.fridge.shop.order.one.hour.arrive";

	public static final String ATY_SHOP_ADDRESS_SELECT = "com.belnedex.fridge.shop.order.address.select";

	public static final String ATY_SHOP_NEW_COUPON = "com.belnedex.fridge.shop.coupon";

	public static final String ATY_USE_COUPON = "com.belnedex.fridge.shop.ui.activity.coupon.AtyCouponUse";

	public static final String ATY_PHOTO_ALBUM = "com.belnedex.fridge.photoalbum";

	public static final String ATY_SETTING = "com.belnedex.fridge.SettingFragmentActivity";

	public static final String ATY_SHOP_WALLET = "com.belnedex.fridge.shop.activity.wallet";

	public static final String ATY_HISENSE_SHOP_NEW_GOODS_DETAIL = "com.belnedex.fridge.hisense.shop.goods_detail.new";

	public static final String ATY_SHOP_LIVE_RECHARGE = "com.belnedex.fridge.fridge.aty.live.recharge";

	public static final String ATY_SHOP_PHONE_RECHARGE = "com.belnedex.fridge.fridge.aty.phone.recharge";

	public static final String ATY_SHOP_NEW_ADVERSE_YIGUO_COUPON = "com.belnedex.fridge.fridge.adverse.yiguocoupon";

	public static final String ATY_SHOP_NEW_GETCOUPON_CENTER = "com.belnedex.fridge.shop.getcoupons_center";

	public static final String ATY_SHOP_O2O_GOODS_SEARCH = "com.belnedex.fridge.shop.o2o.goods.search";

	public static final String ATY_SHOP_GOODS_FILTER = "com.belnedex.fridge.shop.goods.filter";

	public static final String ATY_SHOP_NEW_SHOP_CATALOG = "com.belnedex.fridge.shop.shop_catalog";

	public static final String ATY_SHOP_NEW_FRIDGE_ACTIVE = "com.belnedex.fridge.fridge.active";

	public static final String ATY_SHOP_NEW_FRIDGE_ACTIVE_SUCCESS = "com.belnedex.fridge.fridge.active.success";

	public static final String ATY_SHOP_FREEBUY_CHECKSTAND = "com.belnedex.fridge.fridge.aty.checkstand";

	public static final String ATY_USER_ORDER = "com.belnedex.fridge.AtyUserOrder";

	/**
	 * Actions are matched as whole strings. This value and ATY_SHOP_COUPON_USED, which only adds a
	 * suffix to it, never match each other's filters.
	 */
	public static final String ATY_SHOP_COUPON_OVERDUE = "com.belnedex.fridge.coupon";

	public static final String ATY_SHOP_COUPON_USED = "com.belnedex.fridge.coupon.used";

	public static final String ATY_SHOP_RECOMMEND_GOODS = "com.belnedex.fridge.shop.ui.activity.atyshopgoodsrecommend";

	public static final String ATY_SHOP_USED_COUPON = "com.belnedex.fridge.shop.ui.activity.atyusedcouponinfo";

	public static final String ATY_SHOP_FREEBUY_YIGUO = "com.belnedex.fridge.fridge.aty.shop_yiguo";

	public static final String ATY_LIVE_PAYMENT_ACTION = "com.belnedex.fridge.shop.ui.activity.atylivepayment";

	public static final String ATY_LIVE_PAYMENT_FAMILY_MANAGER = "com.belnedex.fridge.shop.ui.activity.atylivepaymentfamilymanager";

	public static final String ATY_LIVE_PAYMENT_ACCOUNT_MANAGER = "com.belnedex.fridge.shop.ui.activity.atylivepaymentaccountmanager";

	public static final String ATY_LIVE_PAYMENT_ACCOUNT_PAY = "com.belnedex.fridge.shop.ui.activity.atylivepaymentacountpay";

	public static final String ATY_LIVE_PAYMENT_SELECT_COMPANY = "com.belnedex.fridge.shop.ui.activity.atylivepaymentselectcompany";

	public static final String ATY_LIVE_PAYMENT_RECORD = "com.belnedex.fridge.shop.ui.activity.atylivepaymentrecord";

	/**
	 * These four values have no package-style prefix, so they act as extra keys or values rather
	 * than actions. None of the factories in this class reads them.
	 */
	public static final String SHOP_ORDER_ALL_ORDER = "shop_order_all_order";

	public static final String SHOP_ORDER_WAIT_COMMENT = "shop_order_wait_comment";

	public static final String SHOP_ORDER_WAIT_DELIVER = "shop_order_wait_deliver";

	public static final String SHOP_ORDER_CANCEL_PAY = "shop_order_cancel_pay";

	/**
	 * SHOP_CARD and SHOP_CARD_CHECK are actions despite lacking the ATY_ prefix. getAtyCardIntent
	 * and getShopAtyCard pass them to getIntentByAction.
	 */
	public static final String SHOP_CARD = "com.belnedex.fridge.shop.activity.shoppingcard";

	public static final String SHOP_CARD_CHECK = "com.belnedex.fridge.shop.activity.cardcheck";

	public static final String KEYWORD = "keyword";

	public static final String ADVERISE = "adverise";

	public static final String ATY_EDIT_ADVERISE = "com.belnedex.fridge.shop.edit.adverise";

	/**
	 * This is an extra key. The two constants after it are actions, reached through
	 * getAreaBuyIntent and getAreaBuyItemIntent.
	 */
	public static final String PARAM_SHOP_NEW_AREA_BUY_TYPE = "shop_new_area_type";

	public static final String ATY_SHOP_AREA_BUY = "com.belnedex.fridge.shop.areabuy.new";

	public static final String ATY_SHOP_AREA_ITEM_BUY = "com.belnedex.fridge.shop.areabuy.item.new";

	/**
	 * The player and video-view actions here are the ones the factories near the end of the class
	 * combine with "videoPath" and "videoTitle" extras.
	 */
	public static final String ATY_UM_PLAYER = "com.belnedex.umplayer.UMVideoActivity";

	public static final String ATY_UM_ADPLAYER = "com.belnedex.fridge.banner.openscreenvideo";

	public static final String ATY_VIDEO_VIEW = "com.belnedex.fridge.VideoActivity";

	public static final String ATY_ALIPAY = "com.belnedex.um_alipay.activity";

	public static final String ATY_HOME_FULLSCREEN_AD = "com.belnedex.fridge.banner.fullscreen";

	public static final String ATY_SPLASH_FULLSCREEN_AD = "com.belnedex.fridge.banner.splashscreen";

	/**
	 * ACTION_PARAM and SETTING_ACTION share the value "extra_action". An extra written under
	 * either name can be read under the other, and changing one string without the other would
	 * split them into two separate keys.
	 */
	public static final String ACTION_PARAM = "extra_action";

	public static final String YIGUO_HISTORY = "com.belnedex.fridge.yiguo.history";

	public static final String COME_FROM = "come_from";

	public static final String ATY_CENTER_MESSAGE = "com.belnedex.fridge.launcher.center.message";

	public static final String SETTING_USER_VOICE = "setting_user_voice";

	public static final String ATY_BILL = "com.belnedex.fridge.fridge.aty.bill";

	public static final String ATY_ALL_FOOD_NEW = "com.belnedex.fridge.haiercommon.ui.activity.food.AtyAllFoods";

	public static final String ATY_ADD_FOOD_NEW = "com.belnedex.fridge.haiercommon.ui.activity.food.AtyAddFood";

	/**
	 * Unlike its neighbours, this action has no dotted prefix. getImageRecNewIntent sends it
	 * unchanged, so the receiving filter must declare exactly this bare string.
	 */
	public static final String FOOD_IMAGE_REC = "ImageRecognizeFoodActivity";

	public static final String ATY_FRIDGE_RECIPE_NEW = "com.belnedex.fridge.haiercommon.ui.activity.food.AtyFridgeRecipe";

	/**
	 * These two extra keys are not used by any method in this class. Their string values, not the
	 * constant names, are what end up in an Intent's extras.
	 */
	public static final String PRODUCT_ID_LIST = "product_id_list";
	public static final String QTY_LIST = "product_qty_list";

	public static final String ATY_VIDEO = "com.belnedex.fridge.AtyVideo";

	public static final String ATY_LIBRARY = "com.belnedex.fridge.library";

	public static final String ATY_ENTERTAIN_USER = "com.belnedex.haier.media.uesr";

	public static final String ATY_ENTERTAIN_SEARCH = "com.belnedex.haier.media.search";

	public static final String ATY_NETEASE_RADIO = "com.belnedex.fridge.NeteaseRadio";

	public static final String ATY_NETEASE_MUSIC = "com.belnedex.fridge.NeteaseMusic";

	public static final String ATY_RADIO = "com.belnedex.fridge.radio";

	public static final String ATY_NETEASE_ALBUM = "com.belnedex.fridge.AtyAlbum";

	public static final String ATY_RADIO_DETAIL = "com.belnedex.fridge.AtyRadioDetail";

	public static final String ATY_MUSIC = "com.belnedex.fridge.AtyMusic";

	public static final String ATY_MUSIC_PLAY = "com.belnedex.fridge.AtyMusicPlay";

	public static final String ATY_MUSIC_DETAIL = "com.belnedex.fridge.AtyMusicDetail";

	public static final String ATY_MUSIC_SEARCH = "com.belnedex.fridge.AtyMusicSearch";

	public static final String ATY_PPTV = "com.belnedex.haier.media.AtyPptv";

	public static final String ATY_PPTV_VIDEO = "com.belnedex.fridge.AtyPPTVVideo";

	public static final String MEDIA_YOUKU = "com.belnedex.fridge.youku.video";

	public static final String MEDIA_AITING = "com.belnedex.fridge.media.AtyAiTing";

	public static final String MEDIA_DRAGONFLY = "com.belnedex.fridge.media.AtyDragonflyMusic";

	public static final String MEDIA_AITING_RADIO_STATION = "com.belnedex.fridge.media.AtyAiTingRadioStation";

	public static final String MEDIA_DRAGONFLY_RADIO_STATION = "com.belnedex.fridge.media.AtyDragonflyRadioStation";

	public static final String MEDIA_HISTORY = "com.belnedex.fridge.media.AtyHistory";

	public static final String ATY_MEDIA_COLLET = "com.belnedex.fridge.media.ActivityCollect";

	public static final String MEDIA_YOUKU_DETAIL = "com.belnedex.haier.media.youku.detail";

	public static final String ATY_RECIPE = "com.belnedex.fridge.AtyRecipe";

	public static final String ATY_RECIPE_DETAIL = "com.belnedex.fridge.AtyRecipeDetail";

	/**
	 * Only the string value of an extra key reaches the Intent. A receiver that reads
	 * "productIdStr" directly therefore matches SHOP_GOODS_ID, even though the constant's name
	 * differs.
	 */
	public static final String IS_O2O_SHOP = "oneHourArrive";

	public static final String SHOP_GOODS_GUIDE_MESSAGE = "goodsGuideMessage";

	public static final String SHOP_GOODS_ID = "productIdStr";

	public static final String SHOP_GOODS_ID_LIST = "productIdList";

	public static final String SHOP_CATLOG_ID = "goodCatlogId";

	public static final String SHOP_GOODS_ACTIVITY_CODE = "activityCode";

	public static final String SHOP_MODULE = "shopModule";

	public static final String SHOP_SOURCE = "shopSource";

	public static final String SOURCE = "source";

	public static final String SHOP_YXHH = "YXHH";

	/**
	 * These are actions despite the missing ATY_ prefix. Each one has its own factory further down
	 * that passes it to getIntentByAction.
	 */
	public static final String SHOP_PERSON_CENTER = "com.belnedex.fridge.person.center";

	public static final String HISENSE_SHOP_PERSON_CENTER = "com.belnedex.fridge.hisense.person.center";

	public static final String SHOP_MAIN_SECOND_CATAGLOD_ID = "main_second_catalog_id";
	public static final String SHOP_MAIN_SECOND_CATAGLOD_NAME = "main_second_catalog_name";

	public static final String SHOP_CATAGLOD_ID = "catalog_id";
	public static final String SHOP_SUBJECT_ID = "shop_subject_id";

	public static final String SHOP_ORDER_NOT_RECEIVED = "not_received";
	public static final String SHOP_ORDER_DETAIL_ID = "shop_order_detail_id";

	public static final String SHOP_PLACE_KEY = "shop_place_key";

	public static final String SHOP_ORDER_DETAIL = "shop_order_detail";

	/**
	 * This is the same string as ACTION_PARAM, so both names address a single extra slot on an
	 * Intent.
	 */
	public static final String SETTING_ACTION = "extra_action";
	public static final String SETTING_USER_ID = "setting_user_id";
	public static final String SETTING_USER = "setting_user";
	public static final String SETTING_FRIDGE = "setting_fridge";
	public static final String SETTING_SERVICE = "setting_service";
	public static final String SETTING_SYSTEM = "wifi";
	public static final String SHOP_GOODS_PURCHASE = "shop_goods_purchase";

	/**
	 * The three special-mode actions differ only by a suffix, which is part of the action string.
	 * Each receiving filter must carry its own suffix, and each action is reached through its own
	 * factory.
	 */
	public static final String ATY_SPECIAL_MODE = "com.belnedex.fridge.FridgeSpecialModeActivity";
	public static final String ATY_SPECIAL_MODE372 = "com.belnedex.fridge.FridgeSpecialModeActivity372";
	public static final String ATY_SPECIAL_MODE401 = "com.belnedex.fridge.FridgeSpecialModeActivity401";
	public static final String MARS_MACHINE_FUNCTION = "com.belnedex.fridge.MachineFunction";

	public static final String ATY_WRITE_LOGISTICS_NUMBER = "com.belnedex.fridge.writelogistics.number";

	public static final String ATY_LOGISTICS = "com.belnedex.fridge.shop.ui.activity.logistics.AtyLogistics";

	public static final String SHOP_START_TYPE = "shop_start_type";

	public static final String START_FROM_SHOP_CART = "start_from_shop_cart";

	public static final String ATY_RECIPE_MODE = "com.belnedex.fridge.AtyRecipeModel";

	public static final String ATY_FAMILY_NUTRITIONANALYSIS = "com.belnedex.fridge.AtyFamilyNutritionAnalysis";

	public static final String ATY_RRZ_RECIPE = "com.belnedex.fridge.RRZAtyRecipe";

	public static final String ATY_RRZ_DETAIL = "com.belnedex.fridge.recipe.RRZRecipeDetail";

	public static final String ATY_RRZ_CATALOG_SEARCH = "com.belnedex.fridge.recipe.RecipeSearchRRZActivity";

	/**
	 * This is an extra key, not an action. No factory here attaches it, so callers add it
	 * themselves when they need it.
	 */
	public static final String WEB_HTML = "html";

	public static final String ATY_RECIPE_SEARCHLIST = "com.belnedex.fridge.recipe.DGSearchActivity";

	public static final String ATY_RECIPE_CATEGORY = "com.belnedex.fridge.recipe.category";

	public static final String ATY_DG_RECIPE = "com.belnedex.fridge.douguo.AtyHome";

	public static final String ATY_DG_CATALOG_FILTER = "com.belnedex.fridge.recipe.DGCatalogFilterActivity";

	public static final String ATY_RECIPE_USER_CENTER = "com.belnedex.fridge.recipe.UserCenterActivity";

	public static final String ATY_FOOD_DETAL_DIALOG = "com.belnedex.fridge.AtyFoodDetailDialog";

	public static final String ATY_FOOD_MNG = "com.belnedex.fridge.AtyFoodMng";

	public static final String ATY_PUBLIC_FOOD = "com.belnedex.fridge.AtyPublicFood";

	public static final String ATY_FOOD_STORAGE = "com.belnedex.fridge.AtyFoodStorage";

	public static final String ATY_NEW_RADIO = "com.belnedex.fridge.media.radio";

	public static final String ATY_MEDIA_MAIN = "com.belnedex.fridge.media.main";

	public static final String GOODS_DETAIL = "goodsDetail";

	/**
	 * Builds an implicit Intent holding only the action: no component, package, data or flags. The
	 * system chooses the target by intent-filter match. If several activities match, a chooser may
	 * be shown, and if none match, startActivity throws ActivityNotFoundException. A new Intent is
	 * created on every call, so extras added by one caller never appear in another caller's
	 * Intent.
	 */
	public static Intent getIntentByAction(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		return intent;
	}

	/**
	 * Each one-line factory from here on only fixes an action on a fresh Intent from
	 * getIntentByAction. Callers add any extras or flags themselves before starting it.
	 */
	public static Intent getIntentPhotoAlbum() {
		return getIntentByAction(ATY_PHOTO_ALBUM);
	}

	public static Intent getRecipeUserCenter() {
		return getIntentByAction(ATY_RECIPE_USER_CENTER);
	}

	public static Intent getIntenLiveRecharge() {
		return getIntentByAction(ATY_SHOP_LIVE_RECHARGE);
	}

	public static Intent getIntenPhoneRecharge() {
		return getIntentByAction(ATY_SHOP_PHONE_RECHARGE);
	}

	public static Intent getIntenCouponGetCenter() {
		return getIntentByAction(ATY_SHOP_NEW_GETCOUPON_CENTER);
	}

	public static Intent getIntentO2oSearchGoods() {
		return getIntentByAction(ATY_SHOP_O2O_GOODS_SEARCH);
	}

	public static Intent getIntenGoodsFilter() {
		return getIntentByAction(ATY_SHOP_GOODS_FILTER);
	}

	public static Intent getIntenShopPurchase() {
		return getIntentByAction(ATY_SHOP_PURCHASE);
	}

	public static Intent getIntenEditAdverise() {
		return getIntentByAction(ATY_EDIT_ADVERISE);
	}

	public static Intent getIntenShopCatalog() {
		return getIntentByAction(ATY_SHOP_NEW_SHOP_CATALOG);
	}

	/**
	 * Constants declared between the factories belong to the same class-level set as those at the
	 * top. Where they sit in the file has no effect on how they are used.
	 */
	public static final String ATY_SHOP_SEEING_BELIEVING_MAIN = "com.belnedex.fridge.fridge.aty.seeingbelieving.main";

	public static final String ATY_SHOP_SEEING_BELIEVING_LIST = "com.belnedex.fridge.fridge.aty.seeingbelieving.list";

	public static final String ATY_SHOP_SEEING_BELIEVING_DETAIL = "com.belnedex.fridge.fridge.aty.seeingbelieving.detail";

	/**
	 * This refers to ATY_SHOP_LIMITEDTIME_GOODSLIST, which is declared further down. It compiles
	 * because the reference sits inside a method body rather than in a field initializer, so
	 * Java's forward-reference rule does not apply.
	 */
	public static Intent getLimitedTimeGoodsListIntent() {
		return getIntentByAction(ATY_SHOP_LIMITEDTIME_GOODSLIST);
	}

	public static Intent getSeeingBelievingMainIntent() {
		return getIntentByAction(ATY_SHOP_SEEING_BELIEVING_MAIN);
	}

	public static Intent getSeeingBelievingListIntent() {
		return getIntentByAction(ATY_SHOP_SEEING_BELIEVING_LIST);
	}

	public static Intent getSeeingBelievingDetailIntent() {
		return getIntentByAction(ATY_SHOP_SEEING_BELIEVING_DETAIL);
	}

	public static Intent getCenterMessageIntent() {
		return getIntentByAction(ATY_CENTER_MESSAGE);
	}

	public static Intent getHomeFullScreenADIntent() {
		return getIntentByAction(ATY_HOME_FULLSCREEN_AD);
	}

	/**
	 * Stores the caller's adType under the key "adType" exactly as given. A null adType still
	 * creates the key, holding a null value, so the receiver finds the extra present but reads
	 * null.
	 */
	public static Intent getSplashScreenADIntent(String adType) {
		Intent intent = getIntentByAction(ATY_SPLASH_FULLSCREEN_AD);
		intent.putExtra("adType", adType);
		return intent;
	}

	/**
	 * Uses SHOP_CARD as the action. getShopAtyCard further down uses SHOP_CARD_CHECK instead, so
	 * the two factories target different actions despite their similar names.
	 */
	public static Intent getAtyCardIntent() {
		return getIntentByAction(SHOP_CARD);
	}

	public static Intent getAdverseYiguoCoupon() {
		return getIntentByAction(ATY_SHOP_NEW_ADVERSE_YIGUO_COUPON);
	}

	public static final String SHOP_START_SUBJECT = "shop_start_SUBJECT";

	public static final String SHOP_START_CATALOG = "shop_start_catalog";

	public static final String SHOP_START_SEARCH = "shop_start_search";

	public static final String SHOP_YIGUO_COUPON = "shop_yiguo_coupon";

	public static final String ATY_SHOP_UNIVER_GOODSLIST = "com.belnedex.fridge.shop.activity.universal.goodslist";

	public static final String ATY_SHOP_LIMITEDTIME_GOODSLIST = "com.belnedex.fridge.fridge.aty.limitedtime.goodslist";

	public static final String ATY_SHOP_OTHER = "com.belnedex.fridge.shop.activity.othershop";

	public static final String ATY_SHOP_OTHER_BRAND = "com.belnedex.fridge.shop.activity.othershop.brand";

	public static Intent getUniveralGoodsListIntent() {
		return getIntentByAction(ATY_SHOP_UNIVER_GOODSLIST);
	}

	public static Intent getRadioIntent() {
		return getIntentByAction(ATY_RADIO);
	}

	public static Intent getOtherShopIntent() {
		return getIntentByAction(ATY_SHOP_OTHER);
	}

	public static Intent getBillIntent() {
		return getIntentByAction(ATY_BILL);
	}

	public static Intent getUserAddressIntent() {
		return getIntentByAction(ATY_SHOP_USER_ADDRESS);
	}

	public static Intent getHisenseUserAddressIntent() {
		return getIntentByAction(ATY_HISENSE_SHOP_USER_ADDRESS);
	}

	public static Intent getHomePageIntent() {
		return getIntentByAction(ATY_HOME_PAGE);
	}

	public static Intent getGuideIntent() {
		return getIntentByAction(ATY_GUIDE);
	}

	public static Intent getWebBrowserIntent() {
		return getIntentByAction(ATY_WEB_BROWSER);
	}

	public static Intent getWebBrowserIntentShop() {
		return getIntentByAction(ATY_WEB_BROWSER_SHOP);
	}

	public static Intent getShopIntent() {
		return getIntentByAction(ATY_SHOP);
	}

	public static Intent getYGIntent() {
		return getIntentByAction(ATY_YG);
	}

	public static Intent getShopDetailIntent() {
		return getIntentByAction(ATY_SHOP_DETAIL);
	}

	public static Intent getShopCollect() {
		return getIntentByAction(ATY_SHOP_COLLECT);
	}

	public static Intent getShopCartIntent() {
		return getIntentByAction(ATY_SHOP_CART);
	}

	public static Intent getPersonCenter() {
		return getIntentByAction(SHOP_PERSON_CENTER);
	}

	public static Intent getHisensePersonCenter() {
		return getIntentByAction(HISENSE_SHOP_PERSON_CENTER);
	}

	public static Intent getShopPhoneSubmitIntent() {
		return getIntentByAction(ATY_SHOP_PHONE_SUBMIT);
	}

	public static Intent getVideoIntent() {
		return getIntentByAction(ATY_VIDEO);
	}

	public static Intent getRecipeIntent() {
		return getIntentByAction(ATY_RECIPE);
	}

	public static Intent getRecipeDGCatalogFilter(){
		return getIntentByAction(ATY_DG_CATALOG_FILTER);
	}

	public static Intent getRecipeDetailIntent() {
		return getIntentByAction(ATY_RECIPE_DETAIL);
	}

	public static Intent getLogisticsIntent() {
		return getIntentByAction(ATY_LOGISTICS);
	}

	public static Intent getGoodsCommentIntent() {
		return getIntentByAction(ATY_GOODS_COMMENT);
	}

	public static Intent getRRZRecipeIntent() {
		return getIntentByAction(ATY_RRZ_RECIPE);
	}

	public static Intent getRRZRecipeSearch() {
		return getIntentByAction(ATY_RRZ_CATALOG_SEARCH);
	}

	public static Intent getRRZRecipeDetail() {
		return getIntentByAction(ATY_RRZ_DETAIL);
	}

	public static Intent getRecipeModeIntent() {
		return getIntentByAction(ATY_RECIPE_MODE);
	}

	public static Intent getFamilyNutritionAnalysisIntent() {
		return getIntentByAction(ATY_FAMILY_NUTRITIONANALYSIS);
	}

	public static Intent getFoodDetailDialogIntent() {
		return getIntentByAction(ATY_FOOD_DETAL_DIALOG);
	}

	public static Intent getFoodMngIntent() {
		return getIntentByAction(ATY_FOOD_MNG);
	}

	public static Intent getPublicFoodIntent() {
		return getIntentByAction(ATY_PUBLIC_FOOD);
	}

	public static Intent getFoodStorageIntent() {
		return getIntentByAction(ATY_FOOD_STORAGE);
	}

	public static Intent getSettingIntent() {
		return getIntentByAction(ATY_SETTING);
	}

	/**
	 * The three special-mode factories differ only in which action they set. Choosing the right
	 * one is left entirely to the caller.
	 */
	public static Intent getSpecialModeIntent() {
		return getIntentByAction(ATY_SPECIAL_MODE);
	}

	public static Intent getSpecialModeIntent372() {
		return getIntentByAction(ATY_SPECIAL_MODE372);
	}

	public static Intent getSpecialModeIntent401() {
		return getIntentByAction(ATY_SPECIAL_MODE401);
	}

	public static Intent getShopCoupon() {
		return getIntentByAction(ATY_SHOP_NEW_COUPON);
	}

	public static Intent getShopUseCoupon() {
		return getIntentByAction(ATY_USE_COUPON);
	}

	public static Intent getShopOrderSuccessNew() {
		return getIntentByAction(ATY_SHOP_NEW_ORDER_SUCCESS_ACTION);
	}

	public static Intent getShopMainNew() {
		return getIntentByAction(ATY_SHOP_NEW_MAIN_ACTION);
	}

	public static Intent getShopCollectListNew() {
		return getIntentByAction(ATY_SHOP_COLLECT_LIST);
	}

	public static Intent getShopFastBuyNew() {
		return getIntentByAction(ATY_SHOP_NEW_FAST_BUY);
	}

	public static Intent getShopFastBuyDetailNew() {
		return getIntentByAction(ATY_SHOP_NEW_FAST_BUY_DETAIL);
	}

	public static Intent getShopGoodsDetailNew() {
		return getIntentByAction(ATY_SHOP_NEW_GOODS_DETAIL);
	}

	public static Intent getHisenseShopGoodsDetailNew() {
		return getIntentByAction(ATY_HISENSE_SHOP_NEW_GOODS_DETAIL);
	}

	public static Intent getYiguoHistory() {
		return getIntentByAction(YIGUO_HISTORY);
	}

	public static Intent getShopCartNew() {
		return getIntentByAction(ATY_SHOP_NEW_SHOP_CART);
	}

	public static Intent getShopOrderSubmitNew() {
		return getIntentByAction(ATY_SHOP_NEW_ORDER_SUBMIT);
	}

	public static Intent getHisenseShopOrderSubmitNew() {
		return getIntentByAction(ATY_HISENSE_SHOP_NEW_ORDER_SUBMIT);
	}

	public static Intent getShopWalletIntent() {
		return getIntentByAction(ATY_SHOP_WALLET);
	}

	public static Intent getShopOrderListNew() {
		return getIntentByAction(ATY_SHOP_NEW_ORDER_LIST);
	}

	public static Intent getShopOrderListDetailNew() {
		return getIntentByAction(ATY_SHOP_NEW_ORDER_LIST_DETAIL);
	}

	public static Intent getShopOneHourArrive() {
		return getIntentByAction(ATY_SHOP_ONE_HOUT_ARRIVE);
	}

	public static Intent getShopAddressSelect() {
		return getIntentByAction(ATY_SHOP_ADDRESS_SELECT);
	}

	public static Intent getRecommendGoodsIntent() {
		return getIntentByAction(ATY_SHOP_RECOMMEND_GOODS);
	}

	public static Intent getUsedCouponsInfoIntent() {
		return getIntentByAction(ATY_SHOP_USED_COUPON);
	}

	public static Intent getLivePaymentIntent() {
		return getIntentByAction(ATY_LIVE_PAYMENT_ACTION);
	}

	public static Intent getLivePaymentFamilyManagerIntent() {
		return getIntentByAction(ATY_LIVE_PAYMENT_FAMILY_MANAGER);
	}

	public static Intent getLivePaymentAccountManagerIntent() {
		return getIntentByAction(ATY_LIVE_PAYMENT_ACCOUNT_MANAGER);
	}

	public static Intent getLivePaymentAccountPay() {
		return getIntentByAction(ATY_LIVE_PAYMENT_ACCOUNT_PAY);
	}

	public static Intent getLivePaymentSelectCompany() {
		return getIntentByAction(ATY_LIVE_PAYMENT_SELECT_COMPANY);
	}

	public static Intent getLivePaymentRecord() {
		return getIntentByAction(ATY_LIVE_PAYMENT_RECORD);
	}

	public static Intent getLibraryIntent() {
		return getIntentByAction(ATY_LIBRARY);
	}

	public static Intent getPPTVVideoIntent() {
		return getIntentByAction(ATY_PPTV_VIDEO);
	}

	public static Intent getUserOrderIntent() {
		return getIntentByAction(ATY_USER_ORDER);
	}

	public static Intent getAreaBuyIntent() {
		return getIntentByAction(ATY_SHOP_AREA_BUY);
	}

	public static Intent getOtherShopBrandIntent() {
		return getIntentByAction(ATY_SHOP_OTHER_BRAND);
	}

	public static Intent getAreaBuyItemIntent() {
		return getIntentByAction(ATY_SHOP_AREA_ITEM_BUY);
	}

	public static Intent getWeatherIntent() {
		return getIntentByAction(ATY_WEATHER);
	}

	public static Intent getAlipayIntent() {
		return getIntentByAction(ATY_ALIPAY);
	}

	public static Intent getUserCenterIntent() {
		return getIntentByAction(ATY_USER_CENTER);
	}

	public static Intent getRecipeCategoryIntent() {
		return getIntentByAction(ATY_RECIPE_CATEGORY);
	}

	public static Intent getAddFoodNewIntent() {
		return getIntentByAction(ATY_ADD_FOOD_NEW);
	}

	public static Intent getAllFoodNewIntent() {
		return getIntentByAction(ATY_ALL_FOOD_NEW);
	}

	/**
	 * Sends the bare FOOD_IMAGE_REC string as the action, so only a filter that declares that
	 * exact text will receive it.
	 */
	public static Intent getImageRecNewIntent() {
		return getIntentByAction(FOOD_IMAGE_REC);
	}

	public static Intent getFridgeRecipeNewIntent() {
		return getIntentByAction(ATY_FRIDGE_RECIPE_NEW);
	}

	public static Intent getWriteLogisticsNumber() {
		return getIntentByAction(ATY_WRITE_LOGISTICS_NUMBER);
	}

	public static Intent getFridgeActiveIntent() {
		return getIntentByAction(ATY_SHOP_NEW_FRIDGE_ACTIVE);
	}

	public static Intent getFridgeActiveSuccessIntent() {
		return getIntentByAction(ATY_SHOP_NEW_FRIDGE_ACTIVE_SUCCESS);
	}

	public static Intent getCheckstandIntent() {
		return getIntentByAction(ATY_SHOP_FREEBUY_CHECKSTAND);
	}

	public static Intent getCouponOverdueIntent() {
		return getIntentByAction(ATY_SHOP_COUPON_OVERDUE);
	}

	public static Intent getCouponUsedIntent() {
		return getIntentByAction(ATY_SHOP_COUPON_USED);
	}

	/**
	 * Launches instead of returning an Intent. It builds the payment intent, puts aliSign under
	 * the key "aliSign" and calls startActivity on the given activity immediately, so callers get
	 * no chance to add flags or further extras. If no activity matches, the
	 * ActivityNotFoundException from startActivity reaches the caller. A null activity fails with
	 * a NullPointerException at the startActivity call, after the intent has been built.
	 */
	public static void startAliPayIntent(Activity activity, String aliSign) {
		Intent intent = getAlipayIntent();
		intent.putExtra("aliSign", aliSign);
		activity.startActivity(intent);
	}

	public static Intent getYiguoIntent() {
		return getIntentByAction(ATY_SHOP_FREEBUY_YIGUO);
	}

	public static Intent getMediaIntent() {
		return getIntentByAction(ATY_MEDIA_MAIN);
	}

	public static Intent getRadioNew() {
		return getIntentByAction(ATY_NEW_RADIO);
	}

	/**
	 * This two-argument form sets only the path and the title. The "actionBar" extra stays absent,
	 * so whatever default the receiver uses for that key applies.
	 */
	public static Intent getUMPlayerIntent(String videoPath, String videoTitle) {
		Intent intent = getIntentByAction(ATY_UM_PLAYER);
		intent.putExtra("videoPath", videoPath);
		intent.putExtra("videoTitle", videoTitle);
		return intent;
	}

	/**
	 * The ad-player variant sends only the path, under the same "videoPath" key the other player
	 * factories use, and leaves the title and "actionBar" unset.
	 */
	public static Intent getUMADPlayerIntent(String videoPath) {
		Intent intent = getIntentByAction(ATY_UM_ADPLAYER);
		intent.putExtra("videoPath", videoPath);
		return intent;
	}

	/**
	 * Sends the size as int extras named "x" and "y", not "width" and "height", and the receiver
	 * must read those keys with an int getter. For example, getVideoViewIntent(p, t, 640, 360)
	 * yields x=640 and y=360 alongside the path and title.
	 */
	public static Intent getVideoViewIntent(String videoPath, String videoTitle,
			int width, int height) {
		Intent intent = getIntentByAction(ATY_VIDEO_VIEW);
		intent.putExtra("videoPath", videoPath);
		intent.putExtra("videoTitle", videoTitle);
		intent.putExtra("x", width);
		intent.putExtra("y", height);
		return intent;
	}

	/**
	 * The boolean form always writes "actionBar". Passing true therefore sets the key explicitly,
	 * whereas the two-argument form leaves it absent.
	 */
	public static Intent getUMPlayerIntent(String videoPath,
			String videoTitle, boolean actionBar) {
		Intent intent = getIntentByAction(ATY_UM_PLAYER);
		intent.putExtra("videoPath", videoPath);
		intent.putExtra("videoTitle", videoTitle);
		intent.putExtra("actionBar", actionBar);
		return intent;
	}

	/**
	 * The string form writes "actionBar" only when the flag is the exact text "false", and then
	 * always as false. Any other text leaves the key absent, so this overload never sets the extra
	 * to true. The emptiness check runs before equals is called on the flag.
	 */
	public static Intent getUMPlayerIntent(String videoPath,
			String videoTitle, String actionBarFlag) {
		Intent intent = getIntentByAction(ATY_UM_PLAYER);
		intent.putExtra("videoPath", videoPath);
		intent.putExtra("videoTitle", videoTitle);
		// For example, actionBarFlag = "false" produces actionBar=false. "False" or "FALSE" fails
		// the case-sensitive equals and adds nothing, and so does "true".
		if (!StringUtils.isEmpty(actionBarFlag) && actionBarFlag.equals("false")) {
			intent.putExtra("actionBar", false);
		}
		return intent;
	}

	/**
	 * Music factories from here on follow the same pattern as the earlier ones: a fresh implicit
	 * Intent with no extras, so the receiver gets only what the caller adds.
	 */
	public static Intent getMusicIntent() {
		return getIntentByAction(ATY_MUSIC);
	}

	public static Intent getMusicPlayIntent() {
		return getIntentByAction(ATY_MUSIC_PLAY);
	}

	public static Intent getMusicDetailIntent() {
		return getIntentByAction(ATY_MUSIC_DETAIL);
	}

	public static Intent getMusicSearchIntenet() {
		return getIntentByAction(ATY_MUSIC_SEARCH);
	}

	public static Intent getEntertainUser() {
		return getIntentByAction(ATY_ENTERTAIN_USER);
	}

	public static Intent getEntertainSearch() {
		return getIntentByAction(ATY_ENTERTAIN_SEARCH);
	}

	public static Intent getNeteaseMusic() {
		return getIntentByAction(ATY_NETEASE_MUSIC);
	}

	public static Intent getNeteaseRadio() {
		return getIntentByAction(ATY_NETEASE_RADIO);
	}

	public static Intent getRadioDetail() {
		return getIntentByAction(ATY_RADIO_DETAIL);
	}

	/**
	 * MARS_MACHINE_FUNCTION is an action despite its prefix, and it resolves like any other action
	 * string.
	 */
	public static Intent getMachineFunctionIntent() {
		return getIntentByAction(MARS_MACHINE_FUNCTION);
	}

	/**
	 * Uses SHOP_CARD_CHECK, not SHOP_CARD, so it reaches a different action than getAtyCardIntent.
	 */
	public static Intent getShopAtyCard() {
		return getIntentByAction(SHOP_CARD_CHECK);
	}

	/**
	 * The MEDIA_ and ATY_MEDIA_ prefixes on the constants used below change nothing about
	 * resolution. Only the string value is matched against intent filters.
	 */
	public static Intent getMediaHistory() {
		return getIntentByAction(MEDIA_HISTORY);
	}

	public static Intent getMediaAiTingRadioStation() {
		return getIntentByAction(MEDIA_AITING_RADIO_STATION);
	}

	public static Intent getMediaDragonflyRadioStation() {
		return getIntentByAction(MEDIA_DRAGONFLY_RADIO_STATION);
	}

	public static Intent getMediaDragonfly() {
		return getIntentByAction(MEDIA_DRAGONFLY);
	}

	public static Intent getMediaAiTing() {
		return getIntentByAction(MEDIA_AITING);
	}

	public static Intent getYouKu() {
		return getIntentByAction(MEDIA_YOUKU);
	}

	public static Intent getYouKuDetail() {
		return getIntentByAction(MEDIA_YOUKU_DETAIL);
	}

	public static Intent getMediaCollet() {
		return getIntentByAction(ATY_MEDIA_COLLET);
	}

	public static Intent getNeteaseAlbum() {
		return getIntentByAction(ATY_NETEASE_ALBUM);
	}

	/**
	 * Like the other media factories, this returns a new implicit Intent with no extras, so a
	 * receiver that needs data gets nothing unless the caller adds it.
	 */
	public static Intent getPPTV() {
		return getIntentByAction(ATY_PPTV);
	}

}
