/*
 * Bridges the coupon and gift-bag models to a caller's IUMLogicListener and keeps a persisted flag
 * for whether the gift bag has been shown. Each request method builds a new model, installs a
 * listener that maps the model's completion to onSuccess or onError, and then starts the model's
 * operation. The flag lives in SharedPreferencesCacheUtil under a single key.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.new_shop.coupon.CouponV2Model;
import com.belnedex.content.logic.models.new_shop.coupon.UMGiftBagV2Model;

public class UMCouponV2Logic extends UMBaseLogic{
	
	public void getCouponInfo(final IUMLogicListener listener){
		
		final CouponV2Model model = new CouponV2Model();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType cmd) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType rs) {
				if (listener == null) {
					return;
				}
				if (type == OperateType.Fetch && rs != ResultType.Error) {
					// Unlike the advert logic, success passes the model's own offset and total
					// count, and errors carry the model's message.
					listener.onSuccess(model.getCouponData(), model.getOffset(), model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		
		model.fetchCoupon();
	}

	public void lookCoupon(final IUMLogicListener listener){
		
		final CouponV2Model model = new CouponV2Model();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType cmd) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType rs) {
				if (listener == null) {
					return;
				}
				// lookCoupon succeeds only when the model reports an Update, not a Fetch. The
				// success payload is an empty string, while the offset and total are still read
				// from the model.
				if (type == OperateType.Update && rs != ResultType.Error) {
					listener.onSuccess("", model.getOffset(), model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		
		model.lookCoupon();
	}
	
	
	public void getGiftBagInfo(final IUMLogicListener listener){
		
		// Same mapping as getCouponInfo, but on the gift-bag model and its fetchGiftBag call.
		final UMGiftBagV2Model model = new UMGiftBagV2Model();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType cmd) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType rs) {
				if (listener == null) {
					return;
				}
				if (type == OperateType.Fetch && rs != ResultType.Error) {
					listener.onSuccess(model.getCouponData(), model.getOffset(), model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		
		model.fetchGiftBag();
	}
	
	public static boolean isAlreadyShowGiftBag() {
		String gift = SharedPreferencesCacheUtil.loadData("gift_bag_show");
		// Only the exact stored value "1" counts as shown; a missing or different value returns
		// false, and calling "1".equals avoids a null check.
		return "1".equals(gift);
	}
	
	public static void setAlreadyShowGiftBag() {
		// Writes the value isAlreadyShowGiftBag looks for; nothing in this class clears it.
		SharedPreferencesCacheUtil.saveData("gift_bag_show", "1");
	}
}
