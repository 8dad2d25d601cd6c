/*
 * Generic list adapter base that leaves getView to subclasses and holds the item list, a selected
 * position and paging totals. Selection uses -1 for none, and total and offset read as 0 until
 * they are set.
 */
package com.belnedex.fridge.suning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class UMBaseAdapter<T> extends BaseAdapter {

	protected Context m_Context;
	private List<T> m_Items;
	protected LayoutInflater m_Inflater;
	private int m_SelectPosition = -1;
	private Long m_Total;
	private Long m_Offset;


	public UMBaseAdapter(Context context, List<T> items) {
		m_Context = context;
		m_Items = items;
		m_Inflater = LayoutInflater.from(m_Context);
	}

	public List<T> getItems() {
		return m_Items;
	}

	public void setItems(List<T> items) {
		m_Items = items;
	}

	@Override
	public int getCount() {
		// Throws NullPointerException if the list was null from the constructor or setItems.
		return m_Items.size();
	}

	@Override
	public T getItem(int position) {
		// Out-of-range positions return null instead of throwing, for example position 3 on a
		// three-item list.
		if (position < 0 || position >= m_Items.size())
			return null;
		return m_Items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes when items shift.
		return position;
	}

	 public void resetSelectPosition(){
	    	m_SelectPosition = -1;
	    }
	 
	 public void setSelectPosition(int position){
		 m_SelectPosition = position;
	 }
	 
	 public int getSelectPosition(){
		 return m_SelectPosition;
	 }


	public void setTotal(Long total){
			m_Total = total;
	}

	public void setOffset(Long offset){
			m_Offset = offset;
	}
	public Long getTotal(){
		if(m_Total == null){
			// Stores 0 in place of null, so later reads return the stored value without the check.
			m_Total = 0l;
		}
			return m_Total;
	}
	public Long getOffset(){
		if(m_Offset == null){
			m_Offset = 0l;
		}
		return m_Offset;
	}


}
