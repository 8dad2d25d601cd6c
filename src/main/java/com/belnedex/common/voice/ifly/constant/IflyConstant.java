package com.belnedex.common.voice.ifly.constant;

/**
 * 讯飞相关常量
 */
public class IflyConstant {
	
	/**
	 * 科大讯飞appId
	 */
	public static final String IFT_APP_KEY = "YOUR_IFLY_APP_ID";
	
	/**
	 * 讯飞识别音乐标识符
	 */
	public static final String SERVICE_MUSIC = "music";
	
	/**
	 * 讯飞识别FM标识符
	 */
	public static final String SERVICE_RADIO = "radio";
	
	/**
	 * 讯飞识别视频标识符
	 */
	public static final String SERVICE_VIDEO = "video";
	
	/**
	 * 讯飞识别天气标识符
	 */
	public static final String SERVICE_WEATHER = "weather";
	
	/**
	 * 讯飞识别菜谱标识符
	 */
	public static final String SERVICE_COOKBOOK = "cookbook";
	
	/**
	 * 讯飞服务领域非意图理解 - 食物(管理) - 正则识别标识符
	 */
	public static final String SERVICE_FOOD = "food";
	
	/**
	 * 讯飞服务领域非意图理解 - 参数设置 - 正则识别标识符
	 */
	public static final String SERVICE_SETTING = "setting";
	
}
