/*
 * Binds a horizontally paged list of per-city weather cards to an activity's views and keeps a row
 * of indicator dots and a city label in step with it. The constructor looks up the views and wires
 * the caller's click and scroll listeners, so the activity's layout must already be set. Request
 * callbacks show or hide the loading state and placeholder, rebuild one dot per city and set the
 * label from the first entry, while findViews and bindViews fill each card from a WeatherData.
 * Scroll, default-city, add and delete callbacks then move the pager, update the checked dot, fade
 * the label and show toasts.
 */
package com.belnedex.common.weather.viewbinder;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.content.beans.weather.WeatherForeCast;
import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.ui.view.recycler.RecyclerViewPager;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.adapter.WeatherDetailDayCasarteAdapter;
import com.belnedex.common.weather.type.WeatherType;
import com.belnedex.common.weather.utils.ItemDividerDecoration;
import com.belnedex.image.UMImage;
import com.belnedex.library.view.placeview.UMPlaceHolderView;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherCasarteView implements IWeatherViewBinder {
    private UMPlaceHolderView placeHolderView;
    private RecyclerViewPager rvp_Weather;
    private TextView tv_City;

    private TextView tv_Delete;
    private TextView tv_defaltCity;
    private View tv_Add;
    private RadioGroup rg_Point;

    private static SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM/dd");

    /**
     * Its keys are the air-quality level labels bindViews accepts; a level that is not one of
     * these six keys is shown as unknown.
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
     * Its keys are the eight wind-direction labels bindViews accepts; any other direction,
     * including a null one, is shown as unknown.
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

    private RecyclerViewAdapter mAdapter;
    private UMBaseActivity mContext;

    /**
     * Listener passed in at construction; it is registered on the default-city, back, add and
     * delete views.
     */
    View.OnClickListener mOnClicklistener;
    RecyclerView.OnScrollListener mOnScrolllistener;

    /**
     * Every view is found through the activity, so its content view must already contain these
     * IDs; a missing pager ID leaves rvp_Weather null and the configuration calls below throw.
     */
    public WeatherCasarteView(UMBaseActivity activity, View.OnClickListener onClickListener, RecyclerView.OnScrollListener onScrollListener) {
        mContext = activity;

        rvp_Weather = (RecyclerViewPager) mContext.findViewById(R.id.lrvp_Weather);
        tv_Delete = (TextView) mContext.findViewById(R.id.tv_Delete);
        tv_defaltCity = (TextView) mContext.findViewById(R.id.tv_DefaultCity);
        tv_Add = mContext.findViewById(R.id.tv_Add);
        tv_City = (TextView) mContext.findViewById(R.id.tv_City);
        rg_Point = (RadioGroup) mContext.findViewById(R.id.rg_Point);
        placeHolderView = (UMPlaceHolderView) mContext.findViewById(R.id.place_holder);

        // A horizontal, non-reversed layout puts position 0 at the leftmost card, which the delete
        // and default-city callbacks treat as the default city.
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

    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Dots get an 8-pixel margin on each side (setMargins takes pixels) and are not clickable, so
     * their checked state changes only from code in this class, never from a tap.
     */
    private RadioButton createRadioButton() {
        RadioButton radioButton = new RadioButton(mContext);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 0, 8,0);
        radioButton.setLayoutParams(params);
        radioButton.setClickable(false);
        radioButton.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.selector_point_casarte));
        return radioButton;
    }

    /**
     * Removes every occurrence of the suffix character, not only a trailing one, so "北京市" becomes
     * "北京"; null or empty input is returned unchanged.
     */
    private String parseCity(String city) {
        if (TextUtils.isEmpty(city)) {
            return city;
        }
        if (city.contains("市")) {
            return city.replace("市","");
        }
        return city;
    }

    @Override
    public void onRequestStart() {
        mContext.showLoadProgress();
    }

    @Override
    public void onRequestSucc(List<WeatherData> weatherDatas) {
        mContext.dismissLoadProgress();
        // A null list is handled like a failure and shows the placeholder, while an empty list
        // hides it.
        if (weatherDatas == null) {
            placeHolderView.onShow(mContext);
            return;
        }
        placeHolderView.onHide();
        // Read before the label is updated: an empty label means no city has been shown yet, so no
        // scroll happens; once a label exists, a later successful load jumps the pager to the last
        // entry.
        boolean isScrollTo = !tv_City.getText().toString().equals("");
        // Only the first entry names the city, so a non-null but empty list leaves the label as is.
        if (!weatherDatas.isEmpty() && weatherDatas.get(0) != null) {
            tv_City.setText(parseCity(weatherDatas.get(0).getCity()));
        }

        // Dots are rebuilt from scratch so their count always equals the list size, e.g. three
        // cities give three dots with the first checked; an empty list leaves no dots and the null
        // check below skips checking.
        rg_Point.removeAllViews();
        for (int i = 0; i < weatherDatas.size(); i++) {
            rg_Point.addView(createRadioButton());
        }
        if (rg_Point.getChildAt(0) != null) {
            ((RadioButton)rg_Point.getChildAt(0)).setChecked(true);
        }
        if (isScrollTo) {
            rvp_Weather.scrollToPosition(weatherDatas.size() - 1);
        }
    }

    @Override
    public void onRequestFail(String msg) {
        // The message is not displayed; the placeholder alone signals the failure.
        mContext.dismissLoadProgress();
        placeHolderView.onShow(mContext);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvp_Weather;
    }

    /**
     * Every item uses view type 0, so getViewHolderLayout ignores its argument and all cards share
     * one layout.
     */
    @Override
    public int getItemViewType(WeatherData weatherData) {
        return 0;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.cg_item_weather_detail_success_casarte;
    }

    /**
     * A new decoration is built per call, and findViews calls this once per created holder, so
     * each card's day list gets its own divider. 0x55FFFFFF is white with alpha 0x55, which is 85
     * of 255 or about one third opaque.
     */
    public ItemDividerDecoration getItemDecoration() {
        ItemDividerDecoration itemDividerDecoration = new ItemDividerDecoration(LinearLayoutManager.HORIZONTAL);
        itemDividerDecoration.setColor(0x55FFFFFF);
        itemDividerDecoration.setRect(1, 600);
        return itemDividerDecoration;
    }

    @Override
    public void findViews(RecyclerViewAdapter<WeatherData>.MyViewHolder holder) {
        // Views are cached in the holder by ID for bindViews to fetch; any exception is only
        // printed, so views after the failing ID stay uncached.
        try {
            holder.setView(R.id.ly_wind);
            holder.setView(R.id.iv_Weather);
            holder.setView(R.id.tv_Temp);
            holder.setView(R.id.tv_Weather);
            holder.setView(R.id.tv_Wind);
            holder.setView(R.id.tv_AQILevel);
            holder.setView(R.id.rv_DayWeather);

            if (holder.getView(R.id.rv_DayWeather) != null) {
                ((RecyclerView)holder.getView(R.id.rv_DayWeather)).addItemDecoration(getItemDecoration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindViews(RecyclerViewAdapter<WeatherData>.MyViewHolder holder, WeatherData weatherData) {
        if (null != weatherData) {
            ImageView iv_Weather = (ImageView) holder.getView(R.id.iv_Weather);
            TextView tv_Temp = (TextView) holder.getView(R.id.tv_Temp);
            // The typeface is loaded from assets again on every bind.
            tv_Temp.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/DINCond-Medium.otf"));
            TextView tv_Weather = (TextView) holder.getView(R.id.tv_Weather);
            TextView tv_Wind = (TextView) holder.getView(R.id.tv_Wind);
            TextView tv_AQILevel = (TextView) holder.getView(R.id.tv_AQILevel);
            RecyclerView rv_DayWeather = (RecyclerView) holder.getView(R.id.rv_DayWeather);

            tv_Temp.setText(weatherData.getWendu() + "°");

            // Level text appears only when an AQI value exists and the level is one of the six
            // known keys; otherwise the label reads unknown.
            if (weatherData.getAqi() != null && mAQILevelBackground.containsKey(weatherData.getAQILevel())) {
                tv_AQILevel.setText("空气质量:  " + weatherData.getAQILevel());
            } else {
                tv_AQILevel.setText("空气质量:  未知");
            }

            // Only the first forecast entry drives the icon, condition text and wind; when the
            // list is null, empty or starts with null, these three views are not touched here.
            List<WeatherForeCast> weatherForeCastList = weatherData.getForecast();
            if (weatherForeCastList != null && !weatherForeCastList.isEmpty()) {
                WeatherForeCast weatherForeCast = weatherForeCastList.get(0);
                if (weatherForeCast != null) {
                    // The same type string picks the large icon through WeatherType and is shown
                    // as the condition text.
                    WeatherType type = WeatherType.valueOfName(weatherForeCast.getType());
                    UMImage.get().display(iv_Weather, type.getBigImgId());

                    tv_Weather.setText(weatherForeCast.getType());
                    String fengxiang = weatherForeCast.getFengxiang();
                    // Direction and force are joined with a space; an unknown direction replaces
                    // both with the unknown-wind text, so the force is hidden too.
                    if (fengxiang != null && mWindBackground.containsKey(fengxiang)) {
                        tv_Wind.setText(fengxiang + " " + weatherForeCast.getFengli());
                    } else {
                        tv_Wind.setText("风向未知");
                    }
                }
            }

            // A new adapter is created on each bind, so the day list always shows this weatherData
            // and not the data of the item the recycled holder showed before.
            rv_DayWeather.setLayoutManager(getLinearLayoutManager());
            rv_DayWeather.setAdapter(new WeatherDetailDayCasarteAdapter(mContext, weatherData));
            rv_DayWeather.setHasFixedSize(true);
        }
    }

    @Override
    public int getCurrentPosition() {
        return rvp_Weather.getCurrentPosition();
    }

    @Override
    public void setAdapter(RecyclerViewAdapter recyclerViewAdapter) {
        mAdapter = recyclerViewAdapter;
    }

    @Override
    public void onDisplayDefaultCity(boolean isDefault) {
        // When isDefault is true only the default_city_toast message shows; otherwise the pager
        // returns to position 0, the first dot is checked and the success toast shows.
        if (isDefault) {
            ToastMng.toastShow(mContext.getString(R.string.default_city_toast));
        } else {
            rvp_Weather.scrollToPosition(0);
            ((RadioButton)rg_Point.getChildAt(0)).setChecked(true);
            ToastMng.toastShow(mContext.getString(R.string.set_default_city_succ));
        }
    }

    @Override
    public void onScrollToCity(String city) {


        // The label and checked dot change only when the city differs from the current label, so
        // repeated scroll events for the same city leave them alone.
        int currentPosition = rvp_Weather.getCurrentPosition();

        if (!tv_City.getText().toString().equals(city)) {
            tv_City.setText(city);

            if (rg_Point.getChildAt(currentPosition) != null) {
                ((RadioButton)rg_Point.getChildAt(currentPosition)).setChecked(true);
            }
        }

        // At least one child must be laid out here. leftEdge is the left coordinate a centred card
        // would have, and rightEdge, half the pager width, is the distance over which the label
        // fades.
        float itemWidth = rvp_Weather.getChildAt(0).getWidth();
        float recyclerWidth = rvp_Weather.getWidth();
        final float leftEdge = (recyclerWidth - itemWidth) / 2;
        final float rightEdge = (recyclerWidth) / 2;
        final int childCount = rvp_Weather.getChildCount();
        // Each child within that distance of the centred position sets the alpha, so when several
        // qualify the last one in child order wins.
        for(int i = 0; i < childCount; ++i){
            float left = rvp_Weather.getChildAt(i).getLeft();

            if (left <= leftEdge && left > leftEdge - rightEdge) {
                // Example: pager 1080 wide, card 1000 wide, so leftEdge is 40 and rightEdge 540; a
                // card at left -230 gives 1 - 270/540 = 0.5, and a card at left 40 gives full
                // opacity 1.
                float progress = Math.max(0, Math.min(1, 1 - (leftEdge - left )/rightEdge));
                tv_City.setAlpha(progress);
            } else if (left <= leftEdge + rightEdge && left > leftEdge) {
                // With the same numbers a card at left 310 gives (580 - 310)/540 = 0.5, so the
                // label fades the same way whichever side the card moves to.
                float progress = Math.max(0, Math.min(1, (leftEdge + rightEdge - left )/rightEdge));
                tv_City.setAlpha(progress);
            }
        }
    }

    @Override
    public void onAddNewCity(String city,Boolean isSuccess) {
        // Null means the add failed and false that the city is already present; true shows nothing
        // here.
        if(isSuccess == null){
            ToastMng.getInstance().showToast("添加失败了!");
        }else if(isSuccess.equals(false)){
            ToastMng.getInstance().showToast("该城市已添加!");
        }
    }

    @Override
    public void onDeleteCity(String city, int position) {
        // -1 signals a failed delete and 0 the default city, which cannot be deleted. For any
        // other position the dot at that index is removed and the pager and checked dot move to
        // the previous city, e.g. deleting position 2 selects position 1, with the given city as
        // the label.
        if(position == -1){
            ToastMng.getInstance().showToast("删除失败了!");
        }else if(position == 0){
            ToastMng.getInstance().showToast("默认城市不可删除!");
        }else{
            tv_City.setText(city);
            ToastMng.getInstance().showToast("删除成功!");
            rg_Point.removeViewAt(position);
            rvp_Weather.scrollToPosition(position - 1);
            ((RadioButton)rg_Point.getChildAt(position - 1)).setChecked(true);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Only the stored field changes; the views registered in the constructor keep the listener
        // given then.
        mOnClicklistener = onClickListener;
    }

    @Override
    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        mOnScrolllistener = onScrollListener;
    }

}
