/*
 * Feeds a RecyclerView with daily weather rows using the vertical row layout: yesterday first,
 * then up to four forecast days. The constructor builds that list, and onBindViewHolder pulls each
 * entry through getItem. It writes the last three date characters, a large weather icon and a
 * low/high pair. getItemCount reports the list size, or zero when no data was given, and row 0 is
 * dimmed.
 */
package com.belnedex.common.weather.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.content.beans.weather.WeatherForeCast;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.type.WeatherType;
import com.belnedex.image.UMImage;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailDayVerAdapter extends RecyclerView.Adapter<WeatherDetailDayVerAdapter.WeatherDayHolder> {
    private Context mCtx;
    private List<WeatherForeCast> mWeatherForeCastList;


    /**
     * Yesterday is added even if its getter returns null, so the row count is one plus the
     * forecast count capped at four. For example, a six-day forecast yields five rows.
     */
    public WeatherDetailDayVerAdapter(Context context, WeatherData weatherData) {

        this.mCtx = context;
        if (weatherData != null) {
            mWeatherForeCastList = new ArrayList<>();
            mWeatherForeCastList.add(weatherData.getYesterday());
            List<WeatherForeCast> tempList = weatherData.getForecast();
            if (tempList != null) {
                if (tempList.size() < 5) {
                    mWeatherForeCastList.addAll(tempList);
                } else {
                    mWeatherForeCastList.addAll(tempList.subList(0, 4));
                }
            }

        }
    }

    @Override
    public WeatherDayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a parent the inflated row has no layout params; onBindViewHolder adds
        // wrap-content ones.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.cg_item_weather_detail_day_ver, null);
        return new WeatherDayHolder(view);
    }

    @Override
    public void onBindViewHolder(WeatherDayHolder holder, int position) {
        ViewGroup.LayoutParams height = holder.itemView.getLayoutParams();
        if (height == null) {
            height = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        holder.itemView.setLayoutParams(height);
        WeatherForeCast item = getItem(position);
        if (item != null) {
            String date = item.getDate();
            // Requires a non-null date of at least three characters, and the label is its tail;
            // e.g. "abcdefg" shows "efg".
            holder.tv_Date.setText(date.substring(date.length() - 3));
            WeatherType weatherType = WeatherType.valueOfName(item.getType());
            UMImage.get().display(holder.iv_Weather, weatherType.getBigImgId());
            // Both ends lose their prefix and degree sign before being joined with a slash. For
            // example, "低温 12℃" and "高温 20℃" give "12/20".
            String temp = item.getLow().replaceAll("低温", "").replaceAll("℃", "").trim() + "/" + item.getHigh().replaceAll("高温", "").replaceAll("℃", "").trim();
            holder.tv_Temp.setText(temp);

            // Half opacity marks yesterday's row.
            if (position == 0) {
                holder.itemView.setAlpha(0.5f);
            }

        }
    }

    /**
     * Returns null past the end or when no list exists, which onBindViewHolder treats as nothing
     * to draw.
     */
    private WeatherForeCast getItem(int position) {
        if (mWeatherForeCastList != null && position < mWeatherForeCastList.size()) {
            return mWeatherForeCastList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (mWeatherForeCastList == null) {
            return 0;
        }
        return mWeatherForeCastList.size();
    }

    public class WeatherDayHolder extends RecyclerView.ViewHolder {
        TextView tv_Date;
        TextView tv_Temp;
        ImageView iv_Weather;

        public WeatherDayHolder(View itemView) {
            super(itemView);
            tv_Date = (TextView) itemView.findViewById(R.id.tv_Date);
            tv_Temp = (TextView) itemView.findViewById(R.id.tv_Temp);
            iv_Weather = (ImageView) itemView.findViewById(R.id.iv_Weather);
        }

    }
}
