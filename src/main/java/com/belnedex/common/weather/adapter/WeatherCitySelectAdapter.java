/*
 * Shows city names as toggle buttons and passes the name of any tapped button to an optional
 * UMItemClickListener. One shared click listener serves all rows. It reads the city name from the
 * view tag set during binding, so it needs no per-row state.
 */
package com.belnedex.common.weather.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.weather.R;

import java.util.List;

public class WeatherCitySelectAdapter extends RecyclerView.Adapter<WeatherCitySelectAdapter.CitySelectHolder> {

    private UMItemClickListener mUmItemClickListener;
    private List<String> mList;
    private Context mCtx;

    /**
     * Shared by every row; a tap before setUmItemClickListener has been called is ignored.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mUmItemClickListener != null) {
                mUmItemClickListener.onItemClick(v.getTag());
            }
        }
    };

    public WeatherCitySelectAdapter(Context ctx, List<String> list) {
        this.mCtx = ctx;
        updateList(list);
    }

    public void setUmItemClickListener(UMItemClickListener umItemClickListener) {
        this.mUmItemClickListener = umItemClickListener;
    }

    /**
     * Only swaps the list reference and doesn't call notifyDataSetChanged, so a RecyclerView
     * already showing the old list changes only when notified separately.
     */
    public void updateList(List<String> list) {
        this.mList = list;
    }

    @Override
    public CitySelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.cg_item_weather_city_select, null);
        return new CitySelectHolder(view);
    }

    @Override
    public void onBindViewHolder(CitySelectHolder holder, int position) {
        String name = mList.get(position);
        holder.tb_City.setTextOff(name);
        holder.tb_City.setTextOn(name);
        // Reset on every bind, so a recycled row doesn't carry an earlier check; the adapter keeps
        // no selection of its own.
        holder.tb_City.setChecked(false);
        holder.tb_City.setTag(name);
        holder.tb_City.setOnClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == mList ? 0 : mList.size();
    }

    public class CitySelectHolder extends RecyclerView.ViewHolder {

        ToggleButton tb_City;

        public CitySelectHolder(View itemView) {
            super(itemView);
            tb_City = (ToggleButton) itemView.findViewById(R.id.tb_City);
        }
    }
}
