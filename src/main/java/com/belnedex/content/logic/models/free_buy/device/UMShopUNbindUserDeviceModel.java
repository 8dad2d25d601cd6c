/*
 * Unbinds the user's device without naming one: unbindDevice sends an empty UMBaseParam through
 * the inherited update. initDAO supplies UMShopUnbindUserDeviceDao.
 */
package com.belnedex.content.logic.models.free_buy.device;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.device.UMShopUnbindUserDeviceDao;

public class UMShopUNbindUserDeviceModel extends UMModel<UMBaseContentData> {

	public UMShopUNbindUserDeviceModel() {
		super();
	}
	
	public void unbindDevice() {
		// No fields are set on the parameter, so nothing in this call selects a particular device.
		UMBaseParam p = new UMBaseParam();
		
		update(p);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopUnbindUserDeviceDao();
	}

}
