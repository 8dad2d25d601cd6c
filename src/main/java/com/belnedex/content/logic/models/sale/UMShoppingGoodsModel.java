/*
 * Product lists and details from one shared model with a lazily created DAO. Three request objects
 * are created once and then changed on every call. The catalog request is shared by catalog
 * listing and order-related listing, and each builder rewrites all of its fields so that no values
 * carry over. The query type is chosen from the input: a null catalog id gives "MainRecommend", a
 * non-null id gives "NormalList", and the order listing gives "RelationRecommend" with the catalog
 * cleared. Each fetch method applies its request with filter and then calls fetch, with or without
 * paging. The callback overloads set the listener first.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.goods.ProductInfo;
import com.belnedex.common.content.beans.param.sale.RequestShoppingDetail;
import com.belnedex.common.content.beans.param.sale.RequestShoppingListByCatalog;
import com.belnedex.common.content.beans.param.sale.RequestShoppingListByName;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.shopping.UMShoppingGoodsDao;

import java.util.List;

public class UMShoppingGoodsModel extends UMModel<ProductInfo> {
	/**
	 * Shared by getRequestShoppingListByCatalog and getRequestShoppingListByOrder, so a call to
	 * either builder overwrites what the other set.
	 */
	private RequestShoppingListByCatalog m_RequestShoppingListByCatalog;
	private RequestShoppingListByName m_RequestShoppingListByName;
	private RequestShoppingDetail m_RequestShopingDetail;
	private static UMShoppingGoodsModel _Instance;
	private UMShoppingGoodsDao m_UMShoppingGoodsDao;
	public static UMShoppingGoodsModel getInstance() {
		if (_Instance == null) {
			synchronized (UMShoppingGoodsModel.class) {
				if (_Instance == null)
					_Instance = new UMShoppingGoodsModel();
			}
		}
		return _Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return getUMShoppingGoodsDao();
	}
	
	public UMShoppingGoodsDao getUMShoppingGoodsDao(){
		if(m_UMShoppingGoodsDao == null){
			m_UMShoppingGoodsDao = new UMShoppingGoodsDao();
		}
		return m_UMShoppingGoodsDao;
	}
	
	public RequestShoppingListByCatalog getRequestShoppingListByCatalog(
			Long catalogId, int areaId) {
		if (m_RequestShoppingListByCatalog == null) {
			m_RequestShoppingListByCatalog = new RequestShoppingListByCatalog();
		}
		m_RequestShoppingListByCatalog.setSource("suning");
		m_RequestShoppingListByCatalog.setCatalogId(catalogId);
		m_RequestShoppingListByCatalog.setAreaId(areaId);
		// For example, catalogId null gives "MainRecommend", while catalogId 7 gives "NormalList"
		// with id 7.
		if(catalogId == null){
			m_RequestShoppingListByCatalog.setQueryType("MainRecommend");//推荐商品
		}
		else{
			m_RequestShoppingListByCatalog.setQueryType("NormalList");//普通商品
		}
		return m_RequestShoppingListByCatalog;
	}

	public RequestShoppingListByCatalog getRequestShoppingListByOrder(int areaId) {
		if (m_RequestShoppingListByCatalog == null) {
			m_RequestShoppingListByCatalog = new RequestShoppingListByCatalog();
		}
		m_RequestShoppingListByCatalog.setSource("suning");
		// Cleared explicitly so that a catalog id left by an earlier catalog listing is not sent
		// with this query.
		m_RequestShoppingListByCatalog.setCatalogId(null);
		m_RequestShoppingListByCatalog.setAreaId(areaId);
		m_RequestShoppingListByCatalog.setQueryType("RelationRecommend");//相关推荐
		return m_RequestShoppingListByCatalog;
	}

	public RequestShoppingListByName getRequestShoppingListByName(
			String productName,int areaId) {
		// Created once and reused; the name and area are overwritten on each call.
		if (m_RequestShoppingListByName == null) {
			m_RequestShoppingListByName = new RequestShoppingListByName();
		}
		m_RequestShoppingListByName.setSource("suning");
		m_RequestShoppingListByName.setProductCname(productName);
		m_RequestShoppingListByName.setAreaId(areaId);
		return m_RequestShoppingListByName;
	}

	public RequestShoppingDetail getRequestShoppingDetail(String productId,int areaId) {
		// Reused across detail fetches; the product id, source and area are all reset each time.
		if(m_RequestShopingDetail == null){
			m_RequestShopingDetail  = new RequestShoppingDetail();
		}
		m_RequestShopingDetail.setProductIdStr(productId);
		m_RequestShopingDetail.setSource("suning");
		m_RequestShopingDetail.setAreaId(areaId);

		return m_RequestShopingDetail;
	}

	public void fetchShoppingListByCatalog(Long catalogId,int areaId, int pageIndex,
			int pageSize) {
		this.filter(getRequestShoppingListByCatalog(catalogId,areaId));
		// pageIndex and pageSize are passed to fetch unchanged.
		this.fetch(pageIndex, pageSize);
	}

	public void fetchShoppingListByCatalog(Long catalogId,int areaId, int pageIndex,
			int pageSize, IUMModelListener callback) {
		// The listener is registered before the filter and fetch run.
		this.setListener(callback);
		this.fetchShoppingListByCatalog(catalogId,areaId, pageIndex, pageSize);
	}

	public void fetchShoppingListByName(String productName,int areaId, int pageIndex,
			int pageSize) {
		this.filter(getRequestShoppingListByName(productName,areaId));
		this.fetch(pageIndex, pageSize);
	}

	public void fetchShoppingListByName(String productName,int areaId, int pageIndex,
			int pageSize, IUMModelListener callback) {
		this.setListener(callback);
		this.fetchShoppingListByName(productName,areaId, pageIndex, pageSize);
	}

	public void fetchShoppingDetail(String productId,int areaId) {
		this.filter(getRequestShoppingDetail(productId,areaId));
		// Detail requests are fetched without paging arguments.
		this.fetch();
	}

	public void fetchShoppingDetail(String productId,int areaId, IUMModelListener callback) {
		this.setListener(callback);
		this.fetchShoppingDetail(productId,areaId);
	}

	public void fetchShoppingListByOrder(int areaId, int pageIndex,
			int pageSize) {
		this.filter(getRequestShoppingListByOrder(areaId));
		this.fetch(pageIndex, pageSize);
	}
	
	public List<ProductInfo> getShoppingData(){
		return select();
	}
}
