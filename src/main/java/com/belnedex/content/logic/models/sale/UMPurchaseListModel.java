/*
 * Manages a purchase list of PurchaseInfo items through one shared UMPurchaseDao: fetching, adding
 * by name, and deleting by id or by name. A single instance caches the DAO and one request object
 * per single-item operation, and builder methods check for null, fill those requests and hand them
 * to the inherited addItem, addAll or removeByParam. Added items carry a device id from
 * SystemUtils.getMac on the kernel context. Listener overloads set the listener and then take the
 * same path as their plain twin.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.purchase.RequestAddPurchase;
import com.belnedex.common.content.beans.param.purchase.RequestDelPurchaseById;
import com.belnedex.common.content.beans.param.purchase.RequestDelPurchaseByName;
import com.belnedex.common.content.beans.purchase.PurchaseInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.dao.purchase.UMPurchaseDao;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;

public class UMPurchaseListModel extends UMModel<PurchaseInfo> {
	private static UMPurchaseListModel _Instance;
	private UMPurchaseDao m_UMPurchaseDao;
	
	private RequestAddPurchase m_RequestAddPurchase;
	private RequestDelPurchaseById m_RequestDelPurchaseById;
	private RequestDelPurchaseByName m_RequestDelPurchaseByName;

	/**
	 * Double-checked locking on the class object builds the instance on first use.
	 */
	public static UMPurchaseListModel getInstance(){		
		if (_Instance == null) {
			synchronized (UMPurchaseListModel.class) {
				if (_Instance == null)
					_Instance = new UMPurchaseListModel();
			}
		}
		return _Instance;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return getUMPurchaseDao();
	}
	
	/**
	 * Builds the DAO once; initDAO and outside callers share it.
	 */
	public UMPurchaseDao getUMPurchaseDao(){
		if(m_UMPurchaseDao != null){
			return m_UMPurchaseDao;
		}else{
			if(m_UMPurchaseDao == null){
				m_UMPurchaseDao = new UMPurchaseDao();
			}
			return m_UMPurchaseDao;
		}
	}
	
	/**
	 * Throws NullPointerException for a null or empty list, otherwise builds a new
	 * RequestAddPurchase per name, each stamped with the device id; two names give a two-item list
	 * in input order.
	 */
	public List<UMBaseParam> getRequestAddPurchase(List<String> purchaseNames){
		 if(purchaseNames ==null || purchaseNames.isEmpty()) throw new NullPointerException("添加采购单物品不能为空!");
		
		 List<UMBaseParam> requestAddPurchase = new ArrayList<UMBaseParam>();
		
		 for (String purchaseName : purchaseNames) {
			 RequestAddPurchase addPurchase = new RequestAddPurchase();
			 addPurchase.setDeviceId(SystemUtils.getMac(UmKernel.getInstance().getContext()));
			 addPurchase.setName(purchaseName);
			 requestAddPurchase.add(addPurchase);
		 }
 
		return requestAddPurchase;
	}
	
	/**
	 * Reuses the one cached add request, overwriting device id and name; only null is refused, so
	 * an empty string passes.
	 */
	public RequestAddPurchase getRequestAddPurchase(String purchaseNames){
		if(purchaseNames ==null) throw new NullPointerException("添加采购单物品不能为空!");
		if(m_RequestAddPurchase == null){
			m_RequestAddPurchase = new RequestAddPurchase();
		}
		m_RequestAddPurchase.setDeviceId(SystemUtils.getMac(UmKernel.getInstance().getContext()));
		m_RequestAddPurchase.setName(purchaseNames);
		return m_RequestAddPurchase;
	}
	
	/**
	 * Wraps the id in a new one-item list on each call, so each call hands setIdList its own list
	 * rather than changing an earlier one.
	 */
	public RequestDelPurchaseById getRequestDelPurchaseById(String purchaseId){
		if(purchaseId ==null) throw new NullPointerException("删除采购单物品不能为空!");
		if(m_RequestDelPurchaseById == null){
			m_RequestDelPurchaseById = new RequestDelPurchaseById();
		}
		List<String> idList = new ArrayList<String>();
		idList.add(purchaseId);
		m_RequestDelPurchaseById.setIdList(idList);
		return m_RequestDelPurchaseById;
	}
	
	/**
	 * Unlike the single-id overload, the caller's own list goes to setIdList without wrapping, and
	 * an empty list is not refused.
	 */
	public RequestDelPurchaseById getRequestDelPurchaseById(List<String> purchaseIds){
		if(purchaseIds ==null) throw new NullPointerException("删除采购单物品不能为空!");
		if(m_RequestDelPurchaseById == null){
			m_RequestDelPurchaseById = new RequestDelPurchaseById();
		}
		m_RequestDelPurchaseById.setIdList(purchaseIds);
		return m_RequestDelPurchaseById;
	}
	
	/**
	 * Wraps the name in a new one-item list, as the single-id builder does.
	 */
	public RequestDelPurchaseByName getRequestDelPurchaseByName(String purchaseNames){
		if(purchaseNames ==null) throw new NullPointerException("删除采购单物品不能为空!");
		if(m_RequestDelPurchaseByName == null){
			m_RequestDelPurchaseByName = new RequestDelPurchaseByName();
		}
		List<String> nameList = new ArrayList<String>();
		nameList.add(purchaseNames);
		m_RequestDelPurchaseByName.setNameList(nameList);
		return m_RequestDelPurchaseByName;
	}
	
	/**
	 * Passes the caller's list to setNameList unchanged; only null is refused.
	 */
	public RequestDelPurchaseByName getRequestDelPurchaseByName(List<String> purchaseNames){
		if(purchaseNames ==null) throw new NullPointerException("删除采购单物品不能为空!");
		if(m_RequestDelPurchaseByName == null){
			m_RequestDelPurchaseByName = new RequestDelPurchaseByName();
		}
		m_RequestDelPurchaseByName.setNameList(purchaseNames);
		return m_RequestDelPurchaseByName;
	}
	
	public void fetchPurchaseList(){
		fetch();
	}
	
	public void fetchPurchaseList(IUMModelListener listener){
		setListener(listener);
		fetchPurchaseList();
	}
	
	/**
	 * Both id overloads share the cached delete request, so building one overwrites what the other
	 * set.
	 */
	public void delPurchaseListById(List<String> purchaseIds){
		RequestDelPurchaseById requestDelPurchaseById = getRequestDelPurchaseById(purchaseIds);
		removeByParam(requestDelPurchaseById);
	}
	
	public void delPurchaseListById(List<String> purchaseIds,IUMModelListener listener){
		setListener(listener);
		delPurchaseListById(purchaseIds);
	}
	
	public void delPurchaseListById(String purchaseId){
		RequestDelPurchaseById requestDelPurchaseById = getRequestDelPurchaseById(purchaseId);
		removeByParam(requestDelPurchaseById);
	}
	
	public void delPurchaseListById(String purchaseId,IUMModelListener listener){
		setListener(listener);
		delPurchaseListById(purchaseId);
	}
	
	
	public void delPurchaseListByName(List<String> purchaseNames){
		RequestDelPurchaseByName requestDelPurchaseByName = getRequestDelPurchaseByName(purchaseNames);
		removeByParam(requestDelPurchaseByName);
	}
	
	public void delPurchaseListByName(List<String> purchaseNames,IUMModelListener listener){
		setListener(listener);
		delPurchaseListByName(purchaseNames);
	}
	
	/**
	 * A null name throws NullPointerException in the builder, so removeByParam is not reached.
	 */
	public void delePurchaseListByName(String purchaseNames){
		RequestDelPurchaseByName requestDelPurchaseByName = getRequestDelPurchaseByName(purchaseNames);
		removeByParam(requestDelPurchaseByName);
	}
	
	public void delePurchaseListByName(String purchaseNames,IUMModelListener listener){
		setListener(listener);
		delePurchaseListByName(purchaseNames);
	}
	
	/**
	 * Returns the inherited select result with no sorting applied here.
	 */
	public List<PurchaseInfo> getPurchaseList(){
		return select();
	}
	
	public void addPurchase(String purchaseName){
		RequestAddPurchase requestAddPurchase = getRequestAddPurchase(purchaseName);
		addItem(requestAddPurchase);
	}
	
	/**
	 * Goes through addAll with one request per name rather than repeated addItem calls.
	 */
	public void addPurchase(List<String> purchaseNames){
		List<UMBaseParam> requestAddPurchase = getRequestAddPurchase(purchaseNames);
		addAll(requestAddPurchase);
	}
	
	public void addPurchase(String purchaseName,IUMModelListener listener){
		setListener(listener);
		addPurchase(purchaseName);
	}
	
	/**
	 * Builds the list itself instead of delegating to addPurchase(List), giving the same result
	 * after the listener is set.
	 */
	public void addPurchase(List<String> purchaseNames,IUMModelListener listener){
		setListener(listener);
		List<UMBaseParam> requestAddPurchase = getRequestAddPurchase(purchaseNames);
		addAll(requestAddPurchase);
	}
	
}
