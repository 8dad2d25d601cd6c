/*
 * Supplies the device type, model and brand, which UmKernel prefers over its own fields.
 */
package com.belnedex.kernel;

public interface UmDeviceConfig {
	String getDeviceType();

	String getModel();

	String getBrand();
}
