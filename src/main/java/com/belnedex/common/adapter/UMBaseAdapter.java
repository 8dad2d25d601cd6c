/*
 * Backs a list view with a caller-supplied list and keeps beside it a selected position and a
 * paging total and offset that callers set and read. Subclasses build rows with the shared context
 * and inflater.
 */
package com.belnedex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class UMBaseAdapter<T> extends BaseAdapter {
	/**
	 * -1 means nothing is selected; resetSelectPosition restores it, and getItem(-1) returns null.
	 */
	private int m_SelectPosition = -1;
	private Long m_Total = 0L;
	private Long m_Offset = 0L;
	protected Context m_Context;
	protected LayoutInflater m_Inflater;
	private List<T> m_Items;
	
	public UMBaseAdapter(Context context, List<T> items) {
		this.m_Context = context;
		// The list is kept by reference, so later changes made through it show up in getCount and
		// getItem.
		this.m_Items = items;
		this.m_Inflater = LayoutInflater.from(context);
	}
	
	public List<T> getItems() {
		return m_Items;
	}
	
	public void setItems(List<T> Items) {
		this.m_Items = Items;
	}
	
	@Override
	public int getCount() {
		return m_Items.size();
	}

	@Override
	public T getItem(int position) {
		if (position < 0 || position >= m_Items.size()) {
			return null;
		}
		return m_Items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void resetSelectPosition() {
		m_SelectPosition = -1;
	}
	
	public void setSelectPosition(int position) {
		m_SelectPosition = position;
	}
	
	public int getSelectPosition() {
		return m_SelectPosition;
	}
	
	public void setTotal(Long total) {
		this.m_Total = total;
	}
	
	public void setOffset(Long offset) {
		this.m_Offset = offset;
	}
	
	/**
	 * A null passed to setTotal reads back as 0 and is stored as 0 from then on; getOffset does
	 * the same for the offset.
	 */
	public Long getTotal() {
		if(this.m_Total == null) {
			this.m_Total = 0L;
		}
		return this.m_Total;
	}
	
	public Long getOffset() {
		if(this.m_Offset == null) {
			this.m_Offset = 0L;
		}
		return this.m_Offset;
	}
}
