/*
 * Loads weather for a saved list of cities one city at a time and hands the full result list to
 * the adapter once every city has answered. onCreate puts the located city first in the list and
 * starts the first fetch. Each onNewData appends a result, or drops the city that returned
 * nothing, then fetches the next city, so index i of mWeatherDataList always pairs with index i of
 * mCityList. The city list is stored as a JSON array in SharedPreferences, and add, delete and
 * default-city events change both lists and the stored copy.
 */
package com.belnedex.common.weather.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.voice.TTSManager;
import com.belnedex.common.weather.UMLocationMng;
import com.belnedex.common.weather.viewbinder.IWeatherViewBinder;
import com.belnedex.content.logic.models.weather.UMWeatherModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class WeatherPresenter extends UmRecyclerViewPresenter<IWeatherViewBinder, WeatherData, UMWeatherModel> {
    private String mCurrentCity;
    private List<WeatherData>  mWeatherDataList = new ArrayList<WeatherData>();
    private static final String SAVE_ADDRESS = "com.belnedex.weather.city.address";
    private static final String SAVE_KEY = "com.belnedex.weather.city.key";
    private List<String> mCityList;
    private int mIndex;
    private boolean mIsSpeakWeather;

    /**
     * Set by addNewCity so that the next completed load speaks the last entry, the new city,
     * rather than the first.
     */
    boolean isAddSpeak=false;
    public WeatherPresenter(IWeatherViewBinder weatherViewBinder,boolean isSpeakWeather) {
        this(UMWeatherModel.class, weatherViewBinder);
        mIsSpeakWeather = isSpeakWeather;
    }

    public WeatherPresenter(Class<UMWeatherModel> tClass, IWeatherViewBinder weatherViewBinder) {
        super(tClass, weatherViewBinder);
    }

    @Override
    public List<WeatherData> onNewData(Object data) {
        if(data instanceof List) {
            List<WeatherData> weatherData = (List) data;
            if(weatherData.size() > 0) {
                mWeatherDataList.addAll(weatherData);
            } else {
                mCityList.remove(mWeatherDataList.size());
            }

            if(mWeatherDataList.size() >= mCityList.size()) {
                if(mIsSpeakWeather){
                	if(!mWeatherDataList.isEmpty()) {
                	if(!isAddSpeak)
                		speakWheather(mWeatherDataList.get(0));
                	else
                		speakWheather(mWeatherDataList.get(mWeatherDataList.size() -1));
                	}
                		
    				isAddSpeak=false;
                }
                // Once the load is complete, the current city goes back to the first one.
                mCurrentCity = getCity(0);
                getAdapter().clearData();
                return mWeatherDataList;
            } else {
                mCurrentCity = getCity(mWeatherDataList.size());
                getModel().fetchWeather(fixBugCity(mCurrentCity));
            }
        }
        return null;
    }

    @Override
    public void onFinishRequest(Object data, String errMessage) {
        super.onFinishRequest(data, errMessage);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        getViewBinder().setAdapter(getAdapter());
        // Strips "市" from the located name, and falls back to a fixed city when the result is
        // empty or the failure text.
        mCurrentCity = UMLocationMng.getInstance().getLocationResult().replace("市", "");
        if(mCurrentCity.equals("") || mCurrentCity.equals("定位失败")) {
            mCurrentCity = "上海";
        }
        mCityList = getCityList();
        // indexOf returns -1 for a missing city, so the located city is also inserted when absent;
        // there the remove is a no-op. For example, [B,A] with A located becomes [A,B].
        if (mCityList.indexOf(mCurrentCity)!=0) {
			mCityList.remove(mCurrentCity);
			mCityList.add(0, mCurrentCity);
		}
        getModel().fetchWeather(fixBugCity(mCurrentCity));
    }

    @Override
    public void onDestroy() {
        TTSManager.getInstance().stopSpeak();
        super.onDestroy();
    }

    @Override
    public void onPageEnd() {
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    /**
     * Applied to every name before it is fetched; the stored list keeps the name as it was.
     */
    String fixBugCity(String city) {
        return city.replace("达州", "宣汉").replace("达川", "宣汉");
    }

    private List<String> getCityList() {
        String json = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE).getString(SAVE_KEY, "[]");
        ArrayList<String> cityAddresses;
        try {
            cityAddresses = (ArrayList<String>) JSON.parseObject(json, new TypeReference<ArrayList<String>>() {
            }.getType());
        } catch (Exception e) {
            cityAddresses = new ArrayList<>();
        }
        // Removes duplicates and keeps the first occurrence, so ["A","B","A"] becomes ["A","B"].
        Set<String> myset = new LinkedHashSet<String>(cityAddresses);
        cityAddresses.clear();
        cityAddresses.addAll(myset);
        return cityAddresses;
    }

    private String getCity(int index) {
        // Returns null when the index is out of range; a name containing "市" is stripped in place
        // and the list is saved again.
        if (index < 0 || mCityList == null || index >= mCityList.size()) {
            return null;
        }
        String city = mCityList.get(index);
        if (city.contains("市")) {
            city = city.replace("市", "");
            mCityList.remove(index);
            mCityList.add(index, city);
            saveCityList(mCityList);
        }
        return city;
    }

    private void saveCityList(List<String> city) {
        String json = JSON.toJSONString(city);
        SharedPreferences.Editor editor = UMApplication.getInstance().getSharedPreferences(SAVE_ADDRESS, Context.MODE_PRIVATE).edit();
        editor.putString(SAVE_KEY, json);
        // commit writes synchronously.
        editor.commit();
    }


    public void saveDefaultCity() {
        // When the shown city is not the location result, it is swapped to slot 0 in both lists so
        // they stay aligned. It is then saved and recorded as a manually set location with
        // auto-location switched off. Exceptions from the weather-list swap are caught.
        boolean isCurrentCity= UMLocationMng.getInstance().getLocationResult().equals(mCurrentCity);
        if(!isCurrentCity){
            try {
                Collections.swap(mWeatherDataList,mCityList.indexOf(mCurrentCity),0);
                getAdapter().clearData();
                getAdapter().updateData(mWeatherDataList);
            }catch (Exception ex){

            }
            Collections.swap(mCityList,mCityList.indexOf(mCurrentCity),0);

            saveCityList(mCityList);
            UMLocationMng.getInstance().setSetLocationResult(mCurrentCity);
            UMLocationMng.getInstance().setIsAutoLocation(false);
        }
        getViewBinder().onDisplayDefaultCity(isCurrentCity);
    }

    private Boolean addCityToList(String address) {
        // Returns null for null input, false if the city is already listed with or without "市",
        // and true after appending it without "市" and saving.
        if (mCityList == null || address == null) {
            return null;
        }
        address = address.replace("市", "");
        if (mCityList.contains(address) || mCityList.contains(address + "市")) {
            return false;
        } else {
            mCityList.add(address);
            saveCityList(mCityList);
            return true;
        }
    }

    private int deleteCityFromList(String address) {
        // Returns -1 when the city is not found and 0 for the first city, which is never removed;
        // otherwise it returns the index it removed.
        if (mCityList == null || address == null) {
            return -1;
        }
        int index = mCityList.indexOf(address);
        if(index == -1 || index == 0) {
            return index;
        }
        mCityList.remove(address);
        saveCityList(mCityList);
        return index;
    }

    private void speakWheather(WeatherData weather) {
        if (weather != null) {
            String text = weather.toSpeakString();
            // Stopping first ensures that only one announcement plays at a time.
            TTSManager.getInstance().stopSpeak();
            TTSManager.getInstance().startSpeak(text,new TTSManager.OnCompleteListener() {

				@Override
				public void onComplete() {
					
				}});
        }
    }

 
    /*
     * ========================events=======================
     */
    public void switchCity() {
        // The view's page index is used directly as a city-list index, which relies on both lists
        // being aligned.
        int cur = getViewBinder().getCurrentPosition();
        mCurrentCity = mCityList.get(cur);
        getViewBinder().onScrollToCity(mCurrentCity);
    }

    public void addNewCity(String city) {
        Boolean isSuccess = addCityToList(city);
        if(isSuccess != null && isSuccess.equals(true)) {
            // "地区" is stripped only from the name to fetch; the stored entry keeps it.
            mCurrentCity = city.replace("市", "");
            mCurrentCity = mCurrentCity.replace("地区", "");
            isAddSpeak=true;
            // Afterwards the result count reaches the city count, for example 3 results for 3
            // cities, so onNewData completes and speaks the new last entry.
            getModel().fetchWeather(fixBugCity(mCurrentCity));
        }
        // The view gets the raw name and the null, false or true outcome.
        getViewBinder().onAddNewCity(city, isSuccess);
    }

    public void deleteCity() {
        int index = deleteCityFromList(mCurrentCity);
        getViewBinder().onDeleteCity(mCurrentCity,index);
        if(index > 0) {
            // The same index removes the matching weather entry. The current city becomes the city
            // that moved into that slot, or the new last city; for example, deleting C from
            // [A,B,C] makes B current.
            mWeatherDataList.remove(index);
            getAdapter().clearData();
            getAdapter().updateData(mWeatherDataList);
            mCurrentCity = getCity(index >= mCityList.size() ? mCityList.size() - 1 : index);
        }

    }
}
