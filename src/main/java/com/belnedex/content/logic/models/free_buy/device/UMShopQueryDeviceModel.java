/*
 * Looks up devices by bind value and type. queryDevice builds a RequestUserDevice and runs the
 * inherited fetchByParam, and getData returns what select() yields as UserDevice items, so getData
 * is read after queryDevice. initDAO supplies UMShopQueryDeviceDao.
 */
package com.belnedex.content.logic.models.free_buy.device;

import com.belnedex.common.content.beans.free_buy.device.UserDevice;
import com.belnedex.common.content.beans.param.free_buy.device.RequestUserDevice;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.device.UMShopQueryDeviceDao;

import java.util.List;

public class UMShopQueryDeviceModel extends UMModel<UserDevice> {

	public UMShopQueryDeviceModel() {
		super();
	}
	
	public void queryDevice(String bindVal, String bindType) {
		RequestUserDevice param = new RequestUserDevice();
		// The fields are mapped as in the bind model: the value goes to mac and the type to
		// production.
		param.setMac(bindVal);
		param.setProduction(bindType);
		fetchByParam(param);
	}
	
	public List<UserDevice> getData() {
		return this.select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopQueryDeviceDao();
	}

}
