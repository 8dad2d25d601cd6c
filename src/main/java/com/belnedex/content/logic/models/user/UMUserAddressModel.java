/*
 * Single-instance model over UMAddressLocalDao for the user's address records. It adds, updates,
 * removes, lists and fetches addresses. It can also pick the default address or the one-key-buy
 * address by filtering for a flag equal to "1". clearUserData removes records using a
 * RequestUserDataClear parameter instead of an address.
 */
package com.belnedex.content.logic.models.user;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.user.RequestUserData;
import com.belnedex.common.content.beans.param.user.RequestUserDataClear;
import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.dao.user.UMAddressLocalDao;

import java.util.List;

public class UMUserAddressModel extends UMModel<UserData> {

	private static UMUserAddressModel m_Instance;
	
	private UMUserAddressModel() {
		super();
	}
	
	public static synchronized UMUserAddressModel getInstance() {
		if(m_Instance == null) {
			m_Instance = new UMUserAddressModel();
		}
		return m_Instance;
	}
	
	/**
	 * 增加地址
	 */
	public void addAddress(UserData data) {
		// Copies each field from UserData into a new request one by one. A field added to both
		// beans is dropped unless it is also copied here.
		RequestUserData addAddress=new RequestUserData();
		addAddress.setId(data.getId());
		addAddress.setName(data.getName());
		addAddress.setTelephone(data.getTelephone());
		addAddress.setMobilePhone(data.getMobilePhone());
		addAddress.setProvince(data.getProvince());
		addAddress.setCity(data.getCity());
		addAddress.setCounty(data.getCounty());
		addAddress.setDetailAddress(data.getDetailAddress());
		addAddress.setPostcode(data.getPostcode());
		addAddress.setDefaultAddr(data.getDefaultAddr());
		addAddress.setAreacode(data.getAreacode());
		addAddress.setContent(data.getContent());
		addAddress.setLongitude(data.getLongitude());
		addAddress.setLatitude(data.getLatitude());
		addAddress.setIsOneKeyBuyAddr(data.getIsOneKeyBuyAddr());
		super.addItem(addAddress);
	}
	
	/**
	 * Passes the caller's request to addItem unchanged.
	 */
	public void addAddress(RequestUserData data) {
		super.addItem(data);
	}
	
	public void updateAddress(UserData data) {
		super.update(data);
	}
	
	public void removeAddress(UserData data) {
		super.remove(data);
	}
	
	public List<UserData> getAddressList() {
		return super.select();
	}
	
	public void fetchAddress() {
		super.fetch();
	}
	
	/**
	 * Tries the default address first. If none matches, select runs again without the filter,
	 * which select cleared, so the first address is returned, or null when there is none.
	 */
	public UserData getDefaultAddress() {
		super.filter(new UMFilterContent("defaultAddr", "1", BeanUtils.UMFilterCompareOperator.Equal));
		List<UserData> list = super.select();
		if(list != null && list.size() > 0) {
			;
		} else {
			list = super.select();
		}
		
		// Example: with three addresses and none flagged "1", the first select is empty, the
		// second returns all three, and the first of them is returned.
		return list != null && list.size() > 0 ? list.get(0) : null;
	}
	
	public UserData getOneKeyBuyAddress() {
		// Unlike getDefaultAddress, there is no fallback: the result is null when no address has
		// the flag set to "1".
		super.filter(new UMFilterContent("isOneKeyBuyAddr", "1", BeanUtils.UMFilterCompareOperator.Equal));
		List<UserData> list = super.select();
		return list != null && !list.isEmpty() ? list.get(0) : null;
	}
	
	public void clearUserData() {
		super.remove(new RequestUserDataClear());
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMAddressLocalDao();
	}

}
