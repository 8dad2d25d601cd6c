/*
 * Pages weather per city: each WeatherData entry becomes one item. A non-null entry binds to a
 * success layout with temperature, air quality, today's weather, wind, date and a nested
 * horizontal list of days, while a null entry binds to a failure layout. Static tables map
 * air-quality level labels and wind directions to background drawables, and unknown values fall
 * back to a default drawable and hide their row. After setAnimator, the next bind of either layout
 * adds its views to the AnimatorView and starts it, only once.
 */
package com.belnedex.common.weather.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.content.beans.weather.WeatherForeCast;
import com.belnedex.common.utils.LunarCalendar;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.utils.AnimatorView;
import com.belnedex.common.weather.utils.ItemDividerDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 天气信息
 */
public class WeatherDetailAdapter extends RecyclerView.Adapter<WeatherDetailAdapter.WeatherHolder> {

    /**
     * Differs from 0, the type the base class returns, which selects the success layout.
     */
    private static int ViewTypeFailure = 1;
    /**
     * Keyed by six AQI level labels; a level outside these keys hides the AQI row.
     */
    private static Map<String, Integer> mAQILevelBackground = new HashMap<String, Integer>();
    /**
     * Keyed by eight compass-direction labels; any other wind string hides the wind row.
     */
    private static Map<String, Integer> mWindBackground;
    /**
     * Two-digit month and day, e.g. 5 March gives 03/05.
     */
    private static SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM/dd");

    private List<WeatherData> mWeatherDataList;
    private Context mCtx;
    private Typeface mTypeface;
    private AnimatorView mAnimatorView;

    /**
     * One-shot flag: set by setAnimator and cleared by the first bind that feeds mAnimatorView.
     */
    private boolean isStartAnimator = false;

    static {
        mAQILevelBackground.put("优", R.drawable.bg_radius_green);
        mAQILevelBackground.put("良", R.drawable.bg_radius_yellow);
        mAQILevelBackground.put("轻度污染", R.drawable.bg_radius_blue_57a11c);
        mAQILevelBackground.put("中度污染", R.drawable.bg_radius_purple);
        mAQILevelBackground.put("重度污染", R.drawable.bg_radius_pink);
        mAQILevelBackground.put("爆表啦！", R.drawable.bg_radius_red);

        mWindBackground = new HashMap<String, Integer>();
        mWindBackground.put("东风", R.drawable.bg_weather_wind_direction_east);
        mWindBackground.put("西风", R.drawable.bg_weather_wind_direction_west);
        mWindBackground.put("南风", R.drawable.bg_weather_wind_direction_south);
        mWindBackground.put("北风", R.drawable.bg_weather_wind_direction_north);
        mWindBackground.put("东南风", R.drawable.bg_weather_wind_direction_southeast);
        mWindBackground.put("东北风", R.drawable.bg_weather_wind_direction_northeast);
        mWindBackground.put("西南风", R.drawable.bg_weather_wind_direction_southwest);
        mWindBackground.put("西北风", R.drawable.bg_weather_wind_direction_northwest);
    }

    public WeatherDetailAdapter(Context ctx, List<WeatherData> weatherList) {
        this.mCtx = ctx;
        this.mWeatherDataList = weatherList;

        // Loaded once per adapter and applied to the temperature on every bind.
        this.mTypeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/HelveticaNeueThin.otf");
    }

    /**
     * Arms the one-shot animation; it has to be called before the item it should animate is bound.
     */
    public void setAnimator(AnimatorView animatorView) {
        this.mAnimatorView = animatorView;
        isStartAnimator = true;
    }

