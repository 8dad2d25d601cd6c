/*
 * Lists area names as rows, each a label and a toggle. The row whose text equals the name stored
 * by setSelectedName is checked, and a tap on a row reports that row's name to the registered
 * listener. A click never changes the selected name here, so the listener has to call
 * setSelectedName and refresh the list before the check moves.
 */
package com.belnedex.fridge.suning.adapter.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.utils.ViewHolder;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.adapter.UMBaseAdapter;

import java.util.List;

public class AreaSelectAdapter extends UMBaseAdapter<String> {
	private OnAreaItemClickedListener m_Listener;
	private String m_SelectedName;
	
	public AreaSelectAdapter(Context context, List<String> list) {
		super(context, list);
	}
	
	public void setSelectedName(String selectedName) {
		this.m_SelectedName = selectedName;
	}
	
	public String getSelectedName() {
		return m_SelectedName;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = m_Inflater.inflate(R.layout.item_area_select, null);
		}
		
		TextView name = (TextView) ViewHolder.get(convertView, R.id.area_name);
		ToggleButton select = (ToggleButton) ViewHolder.get(convertView, R.id.area_select);
		
		final String item = getItem(position);
		if (null != item) {
			name.setText(item);
			// The comparison is called on the item, so a null selected name leaves every row
			// unchecked.
			if (item.equals(getSelectedName())) {
				select.setChecked(true);
			} else {
				select.setChecked(false);
			}
		}
		
		// A new listener is attached on each bind, so a recycled row reports the item it now shows
		// rather than the one it was first created for.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != m_Listener) {
					m_Listener.onAreaClicked(item);
				}
			}
		});

		return convertView;
	}
	
	public void setOnAreaItemClickedListener(OnAreaItemClickedListener listener) {
		this.m_Listener = listener;
	}
	
	public interface OnAreaItemClickedListener {
		void onAreaClicked(String area);
	}

}
