/*
 * Supplies a RecyclerView with one row per day of weather. The constructor builds the list from
 * yesterday followed by up to four forecast entries. onBindViewHolder then fills each inflated row
 * with a date label, a small weather icon loaded through UMImage and a low/high temperature
 * string. Row 0 (yesterday) is drawn at half opacity, and row 1 gets the today label and marker
 * image. getItem and getItemCount both treat a null list, which is left when no data was passed,
 * as empty.
 */
package com.belnedex.common.weather.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.belnedex.image.option.DisplayOption;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailDayAdapter extends RecyclerView.Adapter<WeatherDetailDayAdapter.WeatherDayHolder> {
    private Context mCtx;
    private List<WeatherForeCast> mWeatherForeCastList;
    /**
     * Decode option for the small weather icon: full 32-bit ARGB, scaled to fit centered in the
     * view.
     */
    private DisplayOption mDisplayOption = new DisplayOption().bitmapConfig(Bitmap.Config.ARGB_8888).fitOption(DisplayOption.FitOption.FitCenter);


    /**
     * Yesterday always goes first, so positions are shifted by one against the forecast: forecast
     * index 0 ends up at position 1. A null weatherData leaves the list null, which gives zero
     * rows.
     */
    public WeatherDetailDayAdapter(Context context, WeatherData weatherData) {

        this.mCtx = context;
        if (weatherData != null) {
            mWeatherForeCastList = new ArrayList<>();
            mWeatherForeCastList.add(weatherData.getYesterday());
            List<WeatherForeCast> tempList = weatherData.getForecast();
            if (tempList != null) {
                // Caps the forecast part at four days. With 3 entries all 3 are added (4 rows);
                // with 7 entries subList(0, 4) takes indices 0 to 3 (5 rows).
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
        // The row is inflated with no parent, so it gets no layout params here; onBindViewHolder
        // supplies them.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.cg_item_weather_detail_day, null);
        return new WeatherDayHolder(view);
    }

    @Override
    public void onBindViewHolder(WeatherDayHolder holder, int position) {
        // Because the row was inflated without a parent, getLayoutParams can be null; wrap-content
        // params are then created so the row still measures to its content.
        ViewGroup.LayoutParams height = holder.itemView.getLayoutParams();
        if (height == null) {
            height = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        holder.itemView.setLayoutParams(height);
        WeatherForeCast item = getItem(position);
        if (item != null) {
            String date = item.getDate();
            // Position 1 is the first forecast entry and is labelled with the fixed today text
            // instead of its date. Other positions show the last three characters of the date,
            // e.g. a 10-character date shows characters 7 to 9; a null or shorter date shows the
            // unknown label.
            if (position == 1) {
                holder.tv_Date.setText("今天");
                holder.iv_Today.setVisibility(View.VISIBLE);
            } else {
                if (date == null || date.length() < 3) {
                    holder.tv_Date.setText("未知");
                } else {
                    holder.tv_Date.setText(date.substring(date.length() - 3));
                }
            }
            // The type text is mapped to a WeatherType, whose small image resource is loaded with
            // mDisplayOption.
            WeatherType weatherType = WeatherType.valueOfName(item.getType());
            UMImage.get().display(holder.iv_Weather, weatherType.getSmallImgId(), mDisplayOption);
            // Removes the prefix and degree sign from the low, but only the prefix from the high,
            // then joins them with a slash. For example, "低温 12℃" and "高温 20℃" give "12/20℃".
            String temp = item.getLow().replaceAll("低温", "").replaceAll("℃", "").trim() + "/" + item.getHigh().replaceAll("高温", "").trim();
            holder.tv_Temp.setText(temp);

            // Only yesterday's row is faded to half opacity.
            if (position == 0) {
                holder.itemView.setAlpha(0.5f);
            }

        }
    }

    /**
     * Returns null for a null list, for a position at or beyond the end, or when yesterday's entry
     * itself was null; onBindViewHolder then leaves the row unfilled.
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

    /**
     * Holds the four child views, looked up once per inflated row so that binding does not repeat
     * findViewById.
     */
    public class WeatherDayHolder extends RecyclerView.ViewHolder {
        TextView tv_Date;
        TextView tv_Temp;
        ImageView iv_Weather;
        ImageView iv_Today;

        public WeatherDayHolder(View itemView) {
            super(itemView);
            tv_Date = (TextView) itemView.findViewById(R.id.tv_Date);
            tv_Temp = (TextView) itemView.findViewById(R.id.tv_Temp);
            iv_Weather = (ImageView) itemView.findViewById(R.id.iv_Weather);
            iv_Today = (ImageView) itemView.findViewById(R.id.iv_Today);
        }

    }
}
