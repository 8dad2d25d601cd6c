/*
 * Weather screen variant that uses WeatherCasarteView and its own layout, wired the same way as
 * AtyWeatherVer. It builds the view with this activity as click listener plus a scroll listener.
 * It then creates a WeatherPresenter with the isSpeakWeather intent flag, which is true when
 * absent, and calls its onCreate. A tap on add opens a city picker whose selection is added
 * through the presenter; delete, default-city and back act immediately.
 */
package com.belnedex.common.weather.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.dialog.DiaWeatherCityDelete;
import com.belnedex.common.weather.dialog.DiaWeatherCitySelect;
import com.belnedex.common.weather.dialog.DiaWeatherCityVerSelect;
import com.belnedex.common.weather.presenter.WeatherPresenter;
import com.belnedex.common.weather.viewbinder.WeatherCasarteView;

public class CasarteWeather extends UMBaseActivity implements View.OnClickListener,
        DiaWeatherCitySelect.OnCityAddListener, DiaWeatherCityDelete.OnCityDeleteListener {

    private WeatherCasarteView mWeatherView;
    private WeatherPresenter mPresenter;
    private DiaWeatherCityVerSelect mDiaWeatherCitySelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cg_activity_weather_casarte);
        // The scroll listener reads mPresenter only when called, so it sees the presenter created
        // just after this view.
        mWeatherView = new WeatherCasarteView(this,this,new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mPresenter.switchCity();
            }
        });

        mPresenter = new WeatherPresenter(mWeatherView, getIntent().getBooleanExtra("isSpeakWeather", true));
        mPresenter.onCreate(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_Add) {
            // Only one picker at a time: a new one is made when none exists or the last one has
            // closed.
            if (mDiaWeatherCitySelect == null || !mDiaWeatherCitySelect.isShowing()) {
                mDiaWeatherCitySelect = new DiaWeatherCityVerSelect(CasarteWeather.this,
                        new UMItemClickListener() {
                            @Override
                            public void onItemClick(Object data) {
                                // The selection arrives as Object and is cast to String; the
                                // dialog closes before the presenter adds the city.
                                mDiaWeatherCitySelect.dismiss();
                                mPresenter.addNewCity((String) data);
                            }
                        });
                mDiaWeatherCitySelect.show();
            }

        } else if (i == R.id.tv_Delete) {
            // No confirmation step; the presenter deletes right away.
            mPresenter.deleteCity();

        } else if (i == R.id.tv_DefaultCity) {
            mPresenter.saveDefaultCity();

        } else if (i == R.id.iv_Back) {
            finish();
        }
    }

    @Override
    public void onCityAdd(String cityName) {
        mPresenter.addNewCity(cityName);
    }

    @Override
    public void onCityDelete() { }
}
