/*
 * Declares the operations a view binder for a list of WeatherData items must offer: adding,
 * showing, scrolling to and deleting cities, plugging in scroll and click listeners and an
 * adapter, and reporting the current position.
 */
package com.belnedex.common.weather.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

public interface IWeatherViewBinder extends IRecyclerViewBinder<WeatherData> {

    void onAddNewCity(String newCityName, Boolean defaultCity);

    void onDisplayDefaultCity(boolean showDefaultCity);

    void onScrollToCity(String cityName);

    void onDeleteCity(String cityName, int todayPosition);

    void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener);

    void setAdapter(RecyclerViewAdapter adapter);

    void setOnClickListener(View.OnClickListener onClickListener);

    int getCurrentPosition();
}
