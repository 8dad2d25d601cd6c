/*
 * Wraps address storage in UMModel calls: adding goes through addItem, removal through remove, and
 * every kind of change through update. Each overload that takes a UserAddress copies fields into
 * the request bean that the matching request-based overload expects, then delegates to it.
 * fetchAddress loads through the parameterless fetch, and getUserAddress returns UserAddress
 * records through select. The DAO these calls use is a UMUserAddressDao built in initDAO.
 */
package com.belnedex.content.logic.models.free_buy.UserAddress;

import com.belnedex.common.content.beans.free_buy.address.UserAddress;
import com.belnedex.common.content.beans.param.free_buy.address.BatchUserAddresses;
import com.belnedex.common.content.beans.param.free_buy.address.DefaultUserAddress;
import com.belnedex.common.content.beans.param.free_buy.address.RequestUserAddress;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.UserAddress.UMUserAddressDao;

import java.util.List;

public class UMUserAddressModel extends UMModel<UserAddress> {

	public void addUserAddress(RequestUserAddress param){
		addItem(param);
	}
	
	public void removeAddress(RequestUserAddress param){
		remove(param);
	}
	
	/**
	 * Only the address id is copied into the request, so every other field of the passed address
	 * is ignored when removing.
	 */
	public void removeAddress(UserAddress address){
		RequestUserAddress param = new RequestUserAddress();
		param.setAddressId(address.getAddressId());
		removeAddress(param);
	}
	
	public void batchAddress(BatchUserAddresses addresses){
		update(addresses);
	}
	
	public void updateAddress(RequestUserAddress param){
		update(param);
	}
	
	/**
	 * Copies thirteen fields, including userId and isDefault, into a fresh request and hands it to
	 * the request-based overload; a field added to both beans must also be copied here or it stays
	 * unset in the request.
	 */
	public void updateAddress(UserAddress address){
		RequestUserAddress param = new RequestUserAddress();
		param.setAddressId(address.getAddressId());
		param.setAddress(address.getAddress());
		param.setCity(address.getCity());
		param.setAddTime(address.getAddTime());
		param.setCellphone(address.getCellphone());
		param.setCounty(address.getCounty());
		param.setIsDefault(address.getIsDefault());
		param.setName(address.getName());
		param.setPcadetail(address.getPcadetail());
		param.setPhone(address.getPhone());
		param.setZip(address.getZip());
		param.setUserId(address.getUserId());
		param.setProvince(address.getProvince());
		updateAddress(param);
	}
	
	/**
	 * Sends a DefaultUserAddress that carries just the address id and the user id, not the full
	 * record that updateAddress sends.
	 */
	public void setDefaultAddress(UserAddress address){
		DefaultUserAddress param = new DefaultUserAddress();
		param.setAddressId(address.getAddressId());
		param.setUserId(address.getUserId());
		update(param);
	}
	
	public void fetchAddress(){
		fetch();
	}
	
	public List<UserAddress> getUserAddress(){
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMUserAddressDao();
	}

}
