/*
 * Keeps recent search terms in one shared model whose storage is a local DAO. Each term becomes an
 * add request stamped with the current clock time. Deletions are built as SearchHistory objects
 * that carry only an id, and clearing passes an empty clear request to remove. Reading sorts on
 * the "time" field before selecting.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.param.sale.RequestSearchHistoryAdd;
import com.belnedex.common.content.beans.param.sale.RequestSearchHistoryClear;
import com.belnedex.common.content.beans.search.SearchHistory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.search.UMSearchHistoryLocalDao;

import java.util.ArrayList;
import java.util.List;

public class UMSearchHistoryModel extends UMModel<SearchHistory> {
	
	/**
	 * Created lazily; getInstance reads it outside the lock but writes it only inside the lock.
	 */
	private static UMSearchHistoryModel _Instance;
	
	/**
	 * The outer null test avoids locking once the instance exists. The inner test stops a thread
	 * that waited on the lock from building a second instance.
	 */
	public static UMSearchHistoryModel getInstance(){
		if(_Instance == null){
			synchronized (UMSearchHistoryModel.class) {
				if(_Instance == null)
					_Instance = new UMSearchHistoryModel();
			}
		}
		return _Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMSearchHistoryLocalDao();
	}

	private RequestSearchHistoryAdd getSearchHistoryItem(String name){
		RequestSearchHistoryAdd terms = new RequestSearchHistoryAdd();
		terms.setName(name);
		// Milliseconds since the epoch; this is the "time" value that getSearchHistoryList sorts
		// on.
		terms.setTime(System.currentTimeMillis());
		return terms;
	}

	public void fetchSearchHistory(){
		fetch();
	}

	public List<SearchHistory> getSearchHistoryList(){
		// Passes false as the second sort argument, then selects from the sorted view.
		return sort("time", false).select();
	}
	
	public void addSearchHistoryList(List<String> names, IUMModelListener callback){
		// Each name becomes its own add request with its own timestamp, so three names give three
		// addItem calls.
		for(String param:names){
			addItem(getSearchHistoryItem(param));
		}
	}
	public void addSearchHistoryList(String name, IUMModelListener callback){
		// The listener is registered before addItem, so it is in place when the add runs.
		this.setListener(callback);
		addItem(getSearchHistoryItem(name));
	}
	
	public void deleteSearchHistoryList(List<String> indexs, IUMModelListener callback){
		List<SearchHistory> histories = new ArrayList<SearchHistory>();
		// Each id string becomes a SearchHistory with only its id set, and the whole batch goes to
		// remove in one call.
		for(String index:indexs){
			SearchHistory history = new SearchHistory();
			history.setId(index);
			histories.add(history);
		}
		this.setListener(callback);
		remove(histories);
	}
	public void deleteSearchHistoryList(String index, IUMModelListener callback){
		this.setListener(callback);
		SearchHistory history = new SearchHistory();
		history.setId(index);
		remove(history);
	}
	
	public void clearSearchHistoryList(){
		// The clear request is sent with no fields set.
		remove(new RequestSearchHistoryClear());
	}
}
