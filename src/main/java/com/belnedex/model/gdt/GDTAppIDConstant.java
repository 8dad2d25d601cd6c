/*
 * Application and placement ids for the GDT ad SDK; the native ad view falls back to them when
 * manifest metadata is absent, and the splash screen uses them directly.
 */
package com.belnedex.model.gdt;

public class GDTAppIDConstant {
	public static final String APP_ID = "YOUR_GDT_APP_ID";
	public static final String BANNER_ID = "YOUR_GDT_BANNER_ID";
	public static final String INTERSTITIAL_ID = "YOUR_GDT_INTERSTITIAL_ID";
	public static final String NATIVE_AD_ID = "YOUR_GDT_NATIVE_AD_ID";
	public static final String NATIVE_EXPRESS_AD_ID = "YOUR_GDT_NATIVE_EXPRESS_AD_ID";
	public static final String SPLASH_ID = "YOUR_GDT_SPLASH_ID";
}
