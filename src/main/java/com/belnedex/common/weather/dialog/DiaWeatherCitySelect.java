/*
 * Drives a three-level place picker inside a top-anchored dialog: a province list, then that
 * province's cities, then a city's counties. All three levels share one RecyclerView, swapping
 * AlphaAnimatorAdapter wrappers. Picking a city with no counties, or any county, passes the name
 * to OnCityAddListener and closes the dialog. municipalCityMap carries the current province's
 * city-to-county lists between steps, backShowAdapter remembers what back restores, and province
 * data is read from UMLocationMng once, in the constructor.
 */
package com.belnedex.common.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.UMLocationMng;
import com.belnedex.common.weather.adapter.AlphaAnimatorAdapter;
import com.belnedex.common.weather.adapter.WeatherCitySelectAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiaWeatherCitySelect extends Dialog implements View.OnClickListener {

    /**
     * Receives the chosen name; city taps are ignored while it is unset.
     */
    private OnCityAddListener mOnCityAddListener;
    /*省*/
    private WeatherCitySelectAdapter mProvinceSelectAdapter;
    private AlphaAnimatorAdapter mProvinceAdapter;
    /*市*/
    private AlphaAnimatorAdapter mCityAdapter;
    private WeatherCitySelectAdapter mCitySelectAdapter;
    /*县*/
    private AlphaAnimatorAdapter mCountyAdapter;
    /**
     * Holds the cities of the province currently shown, each mapped to its county list. It is
     * cleared and refilled on every province pick, so it only answers for that province.
     */
    public HashMap<String, List<String>> municipalCityMap = new HashMap();
    private WeatherCitySelectAdapter mCityCountyAdapter;
    private Context mCtx;
    private TextView tv_Title;
    private RecyclerView rv_City;
    private ImageView iv_Back;
    /**
     * Maps each province name to a list of maps from city name to county names.
     */
    private LinkedHashMap<String, List<Map<String, List<String>>>> mCityMap;
    /**
     * The list the back button shows next. It is set to the province list after a province pick
     * and to the city list after entering counties, and it is reset to the province list after
     * each back press.
     */
    private AlphaAnimatorAdapter backShowAdapter;

    public DiaWeatherCitySelect(Context context) {
        super(context, R.style.TranslucentDialog);
        setContentView(R.layout.cg_dialog_weather_city_select);
        this.mCtx = context;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog hangs from the top center, 140 pixels down.
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.y = 140;
        window.setAttributes(params);
        tv_Title = (TextView) findViewById(R.id.tv_Title);
        rv_City = (RecyclerView) findViewById(R.id.rv_City);
        rv_City.setLayoutManager(new LinearLayoutManager(mCtx, LinearLayoutManager.VERTICAL, false));
        rv_City.setHasFixedSize(true);
        iv_Back = (ImageView) findViewById(R.id.iv_Back);
        iv_Back.setOnClickListener(this);
        // mCityMap is a LinkedHashMap, so provinces are listed in its insertion order.
        mCityMap = UMLocationMng.getInstance().getUmLocationData().getProvinceData();

        List<String> provinceDataNameList = new ArrayList();
        for (Map.Entry<String, List<Map<String, List<String>>>> mapEntry : mCityMap.entrySet()) {
            String provinceName = mapEntry.getKey();
            provinceDataNameList.add(provinceName);
        }
        mProvinceSelectAdapter = new WeatherCitySelectAdapter(mCtx, provinceDataNameList);
        mProvinceSelectAdapter.setUmItemClickListener(new UMItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                setBackVisibility(View.VISIBLE);
                String province = (String) object;
                rv_City.setAdapter(getCityAdapter(province));
                backShowAdapter = mProvinceAdapter;
            }
        });
        // The wrapper is kept in a field so back navigation can compare against it and reinstall
        // it.
        mProvinceAdapter = new AlphaAnimatorAdapter<>(mProvinceSelectAdapter, rv_City);
        rv_City.setAdapter(mProvinceAdapter);

    }

    public void setOnCityAddListener(OnCityAddListener onCityAddListener) {
        this.mOnCityAddListener = onCityAddListener;
    }

    /**
     * Builds the city list of the given province and remembers each city's counties.
     *
     * @param province province name
     */
    private AlphaAnimatorAdapter getCityAdapter(String province) {
        // Cleared first so that cities of a previously picked province can no longer be found by
        // name.
        municipalCityMap.clear();
        List<String> tempList = new ArrayList<>();
        List<Map<String, List<String>>> cityList = mCityMap.get(province);
        // Each map in the list may hold several cities; all of them are flattened into tempList in
        // iteration order.
        for (Map<String, List<String>> cityMap : cityList) {
            Set<Map.Entry<String, List<String>>> entrySet = cityMap.entrySet();
            for (Map.Entry<String, List<String>> entry : entrySet) {
                String cityName = entry.getKey();
                tempList.add(cityName);
                municipalCityMap.put(cityName, entry.getValue());
            }

        }
        // The inner select adapter and its listener are made only once; later calls just pass new
        // names through updateList. The listener reads municipalCityMap at tap time, so it always
        // sees the current province. A new animating wrapper is still created on every call.
        if (mCitySelectAdapter == null) {
            mCitySelectAdapter = new WeatherCitySelectAdapter(mCtx, tempList);
            mCitySelectAdapter.setUmItemClickListener(new UMItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    if (mOnCityAddListener != null) {
                        String cityName = (String) object;
                        List<String> countryList = municipalCityMap.get(cityName);
                        // An empty county list means the city itself is the final choice. For
                        // example, a city mapped to [] is added and the dialog closes, while one
                        // mapped to two counties opens the county list.
                        if (countryList.size() == 0) {

                            mOnCityAddListener.onCityAdd(cityName);
                            dismiss();
                        } else {
                            // Pointing backShowAdapter at the city list makes the next back press
                            // return there rather than to the provinces.
                            rv_City.setAdapter(getmCountyAdapter(cityName));
                            backShowAdapter = mCityAdapter;
                        }
                    }
                }
            });
        } else {
            mCitySelectAdapter.updateList(tempList);
        }
        mCityAdapter = new AlphaAnimatorAdapter<>(mCitySelectAdapter, rv_City);
        return mCityAdapter;
    }


    /**
     * Builds the county list of the given city.
     *
     * @param city city name
     * @return adapter showing the counties
     */
    private AlphaAnimatorAdapter getmCountyAdapter(String city) {
        // Counties come from the map filled by the last getCityAdapter call, so this must run
        // after the city list for the same province was built.
        List<String> countryList = municipalCityMap.get(city);
        // Reused the same way as the city list: created once, refreshed with updateList
        // afterwards, and wrapped anew each time.
        if (mCityCountyAdapter == null) {
            mCityCountyAdapter = new WeatherCitySelectAdapter(mCtx, countryList);
            mCityCountyAdapter.setUmItemClickListener(new UMItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    String cityName = (String) object;
                    mOnCityAddListener.onCityAdd(cityName);
                    dismiss();
                }
            });
        } else {
            mCityCountyAdapter.updateList(countryList);

        }
        mCountyAdapter = new AlphaAnimatorAdapter<>(mCityCountyAdapter, rv_City);
        return mCountyAdapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_Back) {
            // At county level backShowAdapter is the city list, so the back button stays visible
            // and the cities return; backShowAdapter then becomes the province list. The next
            // press therefore hides the button and shows the provinces.
            if (backShowAdapter == this.mProvinceAdapter) {
                setBackVisibility(View.GONE);
            }
            rv_City.setAdapter(backShowAdapter);
            backShowAdapter = this.mProvinceAdapter;
        }

    }

    /**
     * The title follows the back button: GONE sets the province-level title and VISIBLE sets the
     * city-level title, while other values change only the visibility.
     */
    private void setBackVisibility(int visibility) {
        iv_Back.setVisibility(visibility);
        if (visibility == View.GONE) {
            tv_Title.setText("省/市");
        }
        if (visibility == View.VISIBLE) {
            tv_Title.setText("市/区");
        }
    }

    /**
     * Called with the chosen city or county name, just before the dialog dismisses.
     */
    public interface OnCityAddListener {
        void onCityAdd(String add);
    }
}
