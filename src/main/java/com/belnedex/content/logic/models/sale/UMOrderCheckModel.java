/*
 * Requests YHDOrderCheckInfo results through one shared UMOrderCheckDao. A single instance keeps
 * the DAO and one reusable RequestOrderCheck; fetchOrderCheckData passes that request, with no
 * fields set in this class, to the inherited filter and then fetches, and getOrderCheckData reads
 * through select.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.order.YHDOrderCheckInfo;
import com.belnedex.common.content.beans.param.order.RequestOrderCheck;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.order.UMOrderCheckDao;

import java.util.List;

public class UMOrderCheckModel extends UMModel<YHDOrderCheckInfo> {
	private static UMOrderCheckModel _Instance;
	private UMOrderCheckDao m_UMOrderCheckDao;
	
	private RequestOrderCheck m_RequestOrderCheck;
	
	/**
	 * Double-checked locking on the class object builds the instance on first use.
	 */
	public static UMOrderCheckModel getInstance(){		
		if (_Instance == null) {
			synchronized (UMOrderCheckModel.class) {
				if (_Instance == null)
					_Instance = new UMOrderCheckModel();
			}
		}
		return _Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return getUMOrderCheckDao();
	}
	
	/**
	 * Builds the DAO once; initDAO and outside callers get that same object.
	 */
	public UMOrderCheckDao getUMOrderCheckDao(){
		if(m_UMOrderCheckDao != null){
			return m_UMOrderCheckDao;
		}else{
			if(m_UMOrderCheckDao == null){
				m_UMOrderCheckDao = new UMOrderCheckDao();
			}
			return m_UMOrderCheckDao;
		}
	}
	
	/**
	 * Returns the same request each time, so any fields a caller sets on it stay for later
	 * fetches.
	 */
	public RequestOrderCheck getRequestOrderCheck(){
		if(m_RequestOrderCheck == null){
			m_RequestOrderCheck = new RequestOrderCheck();
		}
		return m_RequestOrderCheck;
	}
	
	public void fetchOrderCheckData(){
		RequestOrderCheck requestOrderCheck = getRequestOrderCheck();
		filter(requestOrderCheck);
		fetch();
	}
	
	public void fetchOrderCheckData(IUMModelListener listener){
		setListener(listener);
		fetchOrderCheckData();
	}
	
	public List<YHDOrderCheckInfo> getOrderCheckData(IUMModelListener listener){
		return select();
	}
	
}
