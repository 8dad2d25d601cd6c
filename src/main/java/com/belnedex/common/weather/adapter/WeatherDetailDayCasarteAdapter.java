/*
 * Fills a RecyclerView with daily weather rows: yesterday followed by at most four forecast days,
 * using the casarte row layout and large weather icons. The constructor assembles the list once.
 * onBindViewHolder reads each entry by position through getItem, writes the date, the icon and a
 * degree-formatted range, and dims the yesterday row. A null WeatherData leaves the list null,
 * which getItemCount reports as zero rows.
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

public class WeatherDetailDayCasarteAdapter extends RecyclerView.Adapter<WeatherDetailDayCasarteAdapter.WeatherDayHolder> {
    private Context mCtx;
    private List<WeatherForeCast> mWeatherForeCastList;


    /**
     * Position 0 is always yesterday's entry and the forecast starts at position 1. For 5 or more
     * forecast entries only the first four are taken, so the list has at most five rows.
     */
    public WeatherDetailDayCasarteAdapter(Context context, WeatherData weatherData) {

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
        // Inflated without a parent, which is why onBindViewHolder fills in wrap-content layout
        // params when none are set.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.cg_item_weather_detail_day_casarte, null);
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
            // Shows the last three characters of the date. There is no null or length check here,
            // so the date must be non-null and hold at least three characters.
            holder.tv_Date.setText(date.substring(date.length() - 3));
            WeatherType weatherType = WeatherType.valueOfName(item.getType());
            // Uses the large image resource of the WeatherType with the loader's default display
            // options.
            UMImage.get().display(holder.iv_Weather, weatherType.getBigImgId());
            // Both values lose their prefix and degree sign, then each gets a plain degree mark.
            // For example, "低温 12℃" and "高温 20℃" become "12° - 20°".
            String temp = item.getLow().replaceAll("低温", "").replaceAll("℃", "").trim() + "° - " + item.getHigh().replaceAll("高温", "").replaceAll("℃", "").trim() + "°";
            holder.tv_Temp.setText(temp);

            // Only the yesterday row is dimmed to half opacity.
            if (position == 0) {
                holder.itemView.setAlpha(0.5f);
            }

        }
    }

    /**
     * Returns null for a missing list, for an out-of-range position, or when yesterday's entry
     * itself was null; binding then skips the row.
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
