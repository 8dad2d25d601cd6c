/*
 * Shows a dialog pinned to the top right that lets the user drill down from province to city to
 * county, using the province map held by UMLocationMng and showing one grid at a time. Tapping a
 * province fills the city grid and rebuilds municipalCityMap, so county lookups only work after a
 * province has been opened. A city with no counties becomes the selection directly; otherwise the
 * county grid opens. The add button passes the selected name to the caller's listener, and the
 * back image climbs one level while clearing the selection.
 */
package com.belnedex.common.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.weather.R;
import com.belnedex.common.weather.UMLocationMng;
import com.belnedex.common.weather.adapter.SelectCityAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class DiaWeatherCityVerSelect extends Dialog  implements View.OnClickListener{
	UMItemClickListener mListener;
    Context mCtx;
    RecyclerView mRv_Pro;
    RecyclerView mRv_City;
    RecyclerView mRv_County;
    SelectCityAdapter mProvinceAdapter;
    SelectCityAdapter mCityAdapter;
    SelectCityAdapter mCountyAdapter;
    ImageView iv_city_back;
    View lay_city;
    TextView tv_city;
    Button btn_add;
    /**
     * Maps each province name to a list of maps, where each map goes from a city name to its
     * county names; insertion order decides the order of the province grid.
     */
    private LinkedHashMap<String, List<Map<String, List<String>>>> mCityMap;
    String provinceStr;
    String cityStr;
    /**
     * County lists keyed by city name, for the province opened last only.
     */
    public HashMap<String,List<String>> municipalCityMap=new HashMap<String,List<String>>();
    /**
     * The name picked so far, or "" when nothing is picked. It is used to ignore repeated taps and
     * is what the add button sends.
     */
    String selectCity="";
    
	public DiaWeatherCityVerSelect(Context context, UMItemClickListener listener) {
		super(context, R.style.TranslucentDialog);
		setContentView(R.layout.cg_dialog_weather_city_select_ver);
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
		// With TOP gravity, y is an offset down from the top edge of the screen.
		lp.y=100;// 新位置Y坐标
		dialogWindow.setAttributes(lp);
		mListener = listener;
		mCtx = context;
		mRv_Pro= (RecyclerView) findViewById(R.id.rv_province);
        mRv_City= (RecyclerView) findViewById(R.id.rv_city);
        mRv_County= (RecyclerView) findViewById(R.id.rv_county);
        iv_city_back=(ImageView) findViewById(R.id.iv_back_select);
        iv_city_back.setOnClickListener(this);
        lay_city=findViewById(R.id.lay_city);
        tv_city=(TextView)findViewById(R.id.tv_city);
        btn_add=(Button)findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        // Each of the three grids lays out five items per row and scrolls vertically.
        mRv_City.setLayoutManager(new GridLayoutManager(mCtx, 5, LinearLayout.VERTICAL, false));
        mRv_Pro.setLayoutManager(new GridLayoutManager(mCtx, 5, LinearLayout.VERTICAL, false));
        mRv_County.setLayoutManager(new GridLayoutManager(mCtx, 5, LinearLayout.VERTICAL, false));
        mCityMap = UMLocationMng.getInstance().getUmLocationData().getProvinceData();

        List<String> mProvinceData=new ArrayList<String>();
        String provinceName;
        for(Entry<String,List<Map<String, List<String>>>> provinceEntry: mCityMap.entrySet() ){
            provinceName=provinceEntry.getKey();
            mProvinceData.add(provinceName);
       }

        mProvinceAdapter=new SelectCityAdapter(mCtx,mProvinceData,getProvinceListener());
        // The city and county grids start with no data and are filled by the click listeners.
        mCityAdapter=new SelectCityAdapter(mCtx,null,getCityListener());
        mCountyAdapter=new SelectCityAdapter(mCtx,null,getCountyListener());
        mRv_Pro.setAdapter(mProvinceAdapter);
        mRv_City.setAdapter(mCityAdapter);
        mRv_County.setAdapter(mCountyAdapter);
	}

	/**
	 * Flattens every map in the province's list, so one map may supply several cities. For
	 * example, [{A:[a1,a2]},{B:[]}] returns [A,B] and leaves municipalCityMap as {A:[a1,a2],
	 * B:[]}.
	 */
	private List<String> getCityData(String provinceName){
		municipalCityMap.clear();
    	List<String> mCityData=new ArrayList<String>();
    	List<Map<String, List<String>>> city=mCityMap.get(provinceName);
		Iterator<Map<String, List<String>>> itr= city.iterator(); 
		while(itr.hasNext()) {
			 Map<String,List<String>> tmp=itr.next();
			 	for(Entry<String,List<String>> cityEntry: tmp.entrySet() ){
	        		mCityData.add(cityEntry.getKey());
	        		municipalCityMap.put(cityEntry.getKey(), cityEntry.getValue());
	        	}
		}
    	return  mCityData;
    }
	/**
	 * Returns null for a name that is not a city of the current province.
	 */
	private List<String> getCountyData(String cityName){
		return municipalCityMap.get(cityName);
	}
	UMItemClickListener mProvinceListener;
    /**
     * The listener is created on first use and reused after that, as are the city and county
     * listeners.
     */
    private UMItemClickListener getProvinceListener() {
    	if(mProvinceListener==null) {
    		mProvinceListener = new UMItemClickListener() {
                @Override
                public void onItemClick(Object data) {
                    // Swaps the province grid for the city grid and remembers the province for
                    // later headers.
                    mCityAdapter.update(getCityData((String) data));
                    lay_city.setVisibility(View.VISIBLE);
                    mRv_Pro.setVisibility(View.GONE);
                    mRv_City.setVisibility(View.VISIBLE);
                    tv_city.setText((String)data);
                    provinceStr=(String)data;
                }
            };
    	}
        return mProvinceListener;
    }
    UMItemClickListener mCityListener;
    private UMItemClickListener getCityListener() {
    	if(mCityListener==null) {
    		mCityListener = new UMItemClickListener() {
                @Override
                public void onItemClick(Object data) {
                    String cityName=(String )data;
                    List<String> temp_c=getCountyData(cityName);
                    // A city with an empty county list counts as a final choice. Tapping the same
                    // city again returns early and leaves the header and button alone.
                    if(temp_c.size()==0) {
                    	if(selectCity.equals(data)) {
                    		return;
                    	}
                    	selectCity=cityName;
                    	tv_city.setText(provinceStr+" / "+selectCity);
                    	btn_add.setVisibility(View.VISIBLE);
                    }else {
                    	// Resets the header to "province / city" and clears any earlier selection.
                    	tv_city.setText(provinceStr+" / "+data);
                    	selectCity="";
                    	btn_add.setVisibility(View.GONE);
	                    mCountyAdapter.update(getCountyData(cityName));
	                    mRv_County.setVisibility(View.VISIBLE);
	                    mRv_City.setVisibility(View.GONE);
	                    // Kept so the county listener can build its "province / city/county"
	                    // header.
	                    cityStr=(String)data;
                    }
                }
            };
    	}
        return mCityListener;
    }
    UMItemClickListener mCountyListener;
    private UMItemClickListener getCountyListener() {
    	if(mCountyListener==null) {
    		mCountyListener = new UMItemClickListener() {
                @Override
                public void onItemClick(Object data) {
                	// A repeated tap on the county that is already selected changes nothing.
                	if(selectCity.equals(data)) {
                		return;
                	}
                    tv_city.setText(provinceStr+" / "+cityStr+"/"+data);
                    selectCity=(String) data;
                    btn_add.setVisibility(View.VISIBLE);
                }
            };
    	}
        return mCountyListener;
    }
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_add) {
			// Sends the current selection without closing the dialog.
			mListener.onItemClick(selectCity);
		} else if (id == R.id.iv_back_select) {
			// The county level is checked before the city level; at the province level the back
			// image does nothing.
			if(mRv_County.getVisibility()==View.VISIBLE) {
				tv_city.setText(provinceStr);
				selectCity="";
				mRv_County.setVisibility(View.GONE);
				mRv_City.setVisibility(View.VISIBLE);
				btn_add.setVisibility(View.GONE);
			}else if(mRv_City.getVisibility()==View.VISIBLE) {
				tv_city.setText("");
				selectCity="";
				mRv_City.setVisibility(View.GONE);
				mRv_Pro.setVisibility(View.VISIBLE);
				lay_city.setVisibility(View.GONE);
				btn_add.setVisibility(View.GONE);
			}
		}
		
	}
}
