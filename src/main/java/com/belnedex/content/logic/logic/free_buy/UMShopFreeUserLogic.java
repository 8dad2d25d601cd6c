/*
 * Wraps the free-buy user network models behind callback-style calls. A method builds a model (a
 * new one per call, except the message center), sets an IUMModelListener that turns the model's
 * operate type and result state into onSuccess or onError on the caller's listener, and then
 * starts the request. When there is data, the success payload is the first entry of the model's
 * result list, or null if that list is null or empty. Three pieces of state are shared: the
 * cellphone kept in SharedPreferences, the password kept in a static field, and the access token
 * held by the UMShopFreeTokenLogic singleton. login writes that token, and most other requests
 * read it through getAccessToken(false) before they start.
 */
package com.belnedex.content.logic.logic.free_buy;

import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.user.FetchUserInfo;
import com.belnedex.common.content.beans.free_buy.user.LoginUserInfo;
import com.belnedex.common.content.beans.free_buy.user.ResponseTokenInfo;
import com.belnedex.common.content.beans.free_buy.user.UserPointsAmount;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserSubscribe;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.free_buy.user.UMTokenInfoModel;
import com.belnedex.content.logic.logic.free_buy.user.UMUserAccountModel;
import com.belnedex.content.logic.logic.free_buy.user.UMUserAmountModel;
import com.belnedex.content.logic.logic.free_buy.user.UMUserInfoModel;
import com.belnedex.content.logic.logic.free_buy.user.UMUserMessageCenterModel;
import com.belnedex.content.logic.models.free_buy.code.UMMobileCodeModel;
import com.belnedex.content.logic.models.free_buy.device.UMShopUNbindUserDeviceModel;

public class UMShopFreeUserLogic extends UMBaseLogic {

	/**
	 * Kept as a field and reused by every fetchUserMessageCenter call, unlike the per-call models
	 * in the other methods.
	 */
	private UMUserMessageCenterModel userMessageCenterModel = new UMUserMessageCenterModel();
	// 密码只留在内存里，不写进SharedPreferences
	private static String s_Password;
	
