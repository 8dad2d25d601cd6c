/*
 * Wraps three device operations (query, bind and unbind) so their outcomes reach a logic listener.
 * Each method sets the current access token on its model, installs a new model listener that turns
 * the model's finish event into onSuccess or onError on the caller's listener, and then starts the
 * request. The three models are fields created once per logic object and reused for every call, so
 * each call sets a new listener on the same model.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.device.UMShopBindDeviceModel;
import com.belnedex.content.logic.models.free_buy.device.UMShopQueryDeviceModel;
import com.belnedex.content.logic.models.free_buy.device.UMShopUnbindDeviceModel;

/**
 * 设备操作逻辑
 * 
 */
public class UMShopFreeDeviceLogic extends UMBaseLogic {

	// 绑定设备逻辑模型
	private UMShopBindDeviceModel bindDeviceModel = new UMShopBindDeviceModel();

	// 解绑定设备逻辑模型
	private UMShopUnbindDeviceModel unbindDeviceModel = new UMShopUnbindDeviceModel();

	// 查询设备逻辑模型
	private UMShopQueryDeviceModel queryDeviceModel = new UMShopQueryDeviceModel();

	/**
	 * 查询设备
	 * 
	 * @param deviceNO
	 *            设备编号
	 * @param mac
	 *            设备MAC地址
	 * @param listener
	 *            逻辑回调接口
	 */
	public void queryDevice(String deviceNO, String mac,
			final IUMLogicListener listener) {
		// The token is fetched from the token logic on every call, with false passed, rather than
		// stored here, so each request carries whatever token is current then.
		queryDeviceModel.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		queryDeviceModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {

			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				// A null caller listener is allowed: the request still runs and its outcome is
				// simply not delivered.
				if (null == listener) {
					return;
				}
				// Success needs both a Fetch operation and any result other than Error, so a
				// non-Error finish of another operation type still goes to onError with the
				// model's message.
				if (operateType == OperateType.Fetch
						&& resultType != ResultType.Error) {
					// Passes the model's data together with offset and total count so the caller
					// can page.
					listener.onSuccess(queryDeviceModel.getData(),
							queryDeviceModel.getOffset(),
							queryDeviceModel.getTotalCount());
				} else {
					listener.onError(queryDeviceModel.getErrorMsg());
				}
			}
		});
		// Token and listener are set above before the request starts, so the request carries the
		// token and reports to this call's listener.
		queryDeviceModel.queryDevice(deviceNO, mac);
	}

	/**
	 * 解绑定设备
	 * 
	 * @param deviceNO
	 *            设备编号
	 * @param mac
	 *            设备mac地址
	 * @param listener
	 *            逻辑回调接口
	 */
	public void unbindDevice(String deviceNO, String mac,
			final IUMLogicListener listener) {
		unbindDeviceModel.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		unbindDeviceModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {

			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				// Unbind counts as success only for a Remove operation; the callback gets an empty
				// string and zero offset and count because there is no data to return.
				if (operateType == OperateType.Remove
						&& resultType != ResultType.Error) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(unbindDeviceModel.getErrorMsg());
				}
			}
		});
		unbindDeviceModel.unbindDevice(deviceNO, mac);
	}

	/**
	 * 绑定设备
	 * 
	 * @param deviceNO
	 *            设备编号
	 * @param mac
	 *            设备MAC地址
	 * @param listener
	 *            逻辑回调接口
	 */
	public void bindDevice(String deviceNO, String mac,
			final IUMLogicListener listener) {
		bindDeviceModel.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		bindDeviceModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {

			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				// Bind follows the same pattern as unbind but expects an Add operation.
				if (operateType == OperateType.Add
						&& resultType != ResultType.Error) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(bindDeviceModel.getErrorMsg());
				}
			}
		});
		bindDeviceModel.bindDevice(deviceNO, mac);
	}
}
