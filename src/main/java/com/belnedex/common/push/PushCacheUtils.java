/*
 * Gives one process-wide entry point for push and advert caches. Push entries go through a new
 * PushCacheMng on each call, which holds no state. Shop, video, food, recipe and launcher data are
 * raw strings stored in separate preference groups under the key prefix plus the caller's
 * placement ID. The message-center count lives in its own preference, and each save of it sends a
 * broadcast.
 */
package com.belnedex.common.push;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.utils.SharedPrefUtil;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;

import java.util.List;

public class PushCacheUtils {
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile PushCacheUtils instance = null;

	private final String SHOP_CACHE_NAME = "shop_cache";
	private final String VEDIO_CACHE_NAME = "vedio_cache";
	private final String FOOD_CACHE_NAME = "food_cache";
	private final String RECIPE_CACHE_NAME = "recipe_cache";
	private final String LAUNCHER_AD_CACHE_NAME = "launcher_ad_cache";
	/**
	 * Prefixed to every placement ID, so placement "X" is stored under "ad_X".
	 */
	private final String AD = "ad_";
	private PushCacheUtils() {

	}

	public static PushCacheUtils getInstance() {
		// The first check skips locking once the instance exists; the second stops two threads
		// that both saw null from each creating one.
		if (instance == null) {
			synchronized (PushCacheUtils.class) {
				if (instance == null) {
					instance = new PushCacheUtils();
				}
			}
		}
		return instance;
	}

	/**
	 * 抽取缓存字符串对象
	 * @param cacheName   放置地方关键字
	 */
	public PushInfoCache getPushCacheMessage(String cacheName){
		return new PushCacheMng().getPushCacheMessage(cacheName);
	}

	/**
	 * 当前时间大于结束时间，消除过期缓存
	 * @param cacheName   放置地方关键字
	 */
	public void removeOverCache(String cacheName){
		new PushCacheMng().removeOverCache(cacheName);
	}


	/**
	 * 商城缓存数据
	 * @param special   位置特征ID
	 * @param info      数据源
	 */
	public void cacheShopData(String special,String info){
		SharedPrefUtil.getM_instance().writeValue(SHOP_CACHE_NAME,AD+special,info);
	}

	/**
	 * 商城取缓存数据
	 * @param special   位置特征ID
	 */
	public void getShopCache(String special){
		SharedPrefUtil.getM_instance().readValue(SHOP_CACHE_NAME,AD+special);
	}

	/**
	 * 获取商城缓存数据
	 */
	public Object getShopAdCache(String special,Class<?> cla){
		// Expects the stored string to be a JSON array and parses it into a list of cla; a parse
		// failure is logged and yields null, the same as a missing value.
		String str = SharedPrefUtil.getM_instance().readValue(SHOP_CACHE_NAME,AD+special);
		if(!TextUtils.isEmpty(str)){
			try {
				return  JSON.parseArray(str, cla);
			}catch (Exception e){
				e.printStackTrace();
				return null;
			}
		}else{
			return  null;
		}
	}

	/**
	 * 删除商城缓存数据
	 */
	public void removeShopAdCacheData(String special){
		SharedPrefUtil.getM_instance().remove(SHOP_CACHE_NAME,AD+special);
	}


	public <T> List<T> getLauncherAdCache(String special,Class<T> cla){
		String str = SharedPrefUtil.getM_instance().readValue(LAUNCHER_AD_CACHE_NAME,AD+special);
		if(!TextUtils.isEmpty(str)){
			// Unlike getShopAdCache, a parse failure here is not caught and reaches the caller.
			return JSON.parseArray(str, cla);
		}else{
			return null;
		}
	}

	/**
	 * 开机广告缓存数据
	 */
	public void cacheLauncherData(String special,String str){
		SharedPrefUtil.getM_instance().writeValue(LAUNCHER_AD_CACHE_NAME,AD+special,str);
	}

	/**
	 * 删除开机广告缓存数据
	 */
	public void removeLauncherAdData(String special){
		SharedPrefUtil.getM_instance().remove(LAUNCHER_AD_CACHE_NAME,AD+special);
	}

	/**
	 * 缓存影音娱乐数据
	 * @param special   位置特征ID
	 * @param info      数据源
	 */
	public void cacheVedioData(String special,String info){
		SharedPrefUtil.getM_instance().writeValue(VEDIO_CACHE_NAME,AD+special,info);
	}

	/**
	 * 取缓存影音娱乐数据
	 * @param special   位置特征ID
	 */
	public void getCacheVidioData(String special){
		SharedPrefUtil.getM_instance().readValue(VEDIO_CACHE_NAME,AD+special);
	}

	/**
	 * 缓存食物管理数据
	 * @param special   位置特征ID
	 * @param info      数据源
	 */
	public void cacheFoodData(String special,String info){
		SharedPrefUtil.getM_instance().writeValue(FOOD_CACHE_NAME,AD+special,info);
	}

	/**
	 * 取缓存食物管理数据
	 * @param special   位置特征ID
	 */
	public void getCacheFoodData(String special){
		SharedPrefUtil.getM_instance().readValue(FOOD_CACHE_NAME,AD+special);
	}

	/**
	 * 缓存菜谱数据
	 * @param special   位置特征ID
	 * @param info      数据源
	 */
	public void cacheRecipeData(String special,String info){
		SharedPrefUtil.getM_instance().writeValue(RECIPE_CACHE_NAME,AD+special,info);
	}

	/**
	 * 取缓存菜谱数据
	 * @param special   位置特征ID
	 */
	public void getCacheRecipeData(String special){
		SharedPrefUtil.getM_instance().readValue(RECIPE_CACHE_NAME,AD+special);
	}

	/**
	 * 缓存推送的数据
	 * @param pushInfoCache   推送信息对象
	 */
	public void cachePushData(PushInfoCache pushInfoCache){
		 new PushCacheMng().cacheData(pushInfoCache);
	}

	/**
	 * 获取消息数量
	 */
	public int getMessageCenterCount(){
		// The value when nothing is stored comes from SharedPreferencesCacheUtil.
		return SharedPreferencesCacheUtil.loadIntegerData(PushConstants.MESSAGE_CENTER_COUNT);
	}

	/**
	 * 清除消息提示数量
	 */
	public void clearMessageCenterCount(){
		SharedPreferencesCacheUtil.saveData(PushConstants.MESSAGE_CENTER_COUNT,0);
	}

	/**
	 * 消息数量提示（默认加1）
	 */
	public void saveMessageCenterCount(){
		// Reads the stored count, adds one and writes it back: a stored 3 becomes 4. The broadcast
		// is sent after the write, so receivers see the new value.
		SharedPreferencesCacheUtil.saveData(PushConstants.MESSAGE_CENTER_COUNT,getMessageCenterCount()+1);
		UMApplication.getInstance().sendBroadcast(new Intent().setAction("com.belnedex.push.msg.remind"));
	}

	/**
	 * 消息数量提示（传值）
	 */
	public void saveMessageCenterCount(int count){
		// Stores the given count as is, with no check on its range, then sends the same broadcast
		// as the increment.
		SharedPreferencesCacheUtil.saveData(PushConstants.MESSAGE_CENTER_COUNT,count);
		UMApplication.getInstance().sendBroadcast(new Intent().setAction("com.belnedex.push.msg.remind"));
	}
}
