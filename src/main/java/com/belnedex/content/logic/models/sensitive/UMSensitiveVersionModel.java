/*
 * Requests the sensitive-word version through UMSensitiveVersionDao and reads the result back. The
 * request has a fixed source "belnedex" and type "filterWord". getVersion takes dataVersion from
 * the first selected record and returns 0 when nothing is stored.
 */
package com.belnedex.content.logic.models.sensitive;

import com.belnedex.common.content.beans.param.sensitive.RequestVersion;
import com.belnedex.common.content.beans.sensitive.SensitiveVersion;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.sensitive.UMSensitiveVersionDao;

import java.util.List;

public class UMSensitiveVersionModel extends UMModel<SensitiveVersion> {

	private RequestVersion m_RequestVersion;
	
	/**
	 * The request is built once and reused for every fetch; this class never changes its fields
	 * after creating it.
	 */
	public RequestVersion getRequestVersion() {
		if(this.m_RequestVersion == null) {
			this.m_RequestVersion = new RequestVersion();
			this.m_RequestVersion.setSource("belnedex");
			this.m_RequestVersion.setType("filterWord");
		}
		return this.m_RequestVersion;
	}
	
	public void fetchVersion() {
		super.fetchByParam(getRequestVersion());
	}
	
	/**
	 * The listener is set on the base model before the fetch starts.
	 */
	public void fetchVersion(IUMModelListener listener) {
		super.setListener(listener);
		fetchVersion();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMSensitiveVersionDao();
	}
	
	public long getVersion() {
		long version = 0;
		List<SensitiveVersion> list = select();
		if(list != null && !list.isEmpty()) {
			version = list.get(0).getDataVersion();
			if(version == 0) {
				version = 0;
			}
		}
		return version;
	}
	
}
