/*
 * Process-wide single instance that fetches the sensitive-word list through UMSensitiveWordDao. It
 * sends a lazily built request with the fixed source "belnedex" and type "filterWord". getWords
 * joins the words of the first selected record's infos into one pipe-separated string. It returns
 * null when there is no record or the infos are empty.
 */
package com.belnedex.content.logic.models.sensitive;

import com.belnedex.common.content.beans.param.sensitive.RequestVersion;
import com.belnedex.common.content.beans.sensitive.InfosEntity;
import com.belnedex.common.content.beans.sensitive.SensitiveWord;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.sensitive.UMSensitiveWordDao;

import java.util.List;

public class UMSensitiveWordModel extends UMModel<SensitiveWord> {

	private static UMSensitiveWordModel _Instance;
	
	/**
	 * Takes the class lock only while the instance is still null, and checks again inside the lock
	 * so that concurrent first calls create one instance.
	 */
	public static UMSensitiveWordModel getInstance() {
		if(_Instance == null) {
			synchronized (UMSensitiveWordModel.class) {
				if(_Instance == null) {
					_Instance = new UMSensitiveWordModel();
				}
			}
		}
		return _Instance;
	}
	
	private RequestVersion m_RequestVersion;
	
	public RequestVersion getRequestVersion() {
		if(this.m_RequestVersion == null) {
			this.m_RequestVersion = new RequestVersion();
			this.m_RequestVersion.setSource("belnedex");
			this.m_RequestVersion.setType("filterWord");
		}
		return this.m_RequestVersion;
	}
	
	public void fetchWords() {
		super.fetchByParam(getRequestVersion());
	}
	
	public void fetchWords(IUMModelListener listener) {
		super.setListener(listener);
		fetchWords();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMSensitiveWordDao();
	}
	
	/**
	 * Example: infos with the words "a", "b", "c" give "a|b|c"; a record with one info gives just
	 * its word, with no pipe.
	 */
	public String getWords() {
		List<SensitiveWord> list = select();
		if(list != null && !list.isEmpty()) {
			List<InfosEntity> infos = list.get(0).getInfos();
			if(infos != null && !infos.isEmpty()) {
				String str = "";
				for(InfosEntity e : infos) {
					// A pipe is added only once the string is non-empty. An empty first word
					// therefore leaves no separator before the next word.
					if(!str.equals("")) {
						str += "|";
					}
					str += e.getWord();
				}
				return str;
			}
		}
		return null;
	}

}