    @Override
    public WeatherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // getItemViewType picks the layout: null entries get the failure layout, all others the
        // success layout.
        if (viewType == ViewTypeFailure) {
            view = LayoutInflater.from(mCtx).inflate(R.layout.cg_item_weather_detail_failure, null);
        } else {
            view = LayoutInflater.from(mCtx).inflate(R.layout.cg_item_weather_detail_success, null);

        }
        return new WeatherHolder(view);
    }

    @Override
    public void onBindViewHolder(WeatherHolder weatherHolder, int position) {

        WeatherData weatherData = getItem(position);
        // A null entry shows only the failure layout; if the animation is armed, that whole item
        // view is animated instead of separate fields.
        if (weatherData == null) {
            if (isStartAnimator) {
                isStartAnimator = false;
                // The animator's last view is taken out and added back after the new ones, so it
                // stays at the end.
                View gone = mAnimatorView.getLastView();
                mAnimatorView.removeView(gone);
                mAnimatorView.addView(weatherHolder.itemView);
                mAnimatorView.addView(gone);
                mAnimatorView.startAnimator();
            }
            return;
        }

        weatherHolder.tv_Temp.setTypeface(mTypeface);
        // E.g. a wendu of 25 shows as 25°.
        weatherHolder.tv_Temp.setText(weatherData.getWendu() + "°");

        // The AQI row shows only when a value and a known level both exist. Otherwise every field
        // is still reset, so a recycled holder doesn't keep another city's numbers.
        if (weatherData.getAqi() != null && mAQILevelBackground.containsKey(weatherData.getAQILevel())) {
            weatherHolder.tv_AQI.setBackgroundResource(mAQILevelBackground.get(weatherData.getAQILevel()));
            weatherHolder.tv_AQI.setText(weatherData.getAqi());
            weatherHolder.tv_AQILevel.setText(weatherData.getAQILevel());
            weatherHolder.ly_AQI.setVisibility(View.VISIBLE);
        } else {
            weatherHolder.tv_AQI.setBackgroundResource(mAQILevelBackground.get("优"));
            weatherHolder.tv_AQI.setText("0");
            weatherHolder.tv_AQILevel.setText("未知");
            weatherHolder.ly_AQI.setVisibility(View.GONE);
        }

        List<WeatherForeCast> list = weatherData.getForecast();
        if (list != null && !list.isEmpty()) {
            // The first forecast entry is treated as today. With an empty list or a null first
            // entry, the weather, wind and date views keep whatever they showed before.
            WeatherForeCast forecast = list.get(0);
            if (forecast != null) {
                weatherHolder.tv_Weather.setText(forecast.getType());

                String wind = forecast.getFengxiang();
                if (wind != null && mWindBackground.containsKey(wind)) {
                    weatherHolder.iv_Wind.setBackgroundResource(mWindBackground.get(wind));
                    // Direction label and force joined by a single space.
                    weatherHolder.tv_Wind.setText(wind + " " + forecast.getFengli());
                    weatherHolder.ly_wind.setVisibility(View.VISIBLE);
                } else {
                    weatherHolder.iv_Wind.setBackgroundResource(mWindBackground.get("东风"));
                    weatherHolder.tv_Wind.setText("未知");
                    weatherHolder.ly_wind.setVisibility(View.GONE);
                }

                Calendar calendar = Calendar.getInstance();
                // The device's current date, not a date from the data, followed by the text from
                // LunarCalendar.getLuncherData.
                weatherHolder.tv_Date.setText(mSimpleDateFormat.format(calendar.getTime()) + " " + LunarCalendar.getLuncherData());
            }
        }

        // A fresh layout manager and day adapter are created on every bind, since a holder may be
        // rebound to another city's data.
        weatherHolder.rv_DayWeather.setLayoutManager(getLayoutManager());
        weatherHolder.rv_DayWeather.setAdapter(new WeatherDetailDayAdapter(mCtx, weatherData));
        weatherHolder.rv_DayWeather.setHasFixedSize(true);

        // The first success bind after setAnimator queues its fields in display order between the
        // existing views and the kept last view, then starts the animation; later binds skip this.
        if (isStartAnimator) {
            isStartAnimator = false;
            View gone = mAnimatorView.getLastView();
            mAnimatorView.removeView(gone);

            mAnimatorView.addView(weatherHolder.tv_Temp);
            mAnimatorView.addView(weatherHolder.tv_Weather);
            mAnimatorView.addView(weatherHolder.tv_AQI);
            mAnimatorView.addView(weatherHolder.tv_AQILevel);
            mAnimatorView.addView(weatherHolder.iv_Wind);
            mAnimatorView.addView(weatherHolder.tv_Wind);
            mAnimatorView.addView(weatherHolder.iv_Date);
            mAnimatorView.addView(weatherHolder.tv_Date);
            mAnimatorView.addView(weatherHolder.rv_DayWeather);

            mAnimatorView.addView(gone);
            mAnimatorView.startAnimator();
        }
    }

    /**
     * Returns null for a null list, an out-of-range position or a null element. Because
     * getItemCount equals the list size, in practice only null elements reach the failure path.
     */
    private WeatherData getItem(int position) {
        if (mWeatherDataList == null || position >= mWeatherDataList.size()) {
            return null;
        }
        return mWeatherDataList.get(position);
    }

    /**
     * Horizontal divider in opaque light gray for the nested day list; each holder adds it once
     * when it is constructed.
     */
    public ItemDividerDecoration getItemDecoration() {
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(LinearLayoutManager.HORIZONTAL);
        itemDecoration.setColor(0xFFDEDEDE);
        itemDecoration.setRect(2, 140);
        return itemDecoration;
    }


    /**
     * A new instance on each call, because a LayoutManager can be attached to only one
     * RecyclerView.
     */
    public LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(mCtx, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public int getItemViewType(int position) {
        // Uses getItem, so the view type and onBindViewHolder agree on which entries count as
        // failed.
        if (getItem(position) == null) {
            return ViewTypeFailure;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too; they render with the failure layout.
        return mWeatherDataList == null ? 0 : mWeatherDataList.size();
    }

    public class WeatherHolder extends RecyclerView.ViewHolder {

        public TextView tv_Temp;
        public TextView tv_Weather;
        public TextView tv_AQI;
        public TextView tv_AQILevel;
        public ImageView iv_Wind;
        public TextView tv_Wind;
        public ImageView iv_Date;
        public TextView tv_Date;
        public RecyclerView rv_DayWeather;
        public LinearLayout ly_AQI, ly_wind;


        public WeatherHolder(View itemView) {
            super(itemView);
            ly_AQI = (LinearLayout) itemView.findViewById(R.id.ly_AQI);
            ly_wind = (LinearLayout) itemView.findViewById(R.id.ly_wind);
            tv_Temp = (TextView) itemView.findViewById(R.id.tv_Temp);
            tv_Weather = (TextView) itemView.findViewById(R.id.tv_Weather);
            tv_Wind = (TextView) itemView.findViewById(R.id.tv_Wind);
            tv_Date = (TextView) itemView.findViewById(R.id.tv_Date);
            iv_Date = (ImageView) itemView.findViewById(R.id.iv_Date);
            tv_AQI = (TextView) itemView.findViewById(R.id.tv_AQI);
            tv_AQILevel = (TextView) itemView.findViewById(R.id.tv_AQILevel);
            rv_DayWeather = (RecyclerView) itemView.findViewById(R.id.rv_DayWeather);
            iv_Wind = (ImageView) itemView.findViewById(R.id.iv_Wind);

            // Added once here rather than in onBindViewHolder so dividers don't pile up on
            // rebinds; the null check covers a layout that lacks this list.
            if (rv_DayWeather != null) {
                rv_DayWeather.addItemDecoration(getItemDecoration());
            }

        }
    }
}
