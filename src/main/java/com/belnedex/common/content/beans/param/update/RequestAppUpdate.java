package com.belnedex.common.content.beans.param.update;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * Update check request: the device and the installed version code, and for a module its package
 * name and installed version.
 */
public class RequestAppUpdate extends UMBaseParam {
	private String brand;
	private String model;
	private String deviceType;
	private long version;
	private String module;
	private long moduleVersion;

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public long getModuleVersion() {
		return moduleVersion;
	}

	public void setModuleVersion(long moduleVersion) {
		this.moduleVersion = moduleVersion;
	}
}
