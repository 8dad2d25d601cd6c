/*
 * Clears history entries for one channel and type. A request bean is built from the two strings
 * and passed to remove after a fixed access token is set. One overload also installs a listener
 * first. One shared instance is created lazily.
 */
package com.belnedex.content.logic.models.common;

import com.belnedex.common.content.beans.common.UMClearHistoryInfo;
import com.belnedex.common.content.beans.common.UMHistoryInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.common.UMClearHistoryDao;

public class UMClearHistoryModel extends UMModel<UMHistoryInfo>{

	private static UMClearHistoryModel instance;
	
	public static UMClearHistoryModel getInstance() {
		if (instance == null) {
			instance = new UMClearHistoryModel();
		}
		return instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMClearHistoryDao();
	}

	public UMClearHistoryInfo getClearHistoryInfo(String channel, String type) {
		UMClearHistoryInfo clearHistoryInfo = new UMClearHistoryInfo();
		clearHistoryInfo.setType(type);
		clearHistoryInfo.setChannel(channel);
		return clearHistoryInfo;
	}
	
	public void clearHistoryInfo(String channel, String type) {
		// The token is set before remove so that call carries it.
		setAccessToken("defaultAccessToken");
		remove(getClearHistoryInfo(channel, type));
	}
	
	public void clearHistoryInfo(String channel, String type, IUMModelListener listener) {
		// The listener is set first so that it is in place when remove runs.
		setListener(listener);
		setAccessToken("defaultAccessToken");
		remove(getClearHistoryInfo(channel, type));
	}
}
