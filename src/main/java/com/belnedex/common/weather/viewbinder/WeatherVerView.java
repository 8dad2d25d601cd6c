/*
 * Binds a horizontally paging list of per-city weather cards to an activity's views, serving as
 * the IWeatherViewBinder that an adapter and request callbacks drive. The constructor looks up the
 * header views (city title, page-dot RadioGroup, placeholder) and wires the given click and scroll
 * listeners. Request callbacks then rebuild one dot per city, and findViews and bindViews fill
 * each card from a WeatherData. The city title and the checked dot are shared state kept in step
 * with the pager position by onScrollToCity, onDeleteCity and onDisplayDefaultCity. The
 * constructor must run after the activity's layout is set, because every view is fetched with
 * findViewById.
 */
package com.belnedex.common.weather.viewbinder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.content.beans.weather.WeatherForeCast;
import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.ui.view.recycler.RecyclerViewPager;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.adapter.WeatherDetailDayVerAdapter;
import com.belnedex.common.weather.type.WeatherType;
import com.belnedex.common.weather.utils.ItemDividerDecoration;
import com.belnedex.image.UMImage;
import com.belnedex.library.view.placeview.UMPlaceHolderView;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherVerView implements IWeatherViewBinder {

    private UMBaseActivity mContext;
    private RecyclerViewPager rvp_Weather;
    private TextView tv_Delete;
    private TextView tv_defaltCity;
    private View tv_Add;
    private TextView tv_City;
    private RadioGroup rg_Point;
    private UMPlaceHolderView placeHolderView;
    private RecyclerViewAdapter mAdapter;

    /**
     * 点击
     */
    View.OnClickListener mOnClicklistener;
    /**
     * 滚动
     */
    RecyclerView.OnScrollListener mOnScrolllistener;

    // 日期格式
    private static SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM/dd");

    /**
     * Maps each of the six AQI level labels to a rounded background drawable; bindViews only
     * checks its keys, to decide between showing the level text and the unknown label.
     */
    private static Map<String, Integer> mAQILevelBackground = new HashMap<>();

    static {
        mAQILevelBackground.put("优", R.drawable.bg_radius_green);
        mAQILevelBackground.put("良", R.drawable.bg_radius_yellow);
        mAQILevelBackground.put("轻度污染", R.drawable.bg_radius_blue_57a11c);
        mAQILevelBackground.put("中度污染", R.drawable.bg_radius_purple);
        mAQILevelBackground.put("重度污染", R.drawable.bg_radius_pink);
        mAQILevelBackground.put("爆表啦！", R.drawable.bg_radius_red);
    }

    /**
     * Maps the eight wind-direction labels to direction drawables; bindViews only checks its keys,
     * to decide whether the wind row is shown.
     */
    private static Map<String, Integer> mWindBackground = new HashMap<>();

    static {
        mWindBackground.put("东风", R.drawable.bg_weather_wind_direction_east);
        mWindBackground.put("西风", R.drawable.bg_weather_wind_direction_west);
        mWindBackground.put("南风", R.drawable.bg_weather_wind_direction_south);
        mWindBackground.put("北风", R.drawable.bg_weather_wind_direction_north);
        mWindBackground.put("东南风", R.drawable.bg_weather_wind_direction_southeast);
        mWindBackground.put("东北风", R.drawable.bg_weather_wind_direction_northeast);
        mWindBackground.put("西南风", R.drawable.bg_weather_wind_direction_southwest);
        mWindBackground.put("西北风", R.drawable.bg_weather_wind_direction_northwest);
    }

    /**
     * The listeners are attached to the views once, here, so they must be passed in at
     * construction.
     */
    public WeatherVerView(UMBaseActivity context, View.OnClickListener onClickListener, RecyclerView.OnScrollListener onScrollListener) {
        mContext = context;
        rvp_Weather = (RecyclerViewPager) mContext.findViewById(R.id.lrvp_Weather);
        tv_Delete = (TextView) mContext.findViewById(R.id.tv_Delete);
        tv_defaltCity = (TextView) mContext.findViewById(R.id.tv_DefaultCity);
        tv_Add = mContext.findViewById(R.id.tv_Add);
        tv_City = (TextView) mContext.findViewById(R.id.tv_City);
        rg_Point = (RadioGroup) mContext.findViewById(R.id.rg_Point);
        placeHolderView = (UMPlaceHolderView) mContext.findViewById(R.id.place_holder);
        rvp_Weather.setLayoutManager(getLinearLayoutManager());
        rvp_Weather.setFlingFactor(0);
        rvp_Weather.setTriggerOffset(0f);
        rvp_Weather.setHasFixedSize(true);
        rvp_Weather.setLongClickable(true);
        mOnClicklistener = onClickListener;
        mOnScrolllistener = onScrollListener;

        tv_defaltCity.setOnClickListener(mOnClicklistener);
        mContext.findViewById(R.id.iv_Back).setOnClickListener(mOnClicklistener);
        tv_Add.setOnClickListener(mOnClicklistener);
        tv_Delete.setOnClickListener(mOnClicklistener);
        rvp_Weather.addOnScrollListener(mOnScrolllistener);
    }

    /**
     * Builds a new manager on each call because a LayoutManager can be attached to only one
     * RecyclerView, and both the pager and every card's day list need one.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Dots are not clickable, so they only reflect the pager position and never change it; the
     * margins of 8 are raw pixels, not dp.
     */
    private RadioButton createRadioButton() {
        RadioButton rb = new RadioButton(mContext);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(8, 0, 8, 0);
        rb.setLayoutParams(lp);
        rb.setClickable(false);
        rb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.selector_point_ver));
        return rb;
    }

    /**
     * 转换 "XX市" -> "XX"
     */
    private String parseCity(String cityName) {
        // Removes every occurrence of the suffix character, not only a trailing one; null or empty
        // names are returned unchanged.
        if (!TextUtils.isEmpty(cityName) && cityName.contains("市")) {
            return cityName.replace("市", "");
        } else {
            return cityName;
        }
    }

    @Override
    public void onRequestStart() {
        mContext.showLoadProgress();
    }

    @Override
    public void onRequestSucc(List<WeatherData> weatherDataList) {
        mContext.dismissLoadProgress();
        if (weatherDataList == null || weatherDataList.isEmpty()) {
            placeHolderView.onShow(mContext);
            return;
        } else {
            placeHolderView.onHide();
        }
        // Read before the title is overwritten: an empty title marks the first load, and a
        // non-empty one marks a reload after adding a city, which jumps to the last page (three
        // cities give scrollToPosition(2)).
        boolean isAdded = !tv_City.getText().toString().equals("");
        // A null first entry leaves the previous title in place.
        if (weatherDataList.get(0) != null) {
            tv_City.setText(parseCity(weatherDataList.get(0).getCity()));
        }
        // Dots are rebuilt one per entry with the first checked; three cities give three dots with
        // index 0 checked.
        rg_Point.removeAllViews();
        for (int i = 0; i < weatherDataList.size(); i++) {
            rg_Point.addView(createRadioButton());
        }
        if (rg_Point.getChildAt(0) != null) {
            ((RadioButton) rg_Point.getChildAt(0)).setChecked(true);
        }
        // 点击添加还是更新数据
        if (isAdded) {
            rvp_Weather.scrollToPosition(weatherDataList.size() - 1);
        }
    }

    @Override
    public void onRequestFail(String errorMessage) {
        // Failures reuse the same placeholder as an empty result.
        mContext.dismissLoadProgress();
        placeHolderView.onShow(mContext);
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        // One card layout serves every view type.
        return R.layout.cg_item_weather_detail_success_ver;
    }

    public ItemDividerDecoration getItemDecoration() {
        // The alpha byte 0x55 (85 of 255) makes the divider a translucent white.
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(RecyclerView.HORIZONTAL);
        itemDecoration.setColor(0x55FFFFFF);
        itemDecoration.setRect(1, 600);
        return itemDecoration;
    }

    @Override
    public void findViews(RecyclerViewAdapter<WeatherData>.MyViewHolder viewHolder) {
        // The divider is added here and not in bindViews, because each addItemDecoration call
        // appends another decoration, so adding it on every bind would stack dividers.
        try {
            viewHolder.setView(R.id.ly_wind);
            viewHolder.setView(R.id.iv_Weather);
            viewHolder.setView(R.id.tv_Temp);
            viewHolder.setView(R.id.tv_Weather);
            viewHolder.setView(R.id.tv_Wind);
            viewHolder.setView(R.id.tv_AQILevel);
            viewHolder.setView(R.id.rv_DayWeather);
            if (viewHolder.getView(R.id.rv_DayWeather) != null) {
                ((RecyclerView) viewHolder.getView(R.id.rv_DayWeather)).addItemDecoration(getItemDecoration());
            }
        } catch (Exception e) {
            // Failures are only logged, so the holder keeps whatever views were registered before
            // the exception.
            e.printStackTrace();
        }
    }

    @Override
    public void bindViews(RecyclerViewAdapter<WeatherData>.MyViewHolder holder, WeatherData entity) {
        if (entity != null) {
            LinearLayout ly_wind = (LinearLayout) holder.getView(R.id.ly_wind);
            ImageView iv_Weather = (ImageView) holder.getView(R.id.iv_Weather);
            TextView tv_Temp = (TextView) holder.getView(R.id.tv_Temp);
            TextView tv_Weather = (TextView) holder.getView(R.id.tv_Weather);
            TextView tv_Wind = (TextView) holder.getView(R.id.tv_Wind);
            TextView tv_AQILevel = (TextView) holder.getView(R.id.tv_AQILevel);
            RecyclerView rv_DayWeather = (RecyclerView) holder.getView(R.id.rv_DayWeather);

            tv_Temp.setText(entity.getWendu());
            // The level text is shown only when getAqi is non-null and the level is one of the six
            // known labels; anything else shows the unknown label.
            if (entity.getAqi() != null && mAQILevelBackground.containsKey(entity.getAQILevel())) {
                tv_AQILevel.setText(entity.getAQILevel());
            } else {
                tv_AQILevel.setText("未知");
            }

            List<WeatherForeCast> forecast = entity.getForecast();
            // Only forecast index 0 fills the icon, type and wind; with a null or empty forecast
            // these views keep whatever a recycled holder showed before.
            if (forecast != null && !forecast.isEmpty()) {
                // 显示第一天的天气
                WeatherForeCast today = forecast.get(0);
                if (today != null) {
                    WeatherType weatherType = WeatherType.valueOfName(today.getType());
                    UMImage.get().display(iv_Weather, weatherType.getBigImgId());
                    tv_Weather.setText(today.getType());
                    String fengxiang = today.getFengxiang();
                    // The wind row is hidden when the direction is null or not one of the eight
                    // known labels.
                    if (fengxiang != null && mWindBackground.containsKey(fengxiang)) {
                        tv_Wind.setText(fengxiang + " " + today.getFengli());
                        ly_wind.setVisibility(View.VISIBLE);
                    } else {
                        tv_Wind.setText("未知");
                        ly_wind.setVisibility(View.GONE);
                    }
                }
            }

            // Each bind gives the day list a fresh layout manager and adapter for this entity.
            rv_DayWeather.setLayoutManager(getLinearLayoutManager());
            rv_DayWeather.setAdapter(new WeatherDetailDayVerAdapter(mContext, entity));
            rv_DayWeather.setHasFixedSize(true);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvp_Weather;
    }

    @Override
    public int getCurrentPosition() {
        return rvp_Weather.getCurrentPosition();
    }

    @Override
    public void setAdapter(RecyclerViewAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * A single view type 0, matching the single layout from getViewHolderLayout.
     */
    @Override
    public int getItemViewType(WeatherData weatherData) {
        return 0;
    }

    @Override
    public void onDisplayDefaultCity(boolean isDefaultCity) {
        // True means the current city is already the default, so only a toast is shown; otherwise
        // the default now sits at index 0, so pager and dot jump to the first page.
        if (isDefaultCity) {
            ToastMng.toastShow(mContext.getString(R.string.default_city_toast));
        } else {
            rvp_Weather.scrollToPosition(0);
            ((RadioButton) rg_Point.getChildAt(0)).setChecked(true);
            ToastMng.toastShow(mContext.getString(R.string.set_default_city_succ));
        }
    }

    @Override
    public void onScrollToCity(String currentCity) {
        int currentPosition = rvp_Weather.getCurrentPosition();
        // The title and checked dot change only when the city name differs from the one shown.
        if (!tv_City.getText().toString().equals(currentCity)) {
            tv_City.setText(currentCity);
            if (rg_Point.getChildAt(currentPosition) != null) {
                ((RadioButton) rg_Point.getChildAt(currentPosition)).setChecked(true);
            }
        }
        // recyclerViewCenterX holds the full pager width; itemWidthCenterX is the left edge of a
        // centred item, and recyclerViewWithItemCenterX is half the pager width.
        float itemWidth = rvp_Weather.getChildAt(0).getWidth();
        float recyclerViewCenterX = rvp_Weather.getWidth();
        float itemWidthCenterX = (recyclerViewCenterX - itemWidth) / 2;
        float recyclerViewWithItemCenterX = recyclerViewCenterX / 2;
        int count = rvp_Weather.getChildCount();
        // Trace with pager width 1000 and item width 800: the centred left edge is 100 and the
        // half width is 500. A left edge in (-400, 100] gives alpha 1 - (100 - x)/500, so x = -150
        // gives 0.5. A left edge in (100, 600] gives (600 - x)/500, so x = 350 gives 0.5. Each
        // child in range overwrites the alpha, so the last one wins.
        for (int index = 0; index < count; index++) {
            float childX = rvp_Weather.getChildAt(index).getLeft();
            if (childX <= itemWidthCenterX && childX > itemWidthCenterX - recyclerViewWithItemCenterX) {
                float alpha = Math.max(0.0f, Math.min(1.0f, 1 - (itemWidthCenterX - childX) / recyclerViewWithItemCenterX));
                tv_City.setAlpha(alpha);
            } else {
                float begin = itemWidthCenterX + recyclerViewWithItemCenterX;
                if (childX <= begin && childX > itemWidthCenterX) {
                    float alpha2 = Math.max(0.0f, Math.min(1.0f, (begin - childX) / recyclerViewWithItemCenterX));
                    tv_City.setAlpha(alpha2);
                }

            }
        }
    }

    @Override
    public void onAddNewCity(String currentCity, Boolean isAdded) {
        // Null means the add failed and false means a duplicate; true shows nothing here.
        if (isAdded == null) {
            ToastMng.getInstance().showToast("添加失败了!");
        } else if (isAdded.equals(false)) {
            ToastMng.getInstance().showToast("该城市已添加!");
        }
    }

    @Override
    public void onDeleteCity(String currentCity, int position) {
        // -1 means failure and 0 protects the default city. Any other position removes that dot
        // and moves to the previous page, so position 2 removes dot 2, then scrolls to page 1 and
        // checks dot 1.
        if (position == -1) {
            ToastMng.getInstance().showToast("删除失败了!");
        } else if (position == 0) {
            ToastMng.getInstance().showToast("默认城市不可删除!");
        } else {
            tv_City.setText(currentCity);
            ToastMng.getInstance().showToast("删除成功!");
            rg_Point.removeViewAt(position);
            rvp_Weather.scrollToPosition(position - 1);
            ((RadioButton) rg_Point.getChildAt(position - 1)).setChecked(true);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only replaces the stored reference; views wired in the constructor keep the listener
        // given there.
        mOnClicklistener = l;
    }

    @Override
    public void setOnScrollListener(RecyclerView.OnScrollListener l) {
        // Only replaces the stored reference; the pager keeps the scroll listener added in the
        // constructor.
        mOnScrolllistener = l;
    }


}
