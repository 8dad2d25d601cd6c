/*
 * Keeps one access token in SharedPreferences together with its save time and its lifetime, both
 * in milliseconds, and refreshes it through UMShopFreeUserLogic. Callers share a single instance
 * from getInstance, whose construction also registers a UMTimer with 60*60*1000 = 3,600,000 ms;
 * each time-out starts a reload. getAccessToken uses the stored times to decide whether to start a
 * reload, then returns the stored token or the placeholder. setAccessToken, called from the reload
 * callback, writes all three values.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.free_buy.user.ResponseTokenInfo;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;

/**
 * token管理类
 * 
 */
public class UMShopFreeTokenLogic extends UMBaseLogic implements UMTimer.UMTimerOutListener {

	/**
	 * Lazily created; getInstance is synchronized, so two threads cannot both construct it and
	 * register two timers.
	 */
	private static UMShopFreeTokenLogic mInstance;

	//默认token
	private final String DEFAULT_ACCESS_TOKEN   = "defaultAccessToken";
	/**
	 * SharedPreferences keys for the token, its save time in ms, and its lifetime in ms.
	 */
	private final String ACCESS_TOKEN 			= "access_token";
	private final String LAST_GET_ACCESS_TOKEN_TIME	= "assets_token_last_load_time";
	private final String ACCESS_TOKEN_TIME_EXPIRES  = "assets_token_surplus_time";

	private UMShopFreeUserLogic userLogic = new UMShopFreeUserLogic();

	private UMShopFreeTokenLogic() {
		UMTimer.getInstance().startTimer(getClass().getSimpleName(), 60*60*1000, this);
	}

	public static synchronized UMShopFreeTokenLogic getInstance() {
		if(mInstance == null) {
			mInstance = new UMShopFreeTokenLogic();
		}
		return mInstance;
	}

	/**
	 * 加载token数据
	 * @return
	 */
	public String getAccessToken(boolean isForceLoad) {
		long lastTime = SharedPreferencesCacheUtil.loadLongData(LAST_GET_ACCESS_TOKEN_TIME);
		// Example: a lifetime of 7,200,000 ms halves to 3,600,000, so a token saved at time T is
		// reloaded on calls at or after T + 3,600,000. A save time later than now, as after the
		// clock moves back, also triggers a reload.
		int surplusTime = SharedPreferencesCacheUtil.loadIntegerData(ACCESS_TOKEN_TIME_EXPIRES);

		//保存的token时间大于当前时间，强制刷新；或者token失效时间一半之后，则重新获取
		if(isForceLoad 									//用户主动触发
				|| lastTime > System.currentTimeMillis()
				|| lastTime + surplusTime/2 <= System.currentTimeMillis()) {
			startLoadAccessToken();
		}

		// The value read here is whatever is stored at this moment; the reload's result is written
		// only when its callback runs setAccessToken.
		String token = SharedPreferencesCacheUtil.loadData(ACCESS_TOKEN);
		if(!StringUtils.isEmpty(token)) {
			return token;
		}
		// An empty stored token falls back to the placeholder constant instead of being returned
		// as empty.
		return DEFAULT_ACCESS_TOKEN;
	}

	/**
	 * 从网络上加载token
	 */
	private void startLoadAccessToken()
	{
		String username = userLogic.getCellphone();
		userLogic.getPassword();
		// With no stored cellphone no request is made: the placeholder is written as the token and
		// the times are left as they were, so a later check can start another attempt.
		if(StringUtils.isEmpty(username)) {
			SharedPreferencesCacheUtil.saveData(ACCESS_TOKEN, DEFAULT_ACCESS_TOKEN);
			return;
		}

		userLogic.getTokenInfo(username, new IUMLogicListener() {
			
			@Override
			public void onSuccess(Object data, long offset, long totalCount) {
				// Only a ResponseTokenInfo result is stored; errors and other data leave the
				// cached token and times unchanged.
				if(data != null && data instanceof ResponseTokenInfo) {
					ResponseTokenInfo info = (ResponseTokenInfo)data;
					setAccessToken(info.getAccess_token(), info.getExpires_in());
				}
			}
			
			@Override
			public void onError(String errorMsg) {
				
			}
		});
	}

	/**
	 * 设置token
	 * @param token token
	 * @param expires：超时时间
	 */
	public void setAccessToken(String token, int expires)
	{
		SharedPreferencesCacheUtil.saveData(ACCESS_TOKEN, token);

		// expires_in is multiplied by 1000 to match the millisecond clock, so 7200 is stored as
		// 7,200,000.
		SharedPreferencesCacheUtil.saveData(ACCESS_TOKEN_TIME_EXPIRES, expires*1000);

		SharedPreferencesCacheUtil.saveData(LAST_GET_ACCESS_TOKEN_TIME, System.currentTimeMillis());
	}


	@Override
	public void UMTimeOut(String event) {
		startLoadAccessToken();
	}

	public boolean isFridgeActive() {
		return userLogic.isFridgeActive();
	}

	/**
	 * 取消登录之后，清空
	 */
	public void cancelLogin() {
		userLogic.clearCellphone();
		// Clears the phone number and restores the placeholder, so later reloads find no cellphone
		// and keep the default token until a new login.
		SharedPreferencesCacheUtil.saveData(ACCESS_TOKEN, DEFAULT_ACCESS_TOKEN);
	}

	/**
	 * 获取用户手机号码
	 * @return
	 */
	public String getTelphone(){
		return userLogic.getCellphone();
	}
}
