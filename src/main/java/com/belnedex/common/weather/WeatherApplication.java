/*
 * Gives the weather module a UMApplication subclass whose brand, device type, model and remote
 * control service address overrides all return null.
 */
package com.belnedex.common.weather;

import com.belnedex.common.ui.apps.UMApplication;

public class WeatherApplication extends UMApplication {

	/**
	 * 获取品牌
	 * @return app的品牌
	 */
	@Override
	public String getBrand() {
		return null;
	}
	
	/**
	 * 获取设备类型
	 * @return
	 */
	@Override
	public String getDeviceType() {
		return null;
	}
	/**
	 * 获取model
	 * @return
	 */
	@Override
	public String getModel() {
		return null;
	}
	/**
	 * 获取远程控制服务地址
	 * @return
	 */
	@Override
	public String getRemoteCtrlServiceAddress() {
		return null;
	}
}
