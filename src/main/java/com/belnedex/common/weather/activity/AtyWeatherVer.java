/*
 * A second weather screen built on UMBaseActivity around a WeatherVerView, which receives this
 * activity as click listener and a scroll listener when it is constructed. It drives the same
 * WeatherPresenter flow as the other screens: scrolling switches city, the add button opens a
 * DiaWeatherCityVerSelect, and delete and default-city go straight to the presenter.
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
import com.belnedex.common.weather.viewbinder.WeatherVerView;

public class AtyWeatherVer extends UMBaseActivity implements View.OnClickListener,
       DiaWeatherCitySelect.OnCityAddListener, DiaWeatherCityDelete.OnCityDeleteListener {

   private WeatherVerView mWeatherView;
   private WeatherPresenter mPresenter;

   private DiaWeatherCityVerSelect mDiaWeatherCitySelect;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.cg_activity_weather_ver);
      // Scroll callbacks look up mPresenter at call time, so they resolve to the presenter created
      // on the next statement.
      mWeatherView = new WeatherVerView(this, this,new RecyclerView.OnScrollListener() {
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
         if (mDiaWeatherCitySelect == null || !mDiaWeatherCitySelect.isShowing()) {
            // The picker reports a chosen city through UMItemClickListener instead of
            // OnCityAddListener; the data is cast to String, so its items must carry city names.
            mDiaWeatherCitySelect = new DiaWeatherCityVerSelect(AtyWeatherVer.this,
                 new UMItemClickListener() {
               @Override
               public void onItemClick(Object data) {
                  // The dialog is dismissed first, then the picked city is added.
                  mDiaWeatherCitySelect.dismiss();
                  mPresenter.addNewCity((String) data);
               }
            });
            mDiaWeatherCitySelect.show();
         }

      } else if (i == R.id.tv_Delete) {
         // Deletion here opens no confirmation dialog and acts on the presenter immediately.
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
