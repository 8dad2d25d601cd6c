/*
 * Removes one device binding: unbindDevice fills a RequestUserDevice with the value and type and
 * passes it to the inherited remove. initDAO supplies UMShopUnbindDeviceDao as this model's DAO.
 */
package com.belnedex.content.logic.models.free_buy.device;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.free_buy.device.RequestUserDevice;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.device.UMShopUnbindDeviceDao;

public class UMShopUnbindDeviceModel extends UMModel<UMBaseContentData> {

	public UMShopUnbindDeviceModel() {
		super();
	}
	
	public void unbindDevice(String bindVal, String bindType) {
		RequestUserDevice rud = new RequestUserDevice();
		rud.setMac(bindVal);
		rud.setProduction(bindType);
		
		// This model uses remove and names the device explicitly. The user-level unbind model
		// instead calls update with an empty parameter.
		remove(rud);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopUnbindDeviceDao();
	}

}
