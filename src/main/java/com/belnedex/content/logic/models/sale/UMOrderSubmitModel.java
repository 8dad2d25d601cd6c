/*
 * Requests YHDOrderCreateInfo results through one shared UMOrderSubmitDao. A single instance keeps
 * the DAO and one reusable RequestOrderSubmit; fetchOrderSubmitData passes that request, with no
 * fields set in this class, to the inherited filter and then fetches, and getOrderCheckData reads
 * through select.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.order.YHDOrderCreateInfo;
import com.belnedex.common.content.beans.param.order.RequestOrderSubmit;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.order.UMOrderSubmitDao;

import java.util.List;

public class UMOrderSubmitModel extends UMModel<YHDOrderCreateInfo> {
	private static UMOrderSubmitModel _Instance;
	private UMOrderSubmitDao m_UMOrderSubmitDao;
	
	private RequestOrderSubmit m_RequestOrderSubmit;
	
	/**
	 * Double-checked locking on the class object builds the instance on first use.
	 */
	public static UMOrderSubmitModel getInstance(){		
		if (_Instance == null) {
			synchronized (UMOrderSubmitModel.class) {
				if (_Instance == null)
					_Instance = new UMOrderSubmitModel();
			}
		}
		return _Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return getUMOrderSubmitDao();
	}
	
	/**
	 * Builds the DAO once; initDAO and outside callers share it.
	 */
	public UMOrderSubmitDao getUMOrderSubmitDao(){
		if(m_UMOrderSubmitDao != null){
			return m_UMOrderSubmitDao;
		}else{
			if(m_UMOrderSubmitDao == null){
				m_UMOrderSubmitDao = new UMOrderSubmitDao();
			}
			return m_UMOrderSubmitDao;
		}
	}
	
	/**
	 * Returns the same request each time, so fields a caller sets before fetchOrderSubmitData are
	 * what the filter receives.
	 */
	public RequestOrderSubmit getRequestOrderSubmit(){
		if(m_RequestOrderSubmit == null){
			m_RequestOrderSubmit = new RequestOrderSubmit();
		}
		return m_RequestOrderSubmit;
	}
	
	public void fetchOrderSubmitData(){
		RequestOrderSubmit requestOrderSubmit = getRequestOrderSubmit();
		filter(requestOrderSubmit);
		fetch();
	}
	
	public void fetchOrderSubmitData(IUMModelListener listener){
		setListener(listener);
		fetchOrderSubmitData();
	}
	
	public List<YHDOrderCreateInfo> getOrderCheckData(IUMModelListener listener){
		return select();
	}
	
}
