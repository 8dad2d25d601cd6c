/*
 * A lazily created shared model that requests weather by area id and reads back the stored
 * WeatherData. Every fetch method builds a RequestWeatherByCityKey and hands it to fetchByParam.
 * The city-name variants first map the name to an area id through WeatherCityKey, while the
 * ByCityKey variants pass the key through as given. Only the listener variants call setListener,
 * and they do so before the request is issued.
 */
package com.belnedex.content.logic.models.weather;

import com.belnedex.common.content.beans.param.weather.RequestWeatherByCityKey;
import com.belnedex.common.content.beans.weather.WeatherCityKey;
import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.weather.UMWeatherDao;

import java.util.List;

/**
 * 天气信息的Model对象
 * 
 * @category 天气信息
 * @categroy_name Weather
 *
 */
public class UMWeatherModel extends UMModel<WeatherData> {
	/**
	 * Stays null until the first getInstance call, then holds that one instance for the rest of
	 * the process.
	 */
	private static UMWeatherModel m_Instance;

	// 单例模式
	public synchronized static UMWeatherModel getInstance() {
		// The method is synchronized, so two threads calling at once cannot each see null and
		// create separate instances.
		if (m_Instance == null) {
			m_Instance = new UMWeatherModel();
		}
		return m_Instance;
	}

	/**
	 * Does the same steps as the one-argument fetchWeather: name lookup, then request, with no
	 * listener change.
	 */
	public void getWeather(final String cityName) {
		RequestWeatherByCityKey request = new RequestWeatherByCityKey(
				WeatherCityKey.getInstance().getAreaId(cityName));

		fetchByParam(request);
	}
	
	
	/**
	 * The key skips the WeatherCityKey lookup and goes into the request unchanged.
	 */
	public void getWeatherByCityKey(final String cityKey){
		
		RequestWeatherByCityKey request = new RequestWeatherByCityKey(
				cityKey);

		fetchByParam(request);
	}
	
	
	public void fetchWeather(final String cityName,  IUMModelListener listener){
		setListener(listener);
		
		RequestWeatherByCityKey request = new RequestWeatherByCityKey(
				WeatherCityKey.getInstance().getAreaId(cityName));

		fetchByParam(request);
		
	}
	
	public void fetchWeather( final String cityName ){
		
		RequestWeatherByCityKey request = new RequestWeatherByCityKey(
				WeatherCityKey.getInstance().getAreaId(cityName));

		fetchByParam(request);
	}
	
	
	public void fetchWeatherByCityKey(final String cityKey,  IUMModelListener listener){
		setListener(listener);
		
		RequestWeatherByCityKey request = new RequestWeatherByCityKey(
				cityKey);

		fetchByParam(request);
		
	}
	
	
	/**
	 * 获取保存在本地的天气信息
	 * @return 若本地没有保存，将返回NULL
	 */
	public WeatherData getWeatherData() {
		List<WeatherData> datas = select();
		// A null or empty list gives null; when there are several rows, only the first is
		// returned.
		if (datas != null && datas.size() > 0) {
			return datas.get(0);
		}
		return null;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMWeatherDao();
	}

}
