/*
 * Single-instance model over UMSystemDao. Its only operation of its own, recoverSystem, passes a
 * new, empty UMBaseParam to the base remove; the DAO decides what that clears.
 */
package com.belnedex.content.logic.models.system;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.system.UMSystemDao;

public class UMSystemModel extends UMModel<UMBaseContentData>{

	private static UMSystemModel m_Instance;
	private UMSystemModel() {
		super();
	}
	
	/**
	 * The method is synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized UMSystemModel getInstance() {
		if(m_Instance == null) {
			m_Instance = new UMSystemModel();
		}
		
		return m_Instance;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMSystemDao();
	}

	public void recoverSystem() {
		UMBaseParam p = new UMBaseParam();
		remove(p);
	}

}