	/**
	 * Logs in and, on a Fetch success, saves the credentials and hands the returned access token
	 * and its expiry to UMShopFreeTokenLogic. Later calls that read getAccessToken(false)
	 * therefore depend on this step. Nothing is saved when the caller passes a null listener,
	 * because the callback returns before any side effect.
	 */
	public void login(final String cellphone, final String pwd, final IUMLogicListener listener) {
		UMUserAccountModel model = new UMUserAccountModel();
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType state) {
				// An early return here skips saveUserInfo and the token update as well, so a null
				// listener turns a successful call into one with no lasting effect.
				if(listener == null)
					return;
				if(type == OperateType.Fetch && state == ResultType.Success) {
					saveUserInfo(cellphone, pwd);
					LoginUserInfo info = null;
					// An empty result list still reports success, with a null info, and then no
					// token is stored.
					if(model.getUserInfo() != null && model.getUserInfo().size() > 0) {
						info = model.getUserInfo().get(0);
						UMShopFreeTokenLogic.getInstance().setAccessToken(info.getAccessToken(), info.getTokenExpires());
					}
					listener.onSuccess(info, 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		// The listener is attached before the request starts, so the result cannot arrive before
		// there is a callback to receive it.
		model.login(cellphone, pwd);
	}
	
	/**
	 * Looks up token details for the given token string and reports only the first entry. It
	 * changes no saved state.
	 */
	public void getTokenInfo(String accessToken, final IUMLogicListener listener) {
		UMTokenInfoModel model = new UMTokenInfoModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Fetch && state == ResultType.Success) {
					ResponseTokenInfo info = null;
					if(model.getTokenInfo() != null && model.getTokenInfo().size() > 0) {
						info = model.getTokenInfo().get(0);
					}
					listener.onSuccess(info, 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchToken(accessToken);
	}
	
	/**
	 * Registers with a verification code and treats an Add result as success. The credentials are
	 * saved, but unlike login no access token is handed to UMShopFreeTokenLogic.
	 */
	public void register(final String cellphone, final String pwd, final String code, final IUMLogicListener listener) {
		UMUserAccountModel model = new UMUserAccountModel();
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Add && state == ResultType.Success) {
					saveUserInfo(cellphone, pwd);
					LoginUserInfo info = null;
					if(model.getUserInfo() != null && model.getUserInfo().size() > 0) {
						info = model.getUserInfo().get(0);
					}
					listener.onSuccess(info, 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.register(cellphone, pwd, code);
	}
	
	/**
	 * On success this stores the cellphone, which makes isFridgeActive return true. It then calls
	 * getAccessToken(true) on the token singleton and discards the returned value.
	 */
	public void fridgeActive(final String cellphone, final String activeCode, final IUMLogicListener listener) {
		UMUserAccountModel model = new UMUserAccountModel();
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Fetch && state == ResultType.Success) {
					LoginUserInfo info = null;
					if(model.getUserInfo() != null && model.getUserInfo().size() > 0) {
						info = model.getUserInfo().get(0);
					}
					// The empty password is ignored by saveUserInfo, so any password already held
					// in memory stays unchanged.
					saveUserInfo(cellphone, "");
					UMShopFreeTokenLogic.getInstance().getAccessToken(true);
					listener.onSuccess(info, 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fridgeActive(cellphone, activeCode);
	}
	
	/**
	 * Resets the password with a verification code, using the current token. On an Update success
	 * both the cellphone and the new password are saved.
	 */
	private void updatePwdByForget(final String cellphone, final String pwd, final String code, final IUMLogicListener listener) {
		UMUserAccountModel model = new UMUserAccountModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Update && state == ResultType.Success) {
					saveUserInfo(cellphone, pwd);
					LoginUserInfo info = null;
					if(model.getUserInfo() != null && model.getUserInfo().size() > 0) {
						info = model.getUserInfo().get(0);
					}
					listener.onSuccess(info, 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.updatePwdByForget(cellphone, pwd, code);
	}
	
	/**
	 * Passes null as the cellphone so that saveUserInfo keeps the stored number and replaces only
	 * the in-memory password.
	 */
	private void updatePwd(final String oldPwd, final String newPwd, final IUMLogicListener listener) {
		UMUserAccountModel model = new UMUserAccountModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Update && state == ResultType.Success) {
					saveUserInfo(null, newPwd);
					LoginUserInfo info = null;
					if(model.getUserInfo() != null && model.getUserInfo().size() > 0) {
						info = model.getUserInfo().get(0);
					}
					listener.onSuccess(info, 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.updatePwd(oldPwd, newPwd);
	}
	
	/**
	 * Null or empty arguments are skipped one by one. For example, saveUserInfo(null, "abc") keeps
	 * the saved cellphone and sets the password to "abc".
	 */
	private void saveUserInfo(String cellphone, String pwd) {
		if(!TextUtils.isEmpty(cellphone)) {
			SharedPreferencesCacheUtil.saveData("UMShopFreeUserLogic_cellphone", cellphone);
		}
		if(!TextUtils.isEmpty(pwd)) {
			s_Password = pwd;
		}
	}
	
	/**
	 * Returns whatever the preferences utility gives for the key; after clearCellphone this is the
	 * empty string.
	 */
	public String getCellphone() {
		return SharedPreferencesCacheUtil.loadData("UMShopFreeUserLogic_cellphone");
	}
	
	public void clearCellphone() {
		SharedPreferencesCacheUtil.saveData("UMShopFreeUserLogic_cellphone", "");
	}
	
	/**
	 * Null until a successful login, register or password update has run in this process, because
	 * the value is never persisted.
	 */
	public String getPassword() {
		return s_Password;
	}
	
	/**
	 * True exactly when a non-empty cellphone is stored. fridgeActive (or any other successful
	 * save) turns it on, and clearCellphone turns it off.
	 */
	public boolean isFridgeActive() {
		return !StringUtils.isEmpty(getCellphone());
	}
	
	/**
	 * Fetches the user's points amount with the current token and reports the first entry or null.
	 */
	public void fetchUserAmount(final IUMLogicListener listener) {
		UMUserAmountModel model = new UMUserAmountModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Fetch && state == ResultType.Success) {
					UserPointsAmount amount = null;
					if(model.getUserAmount() != null && model.getUserAmount().size() > 0) {
						amount = model.getUserAmount().get(0);
					}
					listener.onSuccess(amount, 0, 0);
				} else {
					// Reports getErrorState rather than getErrorMsg, unlike the other methods, so
					// a caller's onError receives whatever that model exposes as its error state.
					listener.onError(model.getErrorState());
				}
			}
		});
		model.fetchUserAmount();
	}
	
	/**
	 * Requests a mobile verification code for the given type. Success carries an empty string,
	 * because no payload is read from the model.
	 */
	public void getMobileCode(String cellPhone, String type, final IUMLogicListener listener) {
		UMMobileCodeModel model = new UMMobileCodeModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Add && state == ResultType.Success) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.getMobileCode(cellPhone, type);
	}
	
	/**
	 * Gives a fresh model with the token read at call time, so each request uses the token current
	 * at that moment and not a cached one.
	 */
	private UMUserInfoModel getUserInfoModel() {
		UMUserInfoModel model = new UMUserInfoModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		return model;
	}
	
	public void getUserInfo(final IUMLogicListener listener) {
		UMUserInfoModel model = getUserInfoModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Fetch && state == ResultType.Success) {
					FetchUserInfo info = null;
					if(model.getUserInfo() != null && model.getUserInfo().size() > 0) {
						info = model.getUserInfo().get(0);
					}
					listener.onSuccess(info, 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchUserInfo();
	}
	
	/**
	 * Sends a new subscription and expects an Add result; the empty-string payload means the
	 * caller gets no data back.
	 */
	public void userSubscribe(RequestUserSubscribe subscribeInfo, final IUMLogicListener listener) {
		UMUserInfoModel model = getUserInfoModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Add && state == ResultType.Success) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.userSubscribe(subscribeInfo);
	}
	
	/**
	 * The same as userSubscribe, except that the subscription is changed and only an Update result
	 * counts as success.
	 */
	public void updateUserSubscribe(RequestUserSubscribe subscribeInfo, final IUMLogicListener listener) {
		UMUserInfoModel model = getUserInfoModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType operateType, ResultType state) {
				if(listener == null)
					return;
				if(operateType == OperateType.Update && state == ResultType.Success) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.updateUserSubscribe(subscribeInfo);
	}
	
	/**
	 * Activates the user with a cellphone and code through the user info model, with Add as the
	 * success type. Unlike fridgeActive, it stores nothing locally.
	 */
	public void userActive(String cellPhone, String code, final IUMLogicListener listener) {
		UMUserInfoModel model = getUserInfoModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Add && state == ResultType.Success) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.userActive(cellPhone, code);
	}
	
	/**
	 * Unbinds the device using the current token. The token is set after the listener but before
	 * unbindDevice, which is the order that matters for the request.
	 */
	public void unbindUserDevice(final IUMLogicListener listener) {
		UMShopUNbindUserDeviceModel model = new UMShopUNbindUserDeviceModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Update || state == ResultType.Success) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		model.unbindDevice();
	}
	
	/**
	 * Replaces the shared model's listener on every call before fetching the requested page. On
	 * success the listener receives the data together with the model's offset and total count,
	 * which a caller can use for paging.
	 */
	public void fetchUserMessageCenter(String page, final IUMLogicListener listener) {
		userMessageCenterModel.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if(listener == null)
					return;
				if(type == OperateType.Fetch && state == ResultType.Success) {
					listener.onSuccess(userMessageCenterModel.getData(), 
							userMessageCenterModel.getOffset(), userMessageCenterModel.getTotalCount());
				} else {
					listener.onError(userMessageCenterModel.getErrorMsg());
				}
			}
		});
		// The token is refreshed on the shared model each time, so a token changed since the
		// previous page is picked up.
		userMessageCenterModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		userMessageCenterModel.fetchUserCenterMessage(page);
	}
}
