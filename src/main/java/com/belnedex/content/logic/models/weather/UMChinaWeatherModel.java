/*
 * Fetches a forecast for a named city from a China weather service and reads back the stored
 * result. Every fetchWeather overload ends in the two-argument one. That overload builds the
 * request from the city's area id, the fixed type, the date string and the two class constants,
 * then encodes it with ChinaWeatherPublicKeyUtils before passing it to fetchByParam.
 * getWeatherData later reads the stored rows through the DAO that initDAO supplies.
 */
package com.belnedex.content.logic.models.weather;

import com.belnedex.common.content.beans.param.weather.RequestChinaWeather;
import com.belnedex.common.content.beans.weather.ChinaWeatherResponse;
import com.belnedex.common.content.beans.weather.WeatherCityKey;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.weather.UMChinaWeatherDao;

import java.text.SimpleDateFormat;
import java.util.List;

public class UMChinaWeatherModel extends UMModel<ChinaWeatherResponse> {
	
	private static final String AppId = "YOUR_APP_ID";
	private static final String PrivateKey = "YOUR_PRIVATE_KEY";
	
	public void fetchWeather( String cityName, String date , IUMModelListener listener){
		setListener(listener);
		fetchWeather(cityName, date);
	}
	
	public void fetchWeather( String cityName, long dateL , IUMModelListener listener){
		// The pattern gives 12 digits in the default time zone, year through minute on a 24-hour
		// clock, so 9:05 in the evening ends in 2105.
		SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMddHHmm");
		
		fetchWeather(cityName, simpleDate.format(dateL) , listener);
	}
	
	/**
	 * Sets no listener itself; the listener overloads call setListener before reaching this
	 * method.
	 */
	public void fetchWeather( String cityName, String date ){
		
		RequestChinaWeather request = new RequestChinaWeather();
		request.setAreaid( WeatherCityKey.getInstance().getAreaId(cityName));
		request.setType("forecast_f");
		request.setDate(date);
		request.setAppid(AppId);
		request.setKey(PrivateKey);
		
		fetchByParam( ChinaWeatherPublicKeyUtils.encode(request) );
	}

	
	public ChinaWeatherResponse getWeatherData(){
		
		List<ChinaWeatherResponse> data = select();
		
		// A null or empty list gives null; when there are several rows, only the first is
		// returned.
		if( data != null && data.size() > 0)
			return data.get(0);
		
		return null;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMChinaWeatherDao();
	}

}
