/*
 * Fetches food definitions, either for a single catalog id or for a batch of local public food
 * entries, and exposes the loaded LocalPublicFoodInfo list through getDefineFoodList. Each fetch
 * sets a fixed access token and optionally a listener, passes the built request to filter, and
 * then calls fetch. All of this runs against one lazily created UMDefineDao, which initDAO also
 * returns.
 */
package com.belnedex.content.logic.models.fridgefood;

import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.beans.param.fridge.RequestBatchDefineFood;
import com.belnedex.common.content.beans.param.fridge.RequestDefineFood;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.publicfood.UMDefineDao;

import java.util.List;

public class UMDefineModel extends UMModel<LocalPublicFoodInfo> {
	

	@Override
	protected IUMBaseDAO initDAO() {
		return getUmRecipeByCatalogDao();
	}
	

    /**
     * Cached, so initDAO and any direct caller of the getter share the same UMDefineDao instance,
     * which is created on first use.
     */
    private UMDefineDao m_UmDefineFoodDao;
	public UMDefineDao getUmRecipeByCatalogDao() {
		if (m_UmDefineFoodDao == null) {
			m_UmDefineFoodDao = new UMDefineDao();
		}
		return m_UmDefineFoodDao;
	}
	
	/*fetch define food*/
	public void fetchDefineFood(int catalogId,IUMModelListener listener){
		// The token, the listener and the filter request are all set before fetch is called, so
		// the fetch starts with all three in place.
		setAccessToken("defaultAccessToken");
		setListener(listener);
		filter(getDefineFood(catalogId));
		fetch();		
    }
	/**
	 * Never calls setListener, so whatever listener was set earlier stays in effect.
	 */
	public void fetchDefineFood(int catalogId){
		setAccessToken("defaultAccessToken");
		filter(getDefineFood(catalogId));
		fetch();
    }
	private RequestDefineFood getDefineFood(int catalogId){
		RequestDefineFood request = new RequestDefineFood();
		request.setCatalogId(catalogId);
		return request;
    }
	
	/**
	 * Same order of steps as the single-catalog fetch, but the request carries the whole list of
	 * entries instead of a catalog id.
	 */
	public void fetchBatchDefineFood(List<LocalPublicFoodInfo> localPublicFoodInfo, IUMModelListener listener){
		setAccessToken("defaultAccessToken");
		setListener(listener);
		filter(getBatchDefineFood(localPublicFoodInfo));
		fetch();
	}
	
	private RequestBatchDefineFood getBatchDefineFood(List<LocalPublicFoodInfo> localPublicFoodInfo){
		RequestBatchDefineFood request = new RequestBatchDefineFood();
		request.setAddFridgeFoodsRepo(localPublicFoodInfo);
		return request;
    }
	
	public List<LocalPublicFoodInfo> getDefineFoodList(){
		return select();
	}


}
