/*
 * Drives a weather screen inside an Activity: a horizontal pager with one page per city, a city
 * title, a row of indicator dots (one radio button per city), add, delete and default-city
 * buttons, and a loading label. The pager's adapter calls getItemViewType, getViewHolderLayout,
 * findViews and bindViews for each page, while onRequestSucc and onRequestFail inflate the success
 * or failure ViewStub. The first onRequestSucc hands the stored adapter and listeners to views
 * that exist only after the stub inflates, so setAdapter, setOnClickListener and
 * setOnScrollListener must run before it. The entry animation either starts at once with the
 * current page's views or is stored by setAnimator and finished by the next bindViews.
 */
package com.belnedex.common.weather.viewbinder;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.content.beans.weather.WeatherForeCast;
import com.belnedex.common.ui.view.recycler.RecyclerViewPager;
import com.belnedex.common.utils.LunarCalendar;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.adapter.WeatherDetailDayAdapter;
import com.belnedex.common.weather.utils.AnimatorView;
import com.belnedex.common.weather.utils.ItemDividerDecoration;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherView implements IWeatherViewBinder {

    private Activity mContext;
    private TextView tv_City;
    private TextView tv_Loading;
    private RadioGroup rg_Point;
    private RecyclerViewPager rvp_Weather;
    private ImageView iv_Add;
    private ImageView iv_Delete;
    private ImageView iv_defaltCity;
    /**
     * getItemViewType returns this for a null data entry; getViewHolderLayout treats any other
     * view type as a success page.
     */
    private static int ViewTypeFailure = 1;
    private Typeface mTypeface;
    /**
     * Shared by every instance; formats today's date as month/day, for example "03/07".
     */
    private static SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM/dd");
    /**
     * Keys are the AQI level labels that bindViews looks up; a level that is not a key makes
     * bindViews hide the AQI row.
     */
    private static Map<String, Integer> mAQILevelBackground = new HashMap<>();
    /**
     * Keys are the eight wind direction labels; an unmatched direction makes bindViews hide the
     * wind row.
     */
    private static Map<String, Integer> mWindBackground;
    private RecyclerViewAdapter mAdapter;
    /**
     * Both listeners are kept because onRequestSucc attaches them to the add button and pager only
     * after the success stub is inflated.
     */
    RecyclerView.OnScrollListener mOnScrolllistener;
    View.OnClickListener mOnClicklistener;
    private AnimatorView mAnimatorView;
    /**
     * True while a stored AnimatorView waits for bindViews to add page views and start it;
     * bindViews clears it so this happens once.
     */
    private boolean isStartAnimator = false;
    /**
     * Only views already in the Activity layout are found here; tv_City, iv_Add, rg_Point and
     * rvp_Weather stay null until onRequestSucc inflates the success stub. The loaded font is
     * applied to the temperature text.
     */
    public WeatherView(Activity mContext) {
        this.mContext = mContext;
        this.mTypeface = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/HelveticaNeueThin.otf");
        tv_Loading=(TextView)mContext.findViewById(R.id.tv_Loading);
        iv_Delete=(ImageView)mContext.findViewById(R.id.iv_Delete);
        iv_defaltCity=(ImageView)mContext.findViewById(R.id.iv_DefaultCity);
    }
    /**
     * A new manager is built per call because a RecyclerView layout manager can be attached to
     * only one RecyclerView.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
    }

    static {
        // The strings must match the level text returned by WeatherData exactly, since lookups use
        // map equality.
        mAQILevelBackground.put("优", R.drawable.bg_radius_green);
        mAQILevelBackground.put("良", R.drawable.bg_radius_yellow);
        mAQILevelBackground.put("轻度污染", R.drawable.bg_radius_blue_57a11c);
        mAQILevelBackground.put("中度污染", R.drawable.bg_radius_purple);
        mAQILevelBackground.put("重度污染", R.drawable.bg_radius_pink);
        mAQILevelBackground.put("爆表啦！", R.drawable.bg_radius_red);
        mWindBackground = new HashMap<>();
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
     * Arms the deferred animation; the next bindViews appends its page views to this AnimatorView
     * and starts it.
     */
    public void setAnimator(AnimatorView mAnimatorView) {
        this.mAnimatorView = mAnimatorView;
        this.isStartAnimator = true;
    }

    @Override
    public void setAdapter(RecyclerViewAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * Dots are not clickable, so the checked dot changes only when this class calls setChecked;
     * the 8 margins are pixels, not dp.
     */
    private RadioButton createRadioButton(){
        RadioButton mPoint = new RadioButton(mContext);
        RadioGroup.LayoutParams radioParmas = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        radioParmas.setMargins(8, 0, 8, 0);
        mPoint.setLayoutParams(radioParmas);
        mPoint.setClickable(false);
        mPoint.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.bg_weather_point_city_select));
        return mPoint;
    }
    /**
     * Builds the header part of the entry animation and then decides, from whether the current
     * page has a view holder, whether to start now or defer to bindViews.
     */
    private void startShowWeatherAnimator() {

        RecyclerView.ViewHolder vh = null;
        // The view holder is looked up by the pager's current adapter position; it is null while
        // that page is not laid out.
        if (rvp_Weather.findViewHolderForAdapterPosition(rvp_Weather.getCurrentPosition()) != null) {
            vh = rvp_Weather.findViewHolderForAdapterPosition(rvp_Weather.getCurrentPosition());
        }
        // This local shadows the field; it reaches the field only through setAnimator in the
        // deferred branch.
        AnimatorView mAnimatorView = new AnimatorView();
        mAnimatorView.addView(tv_City);
        mAnimatorView.addView(iv_Add);
        mAnimatorView.addView(rg_Point);
        if (vh == null) {
            // no item view yet: hide the header and let bindViews start the animation
            mAnimatorView.addView(iv_Delete);
            ViewCompat.setAlpha(tv_City, 0f);
            ViewCompat.setAlpha(iv_Add, 0f);
            ViewCompat.setAlpha(rg_Point, 0f);

            // Added last so that bindViews, which pulls off the last view before appending page
            // views and re-adding it, keeps the default-city button animating at the end.
            mAnimatorView.addView(iv_defaltCity);
            ViewCompat.setAlpha(iv_Delete, 0f);
            setAnimator(mAnimatorView);
        } else {
            // A holder of any other type gets no animation, but the loading label is still hidden
            // below.
            if (vh instanceof RecyclerViewAdapter.MyViewHolder) {
                RecyclerViewAdapter.MyViewHolder holder = (RecyclerViewAdapter.MyViewHolder) vh;
                mAnimatorView.addView(holder.getView(R.id.tv_Temp));
                mAnimatorView.addView(holder.getView(R.id.tv_Weather));
                mAnimatorView.addView(holder.getView(R.id.tv_AQI));
                mAnimatorView.addView(holder.getView(R.id.tv_AQILevel));
                mAnimatorView.addView(holder.getView(R.id.iv_Wind));
                mAnimatorView.addView(holder.getView(R.id.tv_Wind));
                mAnimatorView.addView(holder.getView(R.id.iv_Date));
                mAnimatorView.addView(holder.getView(R.id.tv_Date));
                mAnimatorView.addView(holder.getView(R.id.rv_DayWeather));
                mAnimatorView.addView(iv_defaltCity);
                mAnimatorView.addView(iv_Delete);
                mAnimatorView.startAnimator();
            }
        }
        // Passing GONE also makes the delete button visible, through setLoadingVisibility.
        setLoadingVisibility(View.GONE);

    }

    /**
     * The delete button and loading label are kept opposite: VISIBLE hides the button, GONE shows
     * it, and INVISIBLE changes only the label.
     */
    private void setLoadingVisibility(int visibility) {
        if (visibility==View.VISIBLE){
            iv_Delete.setVisibility(View.GONE);
        }
        if (visibility==View.GONE){
            iv_Delete.setVisibility(View.VISIBLE);
        }
        tv_Loading.setVisibility(visibility);
    }
    /**
     * Removes every occurrence of the suffix character, not only a trailing one; null or empty
     * input is returned unchanged.
     */
    private String parseCity(String city){
        if(!TextUtils.isEmpty(city)&&city.contains("市")){
            city=city.replace("市", "");
        }
        return city;
    }
    @Override
    public void onDisplayDefaultCity(boolean current) {
        // When current is true only a toast shows; otherwise the pager returns to page 0, which
        // onDeleteCity also treats as the default city, and dot 0 is checked.
        if(current){
            ToastMng.toastShow(mContext.getString(R.string.default_city_toast));
        }else{
            rvp_Weather.scrollToPosition(0);
            ((RadioButton) rg_Point.getChildAt(0)).setChecked(true);
            ToastMng.toastShow(mContext.getString(R.string.set_default_city_succ));
        }
    }

    @Override
    public void onScrollToCity(String city) {

        int position = rvp_Weather.getCurrentPosition();
        // Title and dot are updated only when the title changes, so repeated scroll callbacks for
        // the same city do nothing here.
        if (!tv_City.getText().toString().equals(city)) {
            tv_City.setText(city);
            if (rg_Point.getChildAt(position) != null) {
                ((RadioButton) rg_Point.getChildAt(position)).setChecked(true);
            }
        }

        // fade the city title according to how far the pages are from the centre
        float width = rvp_Weather.getChildAt(0).getWidth();
        float mTotalWidth = rvp_Weather.getWidth();
        // middle is the left edge a centred page would have, and max is half the pager width, the
        // distance over which the title fades out.
        float middle = mTotalWidth - width;
        middle = middle / 2;
        float max = mTotalWidth / 2f;
        int total = rvp_Weather.getChildCount();
        // Each child whose left edge lies within max of middle sets the alpha, so the last such
        // child wins. Example: pager 1080 and page 1080 give middle 0 and max 540; a child at left
        // -270 gives 1 - 270/540 = 0.5, at 270 gives (540 - 270)/540 = 0.5, and at 0 gives 1.
        for (int i = 0; i < total; i++) {
            View child = rvp_Weather.getChildAt(i);
            float left = child.getLeft();
            if (left <= middle && left > middle - max) {
                float interpolation = Math.max(0, Math.min(1, 1 - ((middle - left) / max)));
                tv_City.setAlpha(interpolation);
            } else if (left <= middle + max && left > middle) {
                float interpolation = Math.max(0, Math.min(1, ((middle + max - left) / max)));
                tv_City.setAlpha(interpolation);
            }
        }

    }

    @Override
    public int getCurrentPosition() {
        return rvp_Weather.getCurrentPosition();
    }

    @Override
    public void onAddNewCity(String city, Boolean added) {
        // null means the add failed and false means the city was already present; only true hides
        // the loading label, which also shows the delete button.
        if (added == null) {
            ToastMng.getInstance().showToast("添加失败了!");

        }else if(added.equals(false)){
            ToastMng.getInstance().showToast("该城市已添加!");
        }else {
            setLoadingVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteCity(String city, int position) {
        // -1 signals a failed delete and 0 is refused because the default city sits at index 0;
        // any other index removes that dot and moves one page back.
        if (position == (-1)) {
            ToastMng.getInstance().showToast("删除失败了!");
        } else if (position == 0) {
            ToastMng.getInstance().showToast("默认城市不可删除!");
        } else {
            setLoadingVisibility(View.GONE);
            tv_City.setText(city);
            ToastMng.getInstance().showToast("删除成功!");
            // Example: deleting index 2 of three cities removes dot 2, scrolls to page 1 and
            // checks dot 1 before replaying the entry animation.
            rg_Point.removeViewAt(position);
            this.rvp_Weather.scrollToPosition(position - 1);
            ((RadioButton) rg_Point.getChildAt(position - 1)).setChecked(true);
            startShowWeatherAnimator();
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClicklistener = listener;
        // Only the default-city and back buttons exist yet; the add and delete buttons receive
        // this listener in onRequestSucc.
        iv_defaltCity.setOnClickListener(listener);
        mContext.findViewById(R.id.iv_Back).setOnClickListener(listener);
    }

    @Override
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        mOnScrolllistener = listener;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.rvp_Weather;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        // View type 1 selects the failure layout; every other value selects the success layout.
        return viewType == ViewTypeFailure ? R.layout.cg_item_weather_detail_failure : R.layout.cg_item_weather_detail_success;
    }

    @Override
    public int getItemViewType(WeatherData data) {
        return data == null ? ViewTypeFailure : 0;
    }

    public ItemDividerDecoration getItemDecoration() {
        // A new decoration is made per call, so each day list gets its own instance; the colour is
        // opaque light grey.
        ItemDividerDecoration mItemDivider = new ItemDividerDecoration(LinearLayoutManager.HORIZONTAL);
        mItemDivider.setColor(0xffdedede);
        mItemDivider.setRect(2, 140);
        return mItemDivider;
    }

    @Override
    public void findViews(RecyclerViewAdapter<WeatherData>.MyViewHolder holder) {
        // Caches each child by id in the holder so bindViews can fetch them with getView; any
        // exception is printed and swallowed, leaving the later ids uncached.
        try {
            holder.setView(R.id.ly_AQI);
            holder.setView(R.id.ly_wind);
            holder.setView(R.id.tv_Temp);
            holder.setView(R.id.tv_Weather);
            holder.setView(R.id.tv_Wind);
            holder.setView(R.id.tv_Date);
            holder.setView(R.id.iv_Date);
            holder.setView(R.id.tv_AQI);
            holder.setView(R.id.tv_AQILevel);
            holder.setView(R.id.rv_DayWeather);
            holder.setView(R.id.iv_Wind);
            if (holder.getView(R.id.rv_DayWeather) != null) {
                ((RecyclerView) holder.getView(R.id.rv_DayWeather)).addItemDecoration(getItemDecoration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void bindViews(RecyclerViewAdapter<WeatherData>.MyViewHolder holder, WeatherData data) {
        // Non-null data fills the page; null data marks a failure page, for which only a pending
        // entry animation is finished.
        if (data != null) {
            LinearLayout ly_AQI = (LinearLayout) holder.getView(R.id.ly_AQI);
            LinearLayout ly_Wind = (LinearLayout) holder.getView(R.id.ly_wind);
            TextView tv_Temp = (TextView) holder.getView(R.id.tv_Temp);
            TextView tv_Weather = (TextView) holder.getView(R.id.tv_Weather);
            TextView tv_Wind = (TextView) holder.getView(R.id.tv_Wind);
            TextView tv_Date = (TextView) holder.getView(R.id.tv_Date);
            ImageView iv_Date=(ImageView)holder.getView(R.id.iv_Date);
            TextView tv_AQI = (TextView) holder.getView(R.id.tv_AQI);
            TextView tv_AQILevel = (TextView) holder.getView(R.id.tv_AQILevel);
            RecyclerView rv_DayWeather = (RecyclerView) holder.getView(R.id.rv_DayWeather);
            ImageView iv_Wind = (ImageView) holder.getView(R.id.iv_Wind);

            tv_Temp.setTypeface(this.mTypeface);
            tv_Temp.setText(data.getWendu() + "°");
            // A missing AQI value or an unknown level both fall back to placeholder text with the
            // first level's background and hide the whole AQI row.
            if (data.getAqi() == null || !mAQILevelBackground.containsKey(data.getAQILevel())) {
                tv_AQI.setBackgroundResource(mAQILevelBackground.get("优"));
                tv_AQI.setText("0");
                tv_AQILevel.setText("未知");
                ly_AQI.setVisibility(View.GONE);
            } else {
                tv_AQI.setBackgroundResource(mAQILevelBackground.get(data.getAQILevel()));
                tv_AQI.setText(data.getAqi());
                tv_AQILevel.setText(data.getAQILevel());
                ly_AQI.setVisibility(View.VISIBLE);
            }

            List<WeatherForeCast> forecast = data.getForecast();
            // Only the first forecast entry feeds the weather and wind views; with a null or empty
            // forecast, or a null first entry, those views and the date keep whatever they showed
            // before.
            if (forecast != null && !forecast.isEmpty()) {
                WeatherForeCast item = forecast.get(0);
                if (item != null) {
                    tv_Weather.setText(item.getType());
                    String windDirction = item.getFengxiang();
                    if (windDirction != null && mWindBackground.containsKey(windDirction)) {
                        iv_Wind.setBackgroundResource(mWindBackground.get(windDirction));
                        tv_Wind.setText(windDirction + " " + item.getFengli());
                        ly_Wind.setVisibility(View.VISIBLE);
                    } else {
                        iv_Wind.setBackgroundResource(mWindBackground.get("东风"));
                        tv_Wind.setText("未知");
                        ly_Wind.setVisibility(View.GONE);
                    }
                    // The date comes from the device clock, not from data, followed by the lunar
                    // date string, for example "03/07 " plus that string.
                    Calendar mCalendar = Calendar.getInstance();
                    tv_Date.setText(mSimpleDateFormat.format(mCalendar.getTime()) + " " + LunarCalendar.getLuncherData());
                }
            }

            // A fresh layout manager and day adapter are set on every bind, so a recycled holder
            // never shows the previous city's days.
            rv_DayWeather.setLayoutManager(getLinearLayoutManager());
            rv_DayWeather.setAdapter(new WeatherDetailDayAdapter(mContext, data));
            rv_DayWeather.setHasFixedSize(true);

            if (isStartAnimator) {
                isStartAnimator = false;
                // The last stored view, the default-city button from startShowWeatherAnimator, is
                // removed and re-added after the page views so it still animates last.
                View lastView = mAnimatorView.getLastView();
                mAnimatorView.removeView(lastView);
                mAnimatorView.addView(tv_Temp);
                mAnimatorView.addView(tv_Weather);
                mAnimatorView.addView(tv_AQI);
                mAnimatorView.addView(tv_AQILevel);
                mAnimatorView.addView(iv_Wind);
                mAnimatorView.addView(tv_Wind);
                mAnimatorView.addView(iv_Date);
                mAnimatorView.addView(tv_Date);
                mAnimatorView.addView(rv_DayWeather);
                mAnimatorView.addView(lastView);
                mAnimatorView.startAnimator();
            }

        } else {
            if (isStartAnimator) {
                isStartAnimator = false;
                View lastView = mAnimatorView.getLastView();
                mAnimatorView.removeView(lastView);
                // On a failure page the whole item view animates as one unit before the re-added
                // last view.
                mAnimatorView.addView(holder.itemView);
                mAnimatorView.addView(lastView);
                mAnimatorView.startAnimator();
            }
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestSucc(List<WeatherData> data) {
        // A null list is ignored and leaves the loading label as it was.
        if(data==null){
           return;
        }
ViewStub  mStub = (ViewStub) mContext.findViewById(R.id.vs_Success);
        // A ViewStub leaves the hierarchy once inflated, so a null stub means this is a later
        // call, handled as one city added: a new dot is appended and the last index is selected.
        // Example: a list of 4 checks dot 3 and scrolls to page 3.
        if (mStub == null) {
            if(rvp_Weather!=null){
                rg_Point.addView(createRadioButton());
                ((RadioButton) rg_Point.getChildAt(data.size()-1)).setChecked(true);
                rvp_Weather.scrollToPosition(data.size()-1);
            }
        } else {
            try {
                // Inflation failures are printed and swallowed, leaving tv_City and iv_Add null.
                View inflate = mStub.inflate();
                tv_City = (TextView) inflate.findViewById(R.id.tv_City);
                iv_Add = (ImageView) inflate.findViewById(R.id.iv_Add);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mContext.findViewById(R.id.iv_DefaultCity).setVisibility(View.VISIBLE);
            rg_Point = (RadioGroup) mContext.findViewById(R.id.rg_Point);
            // The pager is set up once here, on the first successful response.
            rvp_Weather = (RecyclerViewPager) mContext.findViewById(R.id.lrvp_Weather);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(
                    mContext, LinearLayoutManager.HORIZONTAL, false);
            rvp_Weather.setLayoutManager(mLinearLayoutManager);
            rvp_Weather.setFlingFactor(0);
            rvp_Weather.setTriggerOffset(0f);
            rvp_Weather.setHasFixedSize(true);
            rvp_Weather.setLongClickable(true);

            // The listeners stored earlier are attached now; a setter not yet called would attach
            // null.
            iv_Add.setOnClickListener(mOnClicklistener);
            iv_Delete.setOnClickListener(mOnClicklistener);
            rvp_Weather.addOnScrollListener(mOnScrolllistener);
            rvp_Weather.setAdapter(mAdapter);
            if (!data.isEmpty() && data.get(0) != null) {
                tv_City.setText(parseCity(data.get(0).getCity()));
            }
            // Any existing dots are cleared, then one is added per data entry, including null
            // entries, and the first is checked.
            rg_Point.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                rg_Point.addView(createRadioButton());
            }
            if (rg_Point.getChildAt(0)!=null){
                ((RadioButton) rg_Point.getChildAt(0)).setChecked(true);
            }

        }
        // Runs on both paths; right after setAdapter the current page is usually not laid out yet,
        // in which case the animation is deferred to bindViews.
        startShowWeatherAnimator();
    }

    @Override
    public void onRequestFail(String msg) {
        // Hides the loading label directly rather than through setLoadingVisibility, so the delete
        // button's visibility is left unchanged.
        View view=mContext.findViewById(R.id.tv_Loading);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        ViewStub mStub = (ViewStub) mContext.findViewById(R.id.vs_Failure);
        // The failure stub is inflated only once; later calls find no stub and do nothing more.
        if (mStub != null) {
            try {
                mStub.inflate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
