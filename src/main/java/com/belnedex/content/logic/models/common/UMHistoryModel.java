/*
 * Adds and pages through play history via the history DAO. addHistory copies an entry into a
 * request bean with transBean and hands it to addItem. fetchHistoryByType sets a channel and type
 * filter and then fetches size items from start. The overloads that take a listener set it before
 * the call. getHistoryList reads what the model holds, and one shared instance is created lazily.
 */
package com.belnedex.content.logic.models.common;

import com.belnedex.common.content.beans.common.RequestHistoryInfo;
import com.belnedex.common.content.beans.common.RequestHistroyType;
import com.belnedex.common.content.beans.common.UMHistoryInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.common.UMHistoryDao;

import java.util.List;

public class UMHistoryModel extends UMModel<UMHistoryInfo>{
	
	private static UMHistoryModel instance;
	
	public static UMHistoryModel getInstance() {
		if (instance == null) {
			instance = new UMHistoryModel();
		}
		
		return instance;
	}
	
	public RequestHistoryInfo transBean(UMHistoryInfo info) {
		// Copies only the info map, channel, play time and type, and a null info fails at the
		// first getter.
		RequestHistoryInfo requestHistoryInfo = new RequestHistoryInfo();
		requestHistoryInfo.setInfoMap(info.getInfoMap());
		requestHistoryInfo.setChannel(info.getChannel());
		requestHistoryInfo.setPlayTime(info.getPlayTime());
		requestHistoryInfo.setType(info.getType());
		return requestHistoryInfo;
	}
	
	public RequestHistroyType getHistoryByType(String channel, String type) {
		RequestHistroyType request = new RequestHistroyType();
		request.setType(type);
		request.setChannel(channel);
		return request;
	}
	
	public void addHistory(UMHistoryInfo historyInfo, IUMModelListener listener){
		setListener(listener);
		addItem(transBean(historyInfo));
	}
	
	public void fetchHistoryByType(String channel, String type, int size, int start, IUMModelListener listener) {
		setListener(listener);
		// filter runs before fetch so that the page is loaded for this channel and type.
		filter(getHistoryByType(channel, type));
		fetch(size, start);
	}
	
	public void addHistory(UMHistoryInfo historyInfo){
		addItem(transBean(historyInfo));
	}
	
	public void fetchHistoryByType(int size, int start) {
		// Uses the channel and type strings written here instead of values from the caller.
		filter(getHistoryByType("2", "3"));
		fetch(size, start);
	}
	
	public List<UMHistoryInfo> getHistoryList() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMHistoryDao();
	}

	
}
