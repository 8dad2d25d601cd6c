/*
 * Holds one lazily created instance returned by getInstance. The other methods declare integer
 * parameters for a mode and two compartment temperatures on the setters, and a paired UI and
 * Master getter for each.
 */
package com.belnedex.content.logic.models.fridgecontrol;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;

public class UMFridgeControlModel extends UMModel {

	private static UMFridgeControlModel _Instance;

	/**
	 * Double-checked: the lock is taken only while the instance is still null, and the second test
	 * inside it keeps two racing threads from both constructing one.
	 */
	public static UMFridgeControlModel getInstance() {
		if (_Instance == null) {
			synchronized (UMFridgeControlModel.class) {
				if (_Instance == null) {
					_Instance = new UMFridgeControlModel();
				}
			}
		}

		return _Instance;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return null;
	}

	public void setFridgeModel(int model) {

	}

	public void getFridgeModelUI() {

	}

	public void getFridgeModelMaster() {

	}

	public void setFridgeColdTemp(int temp) {

	}

	public void getFridgeColdTempUI() {

	}

	public void getFridgeColdTempMaster() {

	}

	public void setFridgeFreezeTemp(int temp) {

	}

	public void getFridgeFreezeTempUI() {

	}

	public void getFridgeFreezeTempMaster() {

	}

}
