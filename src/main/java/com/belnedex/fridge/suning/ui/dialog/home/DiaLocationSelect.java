/*
 * Shows a dialog where the user either keeps the automatically located city or picks one from
 * hot-city, province and city grids, and reports the choice through LocationSelectListener. The
 * constructor binds the views. It then loads the hot cities and provinces from the UMLocationMng
 * singleton's location data and registers the dialog as that manager's city listener, so that
 * auto-location results relabel the toggle. Tapping a province fills the city grid from that
 * province's entry and slides the layout left, and Back slides it home. The toggle and str_City
 * act as two exclusive sources, and Confirm reads them in that order.
 */
package com.belnedex.fridge.suning.ui.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.weather.UMLocationData;
import com.belnedex.common.weather.UMLocationMng;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.adapter.home.UMLocationCityAdapter;
import com.belnedex.fridge.suning.adapter.home.UMLocationProvinceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiaLocationSelect extends Dialog implements View.OnClickListener,
		UMLocationMng.LocationCityListener {
	private Context c_Ctx;
	private ImageView iv_Refresh;
	private ToggleButton tb_Location;
	private LinearLayout ly_LocationMsg;
	private GridView gv_HotCity, gv_Province, gv_City;
	private UMLocationCityAdapter m_CityAdapter, m_HotCityAdapter;
	private UMLocationProvinceAdapter m_ProvinceAdapter;
	/**
	 * Maps a province name to a list of maps, each from a city name to a list of strings. Province
	 * names are added to the grid in this map's iteration order.
	 */
	private LinkedHashMap<String, List<Map<String, List<String>>>> m_ProvinceS;
	/**
	 * Holds the manually chosen city. It stays null until a city is tapped and is set to the empty
	 * string when the auto toggle is switched on.
	 */
	private String str_City;
	private UMLocationData m_UMLocationData;
	private LocationSelectListener m_LocationSelectListener;
	private UMItemClickListener m_ProvinceListener,m_CityListener;

	public DiaLocationSelect(Context c_Ctx) {
		super(c_Ctx, R.style.CustomDialog);
		this.c_Ctx = c_Ctx;
		setContentView(R.layout.cg_dialog_location_select);
		iv_Refresh = (ImageView) findViewById(R.id.iv_Refresh);
		tb_Location = (ToggleButton) findViewById(R.id.tb_Location);
		ly_LocationMsg = (LinearLayout) findViewById(R.id.ly_LocationMsg);
		gv_HotCity = (GridView) findViewById(R.id.gv_HotCity);
		gv_Province = (GridView) findViewById(R.id.gv_Province);
		gv_City = (GridView) findViewById(R.id.gv_City);
		findViewById(R.id.bt_Back).setOnClickListener(this);
		findViewById(R.id.bt_Cancel).setOnClickListener(this);
		findViewById(R.id.bt_Confirm).setOnClickListener(this);
		tb_Location.setOnClickListener(this);
		iv_Refresh.setOnClickListener(this);
		// Must run after the grids are looked up, because it sets adapters on them.
		initData();
	}

	/**
	 * Uses the auto-location text as both toggle labels. When the text equals the fixed failure
	 * literal, the toggle is forced off and made unclickable, so Confirm can only use a manual
	 * city. Any other text keeps the current checked state and makes the toggle clickable. A null
	 * argument changes nothing.
	 */
	public void setAutoLocation(String str_AutoLocation) {
		if (str_AutoLocation != null && tb_Location != null) {
			tb_Location.setTextOff(str_AutoLocation);
			tb_Location.setTextOn(str_AutoLocation);
			if (str_AutoLocation.equals("定位失败")) {
				tb_Location.setChecked(false);
				tb_Location.setClickable(false);
			} else {
				tb_Location.setChecked(tb_Location.isChecked());
				tb_Location.setClickable(true);
			}
		}
	}

	public void setLocationSelectListener(
			LocationSelectListener m_LocationSelectListener) {
		this.m_LocationSelectListener = m_LocationSelectListener;
	}

	public void initData() {
		m_UMLocationData = UMLocationMng.getInstance().getUmLocationData();
		gv_HotCity.setAdapter(getHotCityAdapter(m_UMLocationData
				.getHotCityData()));
		m_ProvinceS = m_UMLocationData.getProvinceData();
		List<String> lProvince = new ArrayList<String>();
		for (Map.Entry<String, List<Map<String, List<String>>>> m_Entry : m_ProvinceS
				.entrySet()) {
			lProvince.add(m_Entry.getKey());
		}
		gv_Province.setAdapter(getProvinceAdapter(lProvince));
		// Registering routes later onAutoCity callbacks here, and the next call shows any result
		// the manager already holds.
		UMLocationMng.getInstance().setLocationCityListener(this);
		setAutoLocation(UMLocationMng.getInstance().getStrAutoLocationResult());
	}

	/**
	 * Creates the adapter on first use and afterwards only feeds it the new list, so the grid
	 * keeps one adapter and its click listener. The city adapter does not exist until the first
	 * province tap.
	 */
	public UMLocationCityAdapter getCityAdapter(List<String> l_Citys) {
		if (m_CityAdapter == null) {
			m_CityAdapter = new UMLocationCityAdapter(c_Ctx, l_Citys);
			m_CityAdapter.setItemClickListener(getCityListener());
		} else {
			m_CityAdapter.updateData(l_Citys);
		}
		return m_CityAdapter;
	}

	public UMLocationCityAdapter getHotCityAdapter(List<String> l_Citys) {
		if (m_HotCityAdapter == null) {
			m_HotCityAdapter = new UMLocationCityAdapter(c_Ctx, l_Citys);
			// Hot cities and province cities share one listener, so a tap in either grid selects
			// the city the same way.
			m_HotCityAdapter.setItemClickListener(getCityListener());
		} else {
			m_HotCityAdapter.updateData(l_Citys);
		}
		return m_HotCityAdapter;
	}

	public UMLocationProvinceAdapter getProvinceAdapter(List<String> l_Provinces) {
		if (m_ProvinceAdapter == null) {
			m_ProvinceAdapter = new UMLocationProvinceAdapter(c_Ctx,
					l_Provinces);
			m_ProvinceAdapter.setItemClickListener(getProvinceListener());
		} else {
			m_ProvinceAdapter.updateData(l_Provinces);
		}
		return m_ProvinceAdapter;
	}

	public UMItemClickListener getProvinceListener() {
		if (m_ProvinceListener == null) {
			m_ProvinceListener = new UMItemClickListener() {
				@Override
				public void onItemClick(Object obj) {
					String str_Province = (String) obj;
					// Rebuilds the city grid from the tapped province before sliding the panel.
					gv_City.setAdapter(getCityAdapter(getCityList(str_Province)));
					// Slides the layout left over 500 ms, and bt_Back animates translationX back
					// to 0.
					ly_LocationMsg.animate().translationX(-1025.0F).setDuration(500);
				}
			};
		}
		return m_ProvinceListener;
	}
	/**
	 * Maps each city name of the last province shown to its string list. It is cleared on every
	 * getCityList call, so it only holds the current province.
	 */
	public HashMap<String,List<String>> municipalCityMap = new HashMap<String,List<String>>();
	/**
	 * Flattens the province's list of maps into city names in order, so [{A:[a1]}, {B:[], C:[c1]}]
	 * yields [A, B, C]. A province missing from m_ProvinceS makes get return null and the loop
	 * throws NullPointerException.
	 */
	public List<String> getCityList(String str_Province) {
		municipalCityMap.clear();
		List<String> m_Citys = new ArrayList<String>();
		List<Map<String, List<String>>> l_City = m_ProvinceS
				.get(str_Province);
		for (Map<String, List<String>> m_Map : l_City) {
			for (Map.Entry<String, List<String>> m_Entry : m_Map.entrySet()) {
				String str_Key = m_Entry.getKey();
				m_Citys.add(str_Key);
				municipalCityMap.put(str_Key, m_Entry.getValue());
			}
		}
		return m_Citys;
	}

	public UMItemClickListener getCityListener() {
		if (m_CityListener == null) {
			m_CityListener = new UMItemClickListener() {
				@Override
				public void onItemClick(Object obj) {
					// Picking a city makes the manual choice active by highlighting it in both
					// adapters and switching the auto toggle off.
					setCity((String) obj);
					tb_Location.setChecked(false);
				}
			};
		}
		return m_CityListener;
	}

	/**
	 * Pushes the selection to whichever adapters already exist so both grids highlight the same
	 * city.
	 */
	public void setCity(String str_City) {
		this.str_City = str_City;
		if (m_HotCityAdapter != null) {
			m_HotCityAdapter.setStrCity(str_City);
		}
		if (m_CityAdapter != null) {
			m_CityAdapter.setStrCity(str_City);
		}
	}

	@Override
	public void onAutoCity(String c_City) {
		// Stops the spinning refresh icon started by the iv_Refresh click.
		iv_Refresh.clearAnimation();
		setAutoLocation(c_City);
	}

	@Override
	public void onClick(View v) {
		// ToggleButton flips its own state before onClick. If it is now on, the manual city is
		// cleared to "" so no grid shows a highlight. An attempt to turn it off is undone, so only
		// picking a city can switch auto mode off.
		if (v.getId() == R.id.tb_Location) {
			ToggleButton tb_Button = (ToggleButton) v;
			if (tb_Button.isChecked()) {
				setCity("");
			} else {
				tb_Button.setChecked(true);
			}
		} else if (v.getId() == R.id.iv_Refresh) {
			// Spins the icon around its centre, one turn per second at constant speed, repeating
			// until onAutoCity clears it.
			Animation m_Animation = new RotateAnimation(0, 360,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			m_Animation.setRepeatCount(Animation.INFINITE);
			m_Animation.setDuration(1000);
			m_Animation.setInterpolator(new LinearInterpolator());
			iv_Refresh.startAnimation(m_Animation);
			UMLocationMng.getInstance().startAutoLocation();
		} else if (v.getId() == R.id.bt_Back) {
			ly_LocationMsg.animate().translationX(0).setDuration(500);
		} else if (v.getId() == R.id.bt_Cancel) {
			this.dismiss();
		} else if (v.getId() == R.id.bt_Confirm) {
			if (m_LocationSelectListener != null) {
				// Auto mode reports the manager's auto result. Otherwise a non-empty manual city
				// is stored in the manager and reported. With no listener set, Confirm does
				// nothing and the dialog stays open.
				if (tb_Location.isChecked()) {
					UMLocationMng.getInstance().setIsAutoLocation(true);
					m_LocationSelectListener.onCityResult(UMLocationMng
							.getInstance().getStrAutoLocationResult());
					this.dismiss();
				} else if (str_City != null && str_City != "") {
					UMLocationMng.getInstance().setSetLocationResult(str_City);
					UMLocationMng.getInstance().setIsAutoLocation(false);
					m_LocationSelectListener.onCityResult(str_City);
					this.dismiss();
				} else {
					// With neither source chosen, the dialog shows a prompt and stays open.
					ToastMng.getInstance().showToast("请选择一个城市!");
				}
			}
		}
	}

	/**
	 * Receives the confirmed city name.
	 */
	public interface LocationSelectListener {
		public void onCityResult(String c_City);
	}
}
