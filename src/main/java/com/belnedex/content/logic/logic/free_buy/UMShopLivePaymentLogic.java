/*
 * Wraps the life-payment models behind callback methods. Each method puts an access token from
 * UMShopFreeTokenLogic on a model, installs an IUMModelListener, and then starts the model's
 * request. When the model finishes, the listener passes data, offset and total count to the
 * caller's IUMLogicListener if the expected operation ended in Success, and passes the model's
 * error message otherwise. The four family-account methods share the one model taken from
 * UMShopLivePaymentFamilyModel.getInstance() in the constructor, while the other methods create a
 * new model on each call. With a null caller listener the request still runs and its outcome is
 * dropped.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.free_buy.livepayment.UserLifePayFamilyVO;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.livepayment.UMShopLivePaymentAccountModel;
import com.belnedex.content.logic.models.free_buy.livepayment.UMShopLivePaymentAddOrUpdateAccountModel;
import com.belnedex.content.logic.models.free_buy.livepayment.UMShopLivePaymentDeleteAccountModel;
import com.belnedex.content.logic.models.free_buy.livepayment.UMShopLivePaymentFamilyModel;
import com.belnedex.content.logic.models.free_buy.livepayment.UMShopLivePaymentGetBillModel;
import com.belnedex.content.logic.models.free_buy.livepayment.UMShopLivePaymentGetRecordListModel;
import com.belnedex.content.logic.models.free_buy.livepayment.UMShopLivePaymentSelectCompanyModel;

public class UMShopLivePaymentLogic extends UMBaseLogic {

	/**
	 * Taken once in the constructor; every family method reuses it, setting a fresh token and its
	 * own listener on it before starting a request.
	 */
	private UMShopLivePaymentFamilyModel mFamilyModel;
	/**
	 * Replaced by a new model on each getLifeAccountList call; the callback reads this field
	 * rather than a local, so it reports from whatever model the field holds when it fires.
	 */
	private UMShopLivePaymentAccountModel mLifeAccountModel;
	/**
	 * Shared by addLifeAccount and updateLifeAccount, each of which stores a new instance here;
	 * their callbacks read the field when they fire.
	 */
	private UMShopLivePaymentAddOrUpdateAccountModel mAddOrUpdateAccountModel;
	/**
	 * Replaced by a new model on each deleteLifeAccount call; its callback also reads the field,
	 * not a local.
	 */
	private UMShopLivePaymentDeleteAccountModel mLifeAccountDeleteModel;
	private UMShopLivePaymentGetRecordListModel mGetRecordListModel;

	public UMShopLivePaymentLogic() {
		super();
		mFamilyModel = UMShopLivePaymentFamilyModel.getInstance();
	}
	
	/**
	 * 获取用户所有有卡账号列表
	 */
	public void getFamilyAccountList(final IUMLogicListener l) {
		// The token is read again on every call rather than kept, so a token changed since the
		// last call is picked up.
		mFamilyModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mFamilyModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				// Only a successful Fetch counts: (Fetch, Success) goes to onSuccess, while Fetch
				// with any other result, or any other operation, goes to onError with the model's
				// message.
				if (t == OperateType.Fetch && s == ResultType.Success) {
					l.onSuccess(mFamilyModel.getData(), mFamilyModel.getOffset(),
							mFamilyModel.getTotalCount());
				} else {
					l.onError(mFamilyModel.getErrorMsg());
				}
			}

		});
		// Started last, after the token and listener for this call are in place on the shared
		// model.
		mFamilyModel.getFamilyList();
	}

	/**
	 * 添加亲情账号
	 */
	public void addFamilyAccout(UserLifePayFamilyVO user, String nickName, final IUMLogicListener l) {
		mFamilyModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mFamilyModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				// This method expects Add, so a Fetch, Remove or Update reported to this listener
				// goes to onError even if it succeeded.
				if (t == OperateType.Add && s == ResultType.Success) {
					l.onSuccess(mFamilyModel.getData(), mFamilyModel.getOffset(),
							mFamilyModel.getTotalCount());
				} else {
					l.onError(mFamilyModel.getErrorMsg());
				}
			}

		});
		// The user bean and nickname are passed through unchanged; no null check is made here.
		mFamilyModel.addFamilyAccount(user, nickName);
	}

	/**
	 * 删除亲情账号
	 */
	public void deleteFamilyAccount(int id, final IUMLogicListener l) {
		mFamilyModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mFamilyModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				// Matched on Remove; the data passed on success is whatever the shared model holds
				// after the delete.
				if (t == OperateType.Remove && s == ResultType.Success) {
					l.onSuccess(mFamilyModel.getData(), mFamilyModel.getOffset(),
							mFamilyModel.getTotalCount());
				} else {
					l.onError(mFamilyModel.getErrorMsg());
				}
			}

		});
		mFamilyModel.deleteFamilyAccount(id);
	}

	/**
	 * 修改亲情账号
	 */
	public void updateFamilyAccout(UserLifePayFamilyVO user, String nickName, final IUMLogicListener l) {
		mFamilyModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mFamilyModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				// Matched on Update, the fourth operation type used with the shared family model.
				if (t == OperateType.Update && s == ResultType.Success) {
					l.onSuccess(mFamilyModel.getData(), mFamilyModel.getOffset(),
							mFamilyModel.getTotalCount());
				} else {
					l.onError(mFamilyModel.getErrorMsg());
				}

			}

		});
		mFamilyModel.updateFamilyAccount(user, nickName);
	}

	/**
	 * 获取生活缴费账号列表
	 */
	public void getLifeAccountList(int type, final IUMLogicListener l) {
		// A new model per call, stored in the field that the callback reads.
		mLifeAccountModel = new UMShopLivePaymentAccountModel();
		// The same 35000 is set on the add/update and bill models but not on the delete, record or
		// company models.
		mLifeAccountModel.setTimeOutMsg(35000);
		mLifeAccountModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mLifeAccountModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				if (t == OperateType.Fetch && s == ResultType.Success) {
					l.onSuccess(mLifeAccountModel.getData(), mLifeAccountModel.getOffset(),
							mLifeAccountModel.getTotalCount());
				} else {
					l.onError(mLifeAccountModel.getErrorMsg());
				}
			}

		});
		// The type argument goes to the model unchanged; the method's own anonymous onStarted
		// parameter of the same name does not affect it.
		mLifeAccountModel.getLifePayAccountList(type);
	}

	public void addLifeAccount(int type, int categoryId, String account, String nickName, String mobile,
							   String cityCode, String companyCode, final IUMLogicListener l) {
		mAddOrUpdateAccountModel = new UMShopLivePaymentAddOrUpdateAccountModel();
		mAddOrUpdateAccountModel.setTimeOutMsg(35000);
		mAddOrUpdateAccountModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mAddOrUpdateAccountModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				// onSuccess runs only when the model reports Fetch with Success; any other
				// operation type is routed to onError.
				if (t == OperateType.Fetch && s == ResultType.Success) {
					l.onSuccess(mAddOrUpdateAccountModel.getData(), mAddOrUpdateAccountModel.getOffset(),
							mAddOrUpdateAccountModel.getTotalCount());
				} else {
					l.onError(mAddOrUpdateAccountModel.getErrorMsg());
				}
			}

		});
		// Arguments keep the caller's order: type, categoryId, account, nickName, mobile,
		// cityCode, companyCode.
		mAddOrUpdateAccountModel.addLifePayAccount(type, categoryId, account, nickName, mobile,  cityCode, companyCode);
	}

	public void updateLifeAccount(int id, int type, int categoryId, String account, String nickName,
			String mobile, String cityCode, String companyCode, final IUMLogicListener l) {
		// Overwrites the field that addLifeAccount also uses, so a callback still pending from an
		// earlier add reads this new model.
		mAddOrUpdateAccountModel = new UMShopLivePaymentAddOrUpdateAccountModel();
		mAddOrUpdateAccountModel.setTimeOutMsg(35000);
		mAddOrUpdateAccountModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mAddOrUpdateAccountModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				// Same rule as for adding: only Fetch with Success reaches onSuccess.
				if (t == OperateType.Fetch && s == ResultType.Success) {
					l.onSuccess(mAddOrUpdateAccountModel.getData(), mAddOrUpdateAccountModel.getOffset(),
							mAddOrUpdateAccountModel.getTotalCount());
				} else {
					l.onError(mAddOrUpdateAccountModel.getErrorMsg());
				}
			}

		});
		// Same as the add call but with the record id first.
		mAddOrUpdateAccountModel.updateLifePayAccount(id, type, categoryId, account, nickName, mobile, cityCode, companyCode);
	}

	public void deleteLifeAccount(int id, final IUMLogicListener l) {
		// No timeout is set on this model, unlike the list, add and update models.
		mLifeAccountDeleteModel = new UMShopLivePaymentDeleteAccountModel();
		mLifeAccountDeleteModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mLifeAccountDeleteModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				// A delete is reported as success only when the model reports Fetch with Success.
				if (t == OperateType.Fetch && s == ResultType.Success) {
					l.onSuccess(mLifeAccountDeleteModel.getData(), mLifeAccountDeleteModel.getOffset(),
							mLifeAccountDeleteModel.getTotalCount());
				} else {
					l.onError(mLifeAccountDeleteModel.getErrorMsg());
				}
			}

		});
		mLifeAccountDeleteModel.deleteLifePayAccount(id);
	}

	/**
	 * 获取欠费账单
	 */
	public void getBillByAccountId(int id, final IUMLogicListener l) {
		// A final local rather than a field, so the callback always reads the model made by this
		// call, even if the method is called again before it finishes.
		final UMShopLivePaymentGetBillModel mGetBillModel = new UMShopLivePaymentGetBillModel();
		mGetBillModel.setTimeOutMsg(35000);
		mGetBillModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mGetBillModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				if (t == OperateType.Fetch && s == ResultType.Success) {
					l.onSuccess(mGetBillModel.getData(), mGetBillModel.getOffset(),
							mGetBillModel.getTotalCount());
				} else {
					l.onError(mGetBillModel.getErrorMsg());
				}
			}

		});
		// The account id goes straight to the bill request; the result arrives only through the
		// listener.
		mGetBillModel.fetchBillList(id);
	}

	/**
	 * 缴费记录
	 */
	public void getPayRecordList(final IUMLogicListener l) {
		// This local hides the field of the same name, so the field is left untouched and the
		// callback reads this call's own model.
		final UMShopLivePaymentGetRecordListModel mGetRecordListModel = new UMShopLivePaymentGetRecordListModel();
		mGetRecordListModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mGetRecordListModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				if (t == OperateType.Fetch && s == ResultType.Success) {
					l.onSuccess(mGetRecordListModel.getData(), mGetRecordListModel.getOffset(),
							mGetRecordListModel.getTotalCount());
				} else {
					l.onError(mGetRecordListModel.getErrorMsg());
				}
			}

		});
		mGetRecordListModel.getPayRecordList();
	}

	/**
	 * 获取城市对应缴费单位（水电煤）接口
	 */
	public void getSelectCompanyList(String province, String city, int type, final IUMLogicListener l) {
		// Also a final local per call; province, city and type are passed to the request
		// unchanged.
		final UMShopLivePaymentSelectCompanyModel mSelectCompanyModel = new UMShopLivePaymentSelectCompanyModel();
		mSelectCompanyModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		mSelectCompanyModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				if (t == OperateType.Fetch && s == ResultType.Success) {
					l.onSuccess(mSelectCompanyModel.getData(), mSelectCompanyModel.getOffset(),
							mSelectCompanyModel.getTotalCount());
				} else {
					l.onError(mSelectCompanyModel.getErrorMsg());
				}
			}

		});
		mSelectCompanyModel.getSelectCompanyList(province, city, type);
	}

}
