/*
 * Requests goods-filter data for a keyword, category, brand and tag search, adds the current
 * province, city and area from an address logic, and reports the result through the caller's
 * listener. One model and one address logic are created per instance, and every getFilter call
 * reuses them.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.new_shop.filter.UMGoodsFilterV2Model;

public class UMGoodsFilterV2Logic extends UMBaseLogic {
	
	private UMGoodsFilterV2Model model;
	private UMAddressV2Logic addressLogic;
	
	public UMGoodsFilterV2Logic(){
		model = new UMGoodsFilterV2Model();
		addressLogic = new UMAddressV2Logic();
	}
	
	public void getFilter(String keywords,String categories,String brands, String tag, final IUMLogicListener listener) {
		
		// Each call installs its own listener on the model that all calls on this instance share.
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
					listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		// The province, city and area are read from addressLogic at call time and sent between
		// brands and tag.
		model.fetchFilter(keywords,categories,brands, addressLogic.getProvince(), addressLogic.getCity(), addressLogic.getArea(), tag);
	}
	
	public void getFilter(String keywords,String categories,String brands, final IUMLogicListener listener) {
		// The shorter overload sends an empty tag.
		getFilter(keywords,categories,brands, "", listener);
	}
}
