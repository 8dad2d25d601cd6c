/*
 * Shows a list of area names in a custom-styled dialog. The adapter starts empty and is filled
 * through setData. Tapping an item reports its name to the listener set with setOnAreaItemClicked
 * and then cancels the dialog.
 */
package com.belnedex.fridge.suning.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;

import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.adapter.setting.AreaSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectDialog extends Dialog {
	
	private OnAreaItemClickedListener m_Listener;
	private ListView m_AreaListView;
	private AreaSelectAdapter m_AreaAdapter;

	public interface OnAreaItemClickedListener {

		public void onAreaItemClicked(String areaName);
	}

	public AreaSelectDialog(Context context) {
		
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_area_select);
		init();
	}

	private void init() {

		initViews();
		initData();
		initListener();
	}

	private void initViews() {

		m_AreaListView = (ListView) findViewById(R.id.area_list);
	}
	
	private void initData() {
		
		m_AreaAdapter = new AreaSelectAdapter(getContext(), new ArrayList<String>());
		m_AreaListView.setAdapter(m_AreaAdapter);
	}
	
	private void initListener() {

		m_AreaAdapter.setOnAreaItemClickedListener(new AreaSelectAdapter.OnAreaItemClickedListener() {
			
			@Override
			public void onAreaClicked(String areaName) {
				// setOnAreaItemClicked must be called before any item is tapped, because
				// m_Listener is used here without a null check.
				m_Listener.onAreaItemClicked(areaName);
				cancel();
			}
		});
	}

	/**
	 * Marks the named item in the adapter and refreshes the list so the new selection is drawn.
	 */
	public void setSelected(String selectedArea) {
		m_AreaAdapter.setSelectedName(selectedArea);
		m_AreaAdapter.notifyDataSetChanged();
	}

	public void setData(List<String> areaNames) {
		
		// A null list is replaced with an empty one, so the adapter always receives a list and the
		// dialog shows no rows.
		if (areaNames == null) {
			
			areaNames = new ArrayList<>();
		}
		
		m_AreaAdapter.setItems(areaNames);
		m_AreaAdapter.notifyDataSetChanged();
	}

	public void setOnAreaItemClicked(OnAreaItemClickedListener listener) {
		
		m_Listener = listener;
	}
}
