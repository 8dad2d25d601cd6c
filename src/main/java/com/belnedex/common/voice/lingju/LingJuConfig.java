/*
 * Holds the application key constant for the dialog service.
 */
package com.belnedex.common.voice.lingju;

/**
 * 智能对话配置文件
 */
public class LingJuConfig {
	public static final String APP_KEY = "TEST";
}
