/*
 * Fetches kid information through one shared kid-detail model. Each call refreshes that model's
 * access token from UMShopFreeTokenLogic and installs a new listener before starting the request.
 * fetchKidList narrows the result to the YiGuo kid list of the first entry, while kidDetailModel
 * passes the model's whole data through. Both also pass on the model's offset and total count.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.free_buy.kid.KidInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.kid.UMShopGetKidDetailModel;

import java.util.List;

public class UMShopFreeYiGuoLogic extends UMBaseLogic {

	private UMShopGetKidDetailModel kidDetailModel = new UMShopGetKidDetailModel();
	
	public void fetchKidList(String user_id, final IUMLogicListener listener) {
		kidDetailModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		kidDetailModel.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if (listener == null)
					return;
				if (type == OperateType.Fetch && state == ResultType.Success) {
					// If the data is null or not a List, the listener receives neither onSuccess
					// nor onError.
					if(null != kidDetailModel.getData() && kidDetailModel.getData() instanceof List) {
						List<KidInfo> yiGuoKids = kidDetailModel.getData().get(0).getYiGuoKids();
						listener.onSuccess(yiGuoKids, kidDetailModel.getOffset(), kidDetailModel.getTotalCount());
					}
				} else {
					listener.onError(kidDetailModel.getErrorState());
				}
			}
		});
		kidDetailModel.fetchKidInfo(user_id);
	}
	
	/**
	 * Takes a kid id but calls the same fetchKidInfo that fetchKidList calls with a user id.
	 */
	public void kidDetailModel(String kid_id, final IUMLogicListener listener) {
		kidDetailModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		kidDetailModel.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType state) {
				if (listener == null)
					return;
				// Any state other than Error counts as success here, which is looser than the
				// Success-only check in fetchKidList.
				if (type == OperateType.Fetch && state != ResultType.Error) {
					listener.onSuccess(kidDetailModel.getData(), kidDetailModel.getOffset(), kidDetailModel.getTotalCount());
				} else {
					listener.onError(kidDetailModel.getErrorMsg());
				}
			}
		});
		kidDetailModel.fetchKidInfo(kid_id);
	}
}
