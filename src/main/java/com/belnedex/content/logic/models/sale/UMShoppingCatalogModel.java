/*
 * Product catalog tree held in one shared model. Fetching uses a single reused request that
 * carries the source string. Reading filters the fetched items by an equality test on the
 * "parentId" key, with 0 used for the top level. The filter object is rebuilt on every read and
 * kept in a field, and the DAO is created lazily so that initDAO and getUMShoppingCatalogDao
 * return the same object.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.goods.GoodsCatalogInfo;
import com.belnedex.common.content.beans.param.sale.RequestShoppingCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.dao.shopping.UMShoppingCatalogDao;

import java.util.List;

public class UMShoppingCatalogModel extends UMModel<GoodsCatalogInfo> {

	/**
	 * Created once and reused; the source is set again on every get.
	 */
	private RequestShoppingCatalog m_GoodsCatalogInfo;
	private UMFilterContent m_UmFilterContent;
	private static UMShoppingCatalogModel _Instance;
	private UMShoppingCatalogDao m_UMShoppingCatalogDao;
	public static UMShoppingCatalogModel getInstance(){
		if(_Instance == null){
			synchronized (UMShoppingCatalogModel.class) {
				if(_Instance == null)
					_Instance = new UMShoppingCatalogModel();
			}
		}
		return _Instance;
	}
	
	public RequestShoppingCatalog getRequestShoppingCatalog() {
		if(m_GoodsCatalogInfo == null){
			m_GoodsCatalogInfo = new RequestShoppingCatalog();
		}
		m_GoodsCatalogInfo.setSource("suning");
		return m_GoodsCatalogInfo;
	}
	
	public UMFilterContent getUmFilterContent(int parentId){
		// The int is converted to a string for comparison, so 12 becomes an equality filter of
		// parentId "12".
		m_UmFilterContent = new UMFilterContent(CATALOG_COMPARE_KEY,String.valueOf(parentId),BeanUtils.UMFilterCompareOperator.Equal);
		return m_UmFilterContent;
	}
	
	public UMFilterContent getUmFilterContent(String parentId){
		m_UmFilterContent = new UMFilterContent(CATALOG_COMPARE_KEY,parentId,BeanUtils.UMFilterCompareOperator.Equal);
		return m_UmFilterContent;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		// Returns the cached DAO, so external callers of getUMShoppingCatalogDao get the same
		// object this model uses.
		return  getUMShoppingCatalogDao();
	}
	public UMShoppingCatalogDao getUMShoppingCatalogDao(){
		if(m_UMShoppingCatalogDao == null){
			m_UMShoppingCatalogDao = new UMShoppingCatalogDao();
		}
		return m_UMShoppingCatalogDao;
	}
	
	
	public void fetchCatalog(){
		this.filter(getRequestShoppingCatalog());
		this.fetch();
	}
	
	public void fetchCatalog(IUMModelListener callback){
		this.setListener(callback);
		this.fetchCatalog();
	}
	
	public List<GoodsCatalogInfo> getFristCatalog(){
		// Top-level entries are those whose parentId equals "0".
		return this.filter(this.getUmFilterContent(0)).select();
	}
	
	public List<GoodsCatalogInfo> getSecondCatalog(int parentId){
		return this.filter(this.getUmFilterContent(parentId)).select();
	}
	
	public List<GoodsCatalogInfo> getSecondCatalog(String parentId){
		return this.filter(this.getUmFilterContent(parentId)).select();
	}
	
	/**
	 * Field name matched by the equality filters built above.
	 */
	private final String CATALOG_COMPARE_KEY = "parentId";
}
