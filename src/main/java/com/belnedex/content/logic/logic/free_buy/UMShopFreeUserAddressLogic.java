/*
 * Offers add, remove, update, fetch and set-default operations on the user's addresses. Each
 * builds a fresh UMUserAddressModel through getUserAddressModel, so every call carries the current
 * token and has its own listener. Each method installs a listener that maps the model's finished
 * event to the caller's IUMLogicListener, then starts the model request. Success needs both the
 * expected operate type and a Success result.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.free_buy.address.UserAddress;
import com.belnedex.common.content.beans.param.free_buy.address.RequestUserAddress;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.UserAddress.UMUserAddressModel;

/**
 * 与用户地址相关的接口，含地址的增删改查、地址列表等<br/>
 */
public class UMShopFreeUserAddressLogic extends UMBaseLogic {

	public void addUserAddress(RequestUserAddress address, final IUMLogicListener listener) {
		final UMUserAddressModel model = getUserAddressModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				// A null listener is accepted: the request still runs and its outcome is dropped.
				if(listener == null) {
					return;
				}
				
				if(type == OperateType.Add && result == ResultType.Success) {
					// Add reports no data on success: an empty string with zero offset and zero
					// count.
					listener.onSuccess("", 0, 0);
				}else{
					listener.onError(model.getErrorMsg());
				}
			}
		});
		
		model.addUserAddress(address);
	}
	
	public void removeAddress(UserAddress address, final IUMLogicListener listener) {
		final UMUserAddressModel model = getUserAddressModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null) {
					return;
				}
				
				// Any other type, or any result other than Success, reaches onError with the
				// model's message.
				if(type == OperateType.Remove && result == ResultType.Success) {
					listener.onSuccess("", 0, 0);
				}else{
					listener.onError(model.getErrorMsg());
				}
			}
		});
		
		model.removeAddress(address);
	}
	
	public void updateAddress(UserAddress address, final IUMLogicListener listener) {
		final UMUserAddressModel model = getUserAddressModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null) {
					return;
				}
				
				if(type == OperateType.Update && result == ResultType.Success) {
					listener.onSuccess("", 0, 0);
				}else{
					listener.onError(model.getErrorMsg());
				}
			}
		});
		
		model.updateAddress(address);
	}
	
	public void fetchAddress(final IUMLogicListener listener) {
		final UMUserAddressModel model = getUserAddressModel();
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null) {
					return;
				}
				
				if(type == OperateType.Fetch && result == ResultType.Success) {
					// Only fetch passes address data, taken from getUserAddress, together with the
					// model's offset and total count.
					listener.onSuccess(model.getUserAddress(), model.getOffset(), model.getTotalCount());
				}else{
					listener.onError(model.getErrorMsg());
				}
			}
		});
		
		model.fetchAddress();
	}

	/**
	 * 设置默认地址
	 * @param defaultAddress
	 * @param listener
	 */
	public void setDefaultAddress(UserAddress defaultAddress,final IUMLogicListener listener){
		final UMUserAddressModel model = getUserAddressModel();
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {


			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null) {
					return;
				}

				// The model reports setting the default address as an Update, the same type that
				// updateAddress checks.
				if(type == OperateType.Update && result == ResultType.Success) {
					// Unlike updateAddress, success here passes the model's offset and total count
					// along with an empty data string.
					listener.onSuccess("", model.getOffset(), model.getTotalCount());
				}else{
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.setDefaultAddress(defaultAddress);
	}
	
	private UMUserAddressModel getUserAddressModel() {
		// A new model per call means no listener or result state is shared between address
		// requests.
		UMUserAddressModel model = new UMUserAddressModel();
		// The token read is not forced, so the request goes out with whatever token is stored,
		// which is the placeholder when no login is held.
		String token = UMShopFreeTokenLogic.getInstance().getAccessToken(false);
		model.setAccessToken(token);
		
		return model;
	}

}
