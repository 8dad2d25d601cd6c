/*
 * Renders a list of UserData entries as rows, each a toggle button labelled with the entry's name
 * plus an icon. The row at the inherited selected position is shown checked with its icon visible,
 * and every other row is unchecked with its icon gone.
 */
package com.belnedex.fridge.suning.adapter.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.utils.ViewHolder;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.adapter.UMBaseAdapter;

import java.util.List;

public class AddressAdapter extends UMBaseAdapter<UserData> {

	public AddressAdapter(Context context, List<UserData> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = m_Inflater.inflate(R.layout.item_address, null);
		}
		
		ToggleButton title = (ToggleButton) ViewHolder.get(convertView, R.id.address_item_title);
		View icon = ViewHolder.get(convertView, R.id.address_item_icon);
		
		UserData item = getItem(position);
		if (null != item) {
			// Setting the same name as both the on and off text keeps the label unchanged when the
			// toggle's checked state flips.
			title.setTextOn(item.getName());
			title.setTextOff(item.getName());
			
			if (getSelectPosition() == position) {
				title.setChecked(true);
				icon.setVisibility(View.VISIBLE);
			} else {
				title.setChecked(false);
				icon.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

}
