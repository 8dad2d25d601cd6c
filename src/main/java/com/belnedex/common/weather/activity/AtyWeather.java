/*
 * Hosts the weather screen: it builds a WeatherView on the inflated layout, hands it to a
 * WeatherPresenter, and routes user input to that presenter. Scrolling the city list asks the
 * presenter to switch city. The add and delete buttons open dialogs whose callbacks come back to
 * this activity and are forwarded to the presenter, while the default-city and back buttons act
 * directly. The presenter gets onCreate after the view is wired and onDestroy before the
 * activity's own teardown.
 */
package com.belnedex.common.weather.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnedex.common.weather.R;
import com.belnedex.common.weather.dialog.DiaWeatherCityDelete;
import com.belnedex.common.weather.dialog.DiaWeatherCitySelect;
import com.belnedex.common.weather.presenter.WeatherPresenter;
import com.belnedex.common.weather.viewbinder.WeatherView;

/**
 * 天气
 */
public class AtyWeather extends Activity implements View.OnClickListener,
        DiaWeatherCitySelect.OnCityAddListener, DiaWeatherCityDelete.OnCityDeleteListener {

    private WeatherView mWeatherView;
    private WeatherPresenter mPresenter;

    private DiaWeatherCitySelect mDiaWeatherCitySelect;
    private DiaWeatherCityDelete mDiaWeatherCityDelete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cg_activity_weather);

        mWeatherView = new WeatherView(this);
        mWeatherView.setOnClickListener(this);
        // The anonymous listener reads mPresenter when each scroll event arrives, so it uses the
        // presenter assigned a few lines below. switchCity runs on every onScrolled callback, not
        // once per finished swipe.
        mWeatherView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mPresenter.switchCity();
            }
        });

        // The isSpeakWeather extra defaults to true when the starting intent doesn't carry it.
        mPresenter = new WeatherPresenter(mWeatherView, getIntent().getBooleanExtra("isSpeakWeather", true));
        mPresenter.onCreate(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, before the activity's own teardown in super.onDestroy runs.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_Add) {
            // A new dialog is built only when none exists yet or the previous one is no longer
            // showing, so repeated taps while it is open don't stack dialogs.
            if (mDiaWeatherCitySelect == null || !mDiaWeatherCitySelect.isShowing()) {
                mDiaWeatherCitySelect = new DiaWeatherCitySelect(this);
                mDiaWeatherCitySelect.setOnCityAddListener(this);
                mDiaWeatherCitySelect.show();
            }

        } else if (i == R.id.iv_Delete) {
            if (mDiaWeatherCityDelete == null || !mDiaWeatherCityDelete.isShowing()) {
                // Same guard as the add dialog; a confirmed deletion comes back through
                // onCityDelete.
                mDiaWeatherCityDelete = new DiaWeatherCityDelete(this);
                mDiaWeatherCityDelete.setOnCityDeleteListener(this);
                mDiaWeatherCityDelete.show();
            }

        } else if (i == R.id.iv_DefaultCity) {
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
    public void onCityDelete() {
        mPresenter.deleteCity();
    }
}
