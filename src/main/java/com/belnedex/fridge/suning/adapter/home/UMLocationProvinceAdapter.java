/*
 * Shows provinces as a list of buttons, each labelled and tagged with its province name and wired
 * to the click listener supplied by BaseListAdapter. The tag is how that listener can tell which
 * province was tapped.
 */
package com.belnedex.fridge.suning.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belnedex.common.ui.adapters.BaseListAdapter;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.fridge.suning.R;

import java.util.List;

public class UMLocationProvinceAdapter extends BaseListAdapter<String> {

	public UMLocationProvinceAdapter(Context context, List<String> listDatas) {
		super(context, listDatas);
	}
	public UMLocationProvinceAdapter(Context context, List<String> listDatas, UMItemClickListener itemClickListener) {
		super(context, listDatas, itemClickListener);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View parentView = inflateView(R.layout.cg_item_location_province);
		Button bt= (Button) parentView.findViewById(R.id.bt_Location);

		String item = getItem(position);
		// A null entry leaves its button unlabelled and without a click listener.
		if (item != null) {
			bt.setText(item);
			bt.setTag(item);
			bt.setOnClickListener(getClickListener());
		}
		return parentView;
	}
	
}
