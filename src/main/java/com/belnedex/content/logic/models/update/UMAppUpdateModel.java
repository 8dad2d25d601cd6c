/*
 * Single-instance model that asks UMAppUpdateDao for update information about the app or about one
 * named module. Each fetch builds a new request with the brand, model and device type from
 * UmKernel and the app's version code. The module variant also adds the module name and module
 * version. The request is set as the base model's filter before fetch is called, because fetch
 * takes no argument.
 */
package com.belnedex.content.logic.models.update;

import com.belnedex.common.content.beans.param.update.RequestAppUpdate;
import com.belnedex.common.content.beans.update.UpdateInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.dao.update.UMAppUpdateDao;
import com.belnedex.kernel.UmKernel;

public class UMAppUpdateModel extends UMModel<UpdateInfo>{

	private static UMAppUpdateModel m_Instance;
	
	public static synchronized UMAppUpdateModel getInstance() {
		if(m_Instance == null) {
			m_Instance = new UMAppUpdateModel();
		}
		return m_Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMAppUpdateDao();
	}

	/**
	 * Builds a new request on every call, so no state carries over from one check to the next.
	 */
	private RequestAppUpdate getRequestAppUpdate() {
		RequestAppUpdate p = new RequestAppUpdate();
		p.setBrand(UmKernel.getInstance().getBrand());
		p.setModel(UmKernel.getInstance().getModel());
		p.setDeviceType(UmKernel.getInstance().getDeviceType());
		p.setVersion(SystemUtils.getVersionCode(UmKernel.getInstance().getContext()));
		return p;
	}
	
	/**
	 * Fills the same device fields as the no-argument builder, then adds the module and its
	 * version.
	 */
	private RequestAppUpdate getRequestAppUpdate(String module, long moduleVersion) {
		RequestAppUpdate p = new RequestAppUpdate();
		p.setBrand(UmKernel.getInstance().getBrand());
		p.setModel(UmKernel.getInstance().getModel());
		p.setDeviceType(UmKernel.getInstance().getDeviceType());
		p.setVersion(SystemUtils.getVersionCode(UmKernel.getInstance().getContext()));
		p.setModule(module);
		p.setModuleVersion(moduleVersion);
		return p;
	}
	
	public void fetchAppUpdateInfo(String module, long moduleVersion) {
		RequestAppUpdate p = getRequestAppUpdate(module, moduleVersion);
		// The request is not passed to fetch; it is installed as the filter just before fetch is
		// called.
		super.filter(p);
		fetch();
	}
	
	public void fetchAppUpdateInfo() {
		RequestAppUpdate p = getRequestAppUpdate();
		super.filter(p);
		fetch();
	}

}
