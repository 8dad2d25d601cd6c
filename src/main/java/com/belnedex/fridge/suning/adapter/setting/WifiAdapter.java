/*
 * Fills each row of a scanned Wi-Fi list with the network's SSID and a signal indicator, running
 * the raw scan level through WifiAdmin.getWifiLevel before handing it to WifiLevel.setLevel. A
 * connected network gets the select text colour, a visible check image and a visible connected
 * label. Other networks get the normal colour, with both of those views hidden. clearDate empties
 * the list returned by getItems.
 */
package com.belnedex.fridge.suning.adapter.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedex.common.utils.ViewHolder;
import com.belnedex.common.utils.WifiAdmin;
import com.belnedex.common.utils.WifiSystem;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.adapter.UMBaseAdapter;
import com.belnedex.fridge.suning.view.setting.WifiLevel;

import java.util.List;

public class WifiAdapter extends UMBaseAdapter<WifiSystem.WifiSystemItem> {

	public WifiAdapter(Context context, List<WifiSystem.WifiSystemItem> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = m_Inflater.inflate(R.layout.custom_wifi_item, null);
		}

		TextView wifiItemCaption = (TextView) ViewHolder.get(convertView, R.id.wifi_item_name);
		TextView tvConnected = (TextView) ViewHolder.get(convertView, R.id.tv_wifi_connected);
		WifiLevel wifiLevel = (WifiLevel) ViewHolder.get(convertView, R.id.wifi_item_level);
        ImageView ivSelected = (ImageView) ViewHolder.get(convertView, R.id.iv_wifi_selected);

		WifiSystem.WifiSystemItem item = getItem(position);
		if (null != item) {
			wifiItemCaption.setText(item.getScanResult().SSID);
			wifiLevel.setLevel(WifiAdmin.getWifiLevel(item.getScanResult().level));

            if(item.isConnected()){
                ivSelected.setVisibility(View.VISIBLE);
                wifiItemCaption.setTextColor(m_Context.getResources().getColor(R.color.setting_system_screen_text_select));
                tvConnected.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the check image's layout space, while GONE on the connected
                // label removes its space entirely.
                ivSelected.setVisibility(View.INVISIBLE);
                wifiItemCaption.setTextColor(m_Context.getResources().getColor(R.color.wifi_normal_text_color));
                tvConnected.setVisibility(View.GONE);
            }
		}

		return convertView;
	}

    public void clearDate(){
        // No notify call is made here, so the caller is left to refresh the list after clearing.
        getItems().clear();
    }
}
