/*
 * Fetches logistics information for an order number and reports it to a logic listener. The single
 * model field is reused, gets the current access token before each request, and reports success
 * for a Fetch with any result other than Error.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.logistics.UMShopLogisticsModel;

/**
 * 物流信息逻辑类
 * 
 * 
 */
public class UMShopFreeLogisticsLogic extends UMBaseLogic {

	// 商城物流模型
	private UMShopLogisticsModel logisticsModel = new UMShopLogisticsModel();

	/**
	 * 获取物流信息
	 * 
	 * @param orderNo
	 *            订单编号
	 * @param listener
	 *            逻辑回调接口
	 */
	public void getLogisticsMsg(String orderNo, final IUMLogicListener listener) {
		logisticsModel.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		logisticsModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {
			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				// With no listener the finished request's result is simply not delivered.
				if (null == listener) {
					return;
				}
				if (operateType == OperateType.Fetch
						&& resultType != ResultType.Error) {
					// Passes the model's data with offset and total count; failures pass the
					// model's error message instead.
					listener.onSuccess(logisticsModel.getData(),
							logisticsModel.getOffset(),
							logisticsModel.getTotalCount());
				} else {
					listener.onError(logisticsModel.getErrorMsg());
				}
			}
		});
		logisticsModel.fetchLogistics(orderNo);
	}
}
