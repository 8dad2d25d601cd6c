/*
 * Fetches kid data from a start time and reports the result through a callback. fetchKidInfo sends
 * a RequestKid through fetchByParam, and getData reads the items via select(). setListener bridges
 * the model's own listener to an UmDataCallback.
 */
package com.belnedex.content.logic.models.free_buy.kid;

import com.belnedex.common.content.beans.free_buy.kid.KidData;
import com.belnedex.common.content.beans.param.free_buy.kid.RequestKid;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.free_buy.kid.UMShopGetKidDetailDao;
import com.belnedex.library.model.UmDataCallback;

import java.util.List;

public class UMShopGetKidDetailModel extends UMModel<KidData> {

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopGetKidDetailDao();
	}

	public void fetchKidInfo(String startTime){
		RequestKid requestKid = new RequestKid();
        requestKid.setStartTime(startTime);
		this.fetchByParam(requestKid);
	}
	
	public List<KidData> getData(){
		return this.select();
	}

	/**
	 * BannerAction listens through UmDataCallback: the kid data after a successful fetch, the
	 * model's error message otherwise.
	 */
	public void setListener(final UmDataCallback<List<KidData>> callback){
		// Calls the inherited setListener overload with an adapter. Since onStarted is empty, the
		// callback fires only once an operation has finished.
		setListener(new IUMModelListener() {
			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				// Success needs both a Fetch operation and a Success result. A Fetch that ends
				// with any other result, or any operation that is not a Fetch, goes to onFailure
				// with getErrorMsg().
				if (type == OperateType.Fetch && result == ResultType.Success) {
					callback.onSuccess(getData());
				} else {
					callback.onFailure(getErrorMsg());
				}
			}
		});
	}
}
