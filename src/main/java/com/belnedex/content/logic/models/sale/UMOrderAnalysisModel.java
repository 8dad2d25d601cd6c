/*
 * Requests TimeRangeOrdersInfo results from a given start time through one shared
 * UMOrderAnalysisDao. A single instance keeps the DAO and one reusable request;
 * fetchOrderAnalysisData sets the start time on it, passes it to the inherited filter, then
 * fetches, and getAnalysisData reads through select.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.order.TimeRangeOrdersInfo;
import com.belnedex.common.content.beans.param.order.RequestOrderAnalysis;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.order.UMOrderAnalysisDao;

import java.util.List;

public class UMOrderAnalysisModel extends UMModel<TimeRangeOrdersInfo> {
	private static UMOrderAnalysisModel _Instance;
	private UMOrderAnalysisDao m_UMOrderAnalysisDao;
	
	private RequestOrderAnalysis m_RequestOrderAnalysis;
	
	/**
	 * Double-checked locking on the class object builds the instance on first use.
	 */
	public static UMOrderAnalysisModel getInstance(){		
		if (_Instance == null) {
			synchronized (UMOrderAnalysisModel.class) {
				if (_Instance == null)
					_Instance = new UMOrderAnalysisModel();
			}
		}
		return _Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return getUMOrderAnalysisDao();
	}
	
	/**
	 * Builds the DAO on first call and hands back that same object afterwards, so initDAO and
	 * outside callers share it.
	 */
	public UMOrderAnalysisDao getUMOrderAnalysisDao(){
		if(m_UMOrderAnalysisDao != null){
			return m_UMOrderAnalysisDao;
		}else{
			if(m_UMOrderAnalysisDao == null){
				m_UMOrderAnalysisDao = new UMOrderAnalysisDao();
			}
			return m_UMOrderAnalysisDao;
		}
	}
	
	/**
	 * Every call overwrites the start time on the one cached request, so a reference returned
	 * earlier shows the newest value.
	 */
	public RequestOrderAnalysis getRequestOrderAnalysis(long createTime){
		if(m_RequestOrderAnalysis == null){
			m_RequestOrderAnalysis = new RequestOrderAnalysis();
		}
		m_RequestOrderAnalysis.setStartTime(createTime);
		return m_RequestOrderAnalysis;
	}
	
	public void fetchOrderAnalysisData(long createTime){
		RequestOrderAnalysis requestOrderAnalysis = getRequestOrderAnalysis(createTime);
		filter(requestOrderAnalysis);
		fetch();
	}
	
	public void fetchOrderAnalysisData(long createTime, IUMModelListener listener){
		setListener(listener);
		fetchOrderAnalysisData(createTime);
	}
	
	public List<TimeRangeOrdersInfo> getAnalysisData(IUMModelListener listener){
		return select();
	}
	
}
