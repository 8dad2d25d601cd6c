/*
 * Shows cities as toggle buttons and tracks a single selected city. Binding checks each button
 * whose text equals the stored selection. Tapping a button stores its city, and the rebind that
 * follows unchecks the other buttons. The selection is then reported to the item listener.
 */
package com.belnedex.fridge.suning.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.belnedex.common.ui.adapters.BaseListAdapter;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.fridge.suning.R;

import java.util.List;

public class UMLocationCityAdapter extends BaseListAdapter<String> {

	/**
	 * Holds the selected city; it is null until setStrCity is called, and getStrCity reports null
	 * as "".
	 */
	private String str_City;
	public UMLocationCityAdapter(Context context, List<String> listDatas) {
		super(context, listDatas);
	}
	public UMLocationCityAdapter(Context context, List<String> listDatas, UMItemClickListener itemClickListener) {
		super(context, listDatas, itemClickListener);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View parentView = inflateView(R.layout.cg_item_location_city);
		ToggleButton tb = (ToggleButton) parentView.findViewById(R.id.tb_Location);

		String item = getItem(position);
		if (item != null) {
			tb.setTextOff(item);
			tb.setTextOn(item);
			tb.setTag(item);
			tb.setOnClickListener(getClickListener());
			// Because getStrCity turns a null selection into "", no item matches before a
			// selection is made unless the list itself holds an empty string.
			if (item.equals(getStrCity())){
				tb.setChecked(true);
			}else{
				tb.setChecked(false);
			}
		}
		return parentView;
	}
	public void setStrCity(String strCity) {
		str_City = strCity;
		notifyDataSetChanged();
	}
	public String getStrCity() {
		if (str_City == null) {
			return "";
		} else {
			return str_City;
		}
	}
	
	/**
	 * Created on the first request and shared by every button; each click reads the city from the
	 * clicked button's tag.
	 */
	private View.OnClickListener m_ClickListener = null;
	@Override
	public View.OnClickListener getClickListener() {
		if(m_ClickListener == null){
			m_ClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ToggleButton tb = (ToggleButton) v;
					if(tb.isChecked()){
						setStrCity((String)tb.getTag());
					}else{
						// Tapping the already-checked button toggles it off, so it is checked
						// again to keep the current selection; the listener is still told the
						// unchanged city.
						tb.setChecked(true);
					}
					if(getUMItemClickListener() != null){
						getUMItemClickListener().onItemClick(getStrCity());
					}
				}
			};
		}
		return m_ClickListener;
	}
	
	
}
