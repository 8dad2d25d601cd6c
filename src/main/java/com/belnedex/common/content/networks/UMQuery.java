/*
 * Abstract data-source contract with setup through initQuery, changes through add, remove and
 * update that return an int, and reads and writes through fetchAll and saveAll. It also has
 * deinitQuery and holds an IUMModelListener set by setListener.
 */
package com.belnedex.common.content.networks;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.Map;

public abstract class UMQuery
{
	public IUMModelListener m_listener = null;
	public void setListener(IUMModelListener listener) {
		m_listener = listener;
	}
	public abstract int initQuery(Map params);
	public abstract int add(UMBaseContentData data);
	public abstract int remove(UMBaseContentData data);
	public abstract int update(UMBaseContentData data);
	public abstract List fetchAll();
	public abstract void deinitQuery();
	/**
	 * This overloads the Map form of initQuery by arity and returns a List.
	 */
	public abstract List initQuery();
	public abstract void saveAll(List beans);
}
