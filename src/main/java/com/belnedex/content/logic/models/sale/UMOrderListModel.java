/*
 * Lists, pages, time-filters and looks up YhdOrderInfo orders through one shared UMOrderInfoDao. A
 * single instance keeps the DAO plus one cached request per query kind: plain list, time range and
 * single order. Each fetch path fills its request, passes it to the inherited filter, then calls
 * fetch with or without offset and limit; listener overloads set the listener first and then take
 * the same path. getOrderData sorts on createTime before select.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.order.YhdOrderInfo;
import com.belnedex.common.content.beans.param.order.RequestOrderInfo;
import com.belnedex.common.content.beans.param.order.RequestOrderList;
import com.belnedex.common.content.beans.param.order.RequestOrderListByTimeRange;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.order.UMOrderInfoDao;

import java.util.List;

public class UMOrderListModel extends UMModel<YhdOrderInfo> {
	private static UMOrderListModel _Instance;
	private UMOrderInfoDao m_UMOrderInfoDao;
	
	private RequestOrderInfo m_RequestOrderInfo;
	private RequestOrderList m_RequestOrderList;
	private RequestOrderListByTimeRange m_RequestOrderListByTimeRange;
	
	/**
	 * Double-checked locking on the class object builds the instance on first use.
	 */
	public static UMOrderListModel getInstance(){		
		if (_Instance == null) {
			synchronized (UMOrderListModel.class) {
				if (_Instance == null)
					_Instance = new UMOrderListModel();
			}
		}
		return _Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return getUMOrderInfoDao();
	}
	
	/**
	 * Builds the DAO once; initDAO and outside callers share it.
	 */
	public UMOrderInfoDao getUMOrderInfoDao(){
		if(m_UMOrderInfoDao != null){
			return m_UMOrderInfoDao;
		}else{
			if(m_UMOrderInfoDao == null){
				m_UMOrderInfoDao = new UMOrderInfoDao();
			}
			return m_UMOrderInfoDao;
		}
	}
	
	/**
	 * Overwrites the order code on the one cached request each call, so an earlier returned
	 * reference shows the newest code.
	 */
	public RequestOrderInfo getRequestOrderInfo(String orderCode){
		if(m_RequestOrderInfo == null){
			m_RequestOrderInfo = new RequestOrderInfo();
		}
		m_RequestOrderInfo.setYhdOrderCode(orderCode);
		return m_RequestOrderInfo;
	}
	
	public RequestOrderList getRequestOrderList(){
		if(m_RequestOrderList == null){
			m_RequestOrderList = new RequestOrderList();
		}
		return m_RequestOrderList;
	}
	
	/**
	 * lastTime goes in as the start time and createTime as the end time, overwriting both on the
	 * cached request.
	 */
	public RequestOrderListByTimeRange getRequestOrderListByTimeRange(long lastTime,long createTime){
		if(m_RequestOrderListByTimeRange == null){
			m_RequestOrderListByTimeRange = new RequestOrderListByTimeRange();
		}
		m_RequestOrderListByTimeRange.setStartTime(lastTime);
		m_RequestOrderListByTimeRange.setEndTime(createTime);
		return m_RequestOrderListByTimeRange;
	}
	
	public void fetchOrderList(int offset, int limit){
		RequestOrderList requestOrderList = getRequestOrderList();
		filter(requestOrderList);
		fetch(offset, limit);
	}
	
	public void fetchOrderList(){
		fetchOrderList(0, 100);
	}
	
	public void fetchOrderList(IUMModelListener listener){
		setListener(listener);
		fetchOrderList();
	}
	
	public void fetchOrderList(int offset, int limit, IUMModelListener listener){
		setListener(listener);
		fetchOrderList(offset, limit);
	}
	
	public void fetchOrderListByTimeRange(long lastTime,long createTime, int offset, int limit){
		RequestOrderListByTimeRange requestOrderListByTimeRange = getRequestOrderListByTimeRange(lastTime, createTime);
		filter(requestOrderListByTimeRange);
		fetch(offset, limit);
	}
	
	/**
	 * Passes -1 for both offset and limit to the paged overload; how those values are read is left
	 * to the inherited fetch.
	 */
	public void fetchOrderListByTimeRange(long lastTime,long createTime){
		fetchOrderListByTimeRange(lastTime, createTime, -1, -1);
	}
	
	public void fetchOrderListByTimeRange(long lastTime,long createTime, IUMModelListener listener){
		setListener(listener);
		fetchOrderListByTimeRange(lastTime,createTime);
	}
	
	public void fetchOrderListByTimeRange(long lastTime,long createTime, int offset, int limit, IUMModelListener listener){
		setListener(listener);
		fetchOrderListByTimeRange(lastTime, createTime, offset, limit);
	}
	
	/**
	 * Unlike the list paths, the detail lookup calls fetch without offset or limit.
	 */
	public void fetchOrderDetail(String orderCode){
		RequestOrderInfo requestOrderInfo = getRequestOrderInfo(orderCode);
		filter(requestOrderInfo);
		fetch();
	}
	
	public void fetchOrderDetail(String orderCode, IUMModelListener listener){
		setListener(listener);
		fetchOrderDetail(orderCode);
	}
	
	/**
	 * Applies sort on createTime, second argument false, before each select.
	 */
	public List<YhdOrderInfo> getOrderData(){
		sort("createTime",false);
		return select();
	}
	
}
