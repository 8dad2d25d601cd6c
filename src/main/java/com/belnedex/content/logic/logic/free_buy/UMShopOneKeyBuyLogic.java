/*
 * Builds a one-key-buy order request from the receiver, trade items, coupons, points, goods,
 * region and payment types, then submits it through the model from UMOneKeyBuyModel.getInstance().
 * The result is reported to the caller's IUMLogicListener.
 */
package com.belnedex.content.logic.logic.free_buy;

import android.content.Context;

import com.belnedex.common.content.beans.param.free_buy.order.RequestOneKeyBuyOrder;
import com.belnedex.common.content.beans.param.free_buy.order.TradeItem;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderReceiver;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.order.UMOneKeyBuyModel;

import java.util.List;

public class UMShopOneKeyBuyLogic extends UMBaseLogic {

	public UMOneKeyBuyModel oneKeyBuyModel;
	private String mChannel;

	public UMShopOneKeyBuyLogic(Context context) {
		// Both this field and the local in getOneKeyBuyOrder come from getInstance(); the method
		// works only on its local.
		oneKeyBuyModel = UMOneKeyBuyModel.getInstance();
		mChannel = SystemUtils.getChannelName(); // 获取渠道号
	}

	/**
	 * 一键下单
	 * @param receiverBean 收货人信息
	 * @param tradeItemList 子订单信息
	 * @param couponList	优惠券信息
	 * @param regionId	用户所在区域ID
	 * @param youKaPoint	有咖益分数
	 * @param buyWithPoints	是否使用有咖益分购买
	 * @param goodsId	购买商品ID
	 * @param goodsType	购买商品类型
	 * @param payTypes	支付方式
	 */
	public void getOneKeyBuyOrder(RequestOrderReceiver receiverBean, List<TradeItem> tradeItemList
			, List<String> couponList, int regionId, int youKaPoint,boolean buyWithPoints,String goodsId,int goodsType
			, List<Integer> payTypes,final IUMLogicListener l) {
		RequestOneKeyBuyOrder oneKeyBuyOrder = new RequestOneKeyBuyOrder();
		oneKeyBuyOrder.setReceiver(receiverBean);
		oneKeyBuyOrder.setTradeItemList(tradeItemList);
		oneKeyBuyOrder.setCouponIdList(couponList);
		// The order source is fixed at 2 for every request built here; callers cannot change it.
		oneKeyBuyOrder.setOrderSource(2);
		oneKeyBuyOrder.setYouKaPoints(youKaPoint);
		oneKeyBuyOrder.setUseYouKaPoints(buyWithPoints);
		// goodsType, goodsId and regionId go into the Yiguo and BelnedexUserKid fields as named by
		// the request bean.
		oneKeyBuyOrder.setYiguoOrderType(goodsType);
		oneKeyBuyOrder.setYiguoKidId(goodsId);
		oneKeyBuyOrder.setBelnedexUserKidId(regionId);
		oneKeyBuyOrder.setPayType(payTypes);
		// This local hides the public field of the same name, and the listener below is installed
		// on the instance getInstance() returns now.
		final UMOneKeyBuyModel oneKeyBuyModel = UMOneKeyBuyModel.getInstance();
		oneKeyBuyModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		oneKeyBuyModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType t, ResultType s) {
				if (l == null) {
					return;
				}

				// Unlike the other logic methods, any result other than Error counts as success,
				// so a Fetch with any ResultType except Error goes to onSuccess; an Error, or any
				// other operation, goes to onError.
				if (t == OperateType.Fetch && s != ResultType.Error) {
					l.onSuccess(oneKeyBuyModel.getData(), oneKeyBuyModel.getOffset(),
							oneKeyBuyModel.getTotalCount());
				} else {
					l.onError(oneKeyBuyModel.getErrorMsg());
				}
			}

		});
		// Sent only after the token and listener are set, so the callback above handles this
		// order's result.
		oneKeyBuyModel.fetchOrderData(oneKeyBuyOrder);
	}



}
