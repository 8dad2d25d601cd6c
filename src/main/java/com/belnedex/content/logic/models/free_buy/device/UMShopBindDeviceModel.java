/*
 * Binds a device to the user: bindDevice packs the bind value and bind type into a
 * RequestUserDevice and passes it to the inherited addItem. initDAO supplies UMShopBindDeviceDao
 * as this model's DAO.
 */
package com.belnedex.content.logic.models.free_buy.device;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.free_buy.device.RequestUserDevice;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.device.UMShopBindDeviceDao;

public class UMShopBindDeviceModel extends UMModel<UMBaseContentData> {

	public UMShopBindDeviceModel() {
		super();
	}
	
	public void bindDevice(String bindVal, String bindType) {
		RequestUserDevice rud = new RequestUserDevice();
		// The bind value is stored as mac and the bind type as production, so the two plain
		// strings must be passed in that order.
		rud.setMac(bindVal);
		rud.setProduction(bindType);
		
		addItem(rud);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopBindDeviceDao();
	}

}
