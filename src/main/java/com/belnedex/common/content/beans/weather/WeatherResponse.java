package com.belnedex.common.content.beans.weather;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 第三方(etouch)天气接口的返回内容;UMETouchWeatherDao用它解析,没有读取它的地方
 */
public class WeatherResponse extends UMBaseContentData {

	@Override
	public String getPrimeKey() {
		return "";
	}
}
