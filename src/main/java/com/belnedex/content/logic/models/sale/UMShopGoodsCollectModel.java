/*
 * Manages a user's saved product favorites through one shared model backed by a collect DAO. Three
 * private builders create the fetch, add and remove requests, and each one carries the same fixed
 * source string. The public methods pass these requests to the inherited filter/fetch, addItem and
 * removeByParam calls. getData returns whatever select yields.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.goods.ProductInfo;
import com.belnedex.common.content.beans.param.sale.RequestShopCollectAdd;
import com.belnedex.common.content.beans.param.sale.RequestShopCollectFetch;
import com.belnedex.common.content.beans.param.sale.RequestShopCollectRemove;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.shopping.UMShoppingCollectDao;

import java.util.List;

/**
 * @ClassName: UMShopGoodsCollectModel
 * @Description: 商品收藏
 * 
 */
public class UMShopGoodsCollectModel extends UMModel<ProductInfo> {

	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static UMShopGoodsCollectModel m_Instance;

	/**
	 * Private so that instances can only be obtained through getInstance.
	 */
	private UMShopGoodsCollectModel() {
		super();
	}

	/**
	 * The whole method is synchronized, so every call takes the class lock, even after the
	 * instance exists.
	 */
	public static synchronized UMShopGoodsCollectModel getInstance() {
		if (m_Instance == null) {
			m_Instance = new UMShopGoodsCollectModel();
		}
		return m_Instance;
	}

	/**
	 * The product id is passed as a string together with the area id; the remove request below
	 * carries no area.
	 */
	private RequestShopCollectAdd getShopCollectAdd(String productId,int areaId) {
		RequestShopCollectAdd param = new RequestShopCollectAdd();
		param.setSource("suning");
		param.setAreaId(areaId);
		param.setProductIdStr(productId);
		return param;
	}

	private RequestShopCollectRemove getShopCollectRemove(String productId) {
		RequestShopCollectRemove param = new RequestShopCollectRemove();
		param.setSource("suning");
		param.setProductIdStr(productId);
		return param;
	}

	private RequestShopCollectFetch getShopCollectFetch(int areaId) {
		RequestShopCollectFetch param = new RequestShopCollectFetch();
		param.setSource("suning");
		param.setAreaId(areaId);
		return param;
	}

	/**
	 * 商品收藏获取
	 * 
	 * @param areaId
	 * @param pageIndex
	 * @param pageSize
	 */
	public void fetchCollectShopGoods(int areaId, int pageIndex, int pageSize) {
		// The fetch request is applied through filter before paging, so the page request is tied
		// to this area.
		this.filter(this.getShopCollectFetch(areaId));
		this.fetch(pageIndex, pageSize);
	}

	/**
	 * 添加商品收藏
	 * 
	 * @param productId
	 * @param areaId
	 */
	public void addCollectShopGoods(String productId,int areaId) {
		this.addItem(this.getShopCollectAdd(productId,areaId));
	}

	/**
	 * 删除商品收藏
	 * 
	 * @param id
	 */
	public void removeCollectShopGoods(String id) {
		// The id is wrapped in a request and passed to removeByParam; it is not removed as an
		// item.
		this.removeByParam(this.getShopCollectRemove(id));
	}
	
	public List<ProductInfo> getData(){
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShoppingCollectDao();
	}
}
