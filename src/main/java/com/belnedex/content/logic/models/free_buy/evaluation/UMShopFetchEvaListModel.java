/*
 * Fetches paged evaluation lists either by user, with RequestUserEvaList, or by product, with
 * RequestGoodsEvaDetail. Both methods pass the caller's parameter plus skip and take to the
 * inherited fetchByParamPage. getData returns the select() result as GoodsEva items, and both
 * queries share UMShopFetchEvaListDao from initDAO.
 */
package com.belnedex.content.logic.models.free_buy.evaluation;

import com.belnedex.common.content.beans.free_buy.evaluation.GoodsEva;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestGoodsEvaDetail;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestUserEvaList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.evaluation.UMShopFetchEvaListDao;

import java.util.List;

/**
 * 获取评价列表
 *
 */
public class UMShopFetchEvaListModel extends UMModel<GoodsEva> {

	public UMShopFetchEvaListModel() {
	}

	/**
	 * 获取用户评价
	 */
	public void fetchUserEvaList(RequestUserEvaList rugel, int skip, int take) {
		// skip and take are passed through unchecked, so zero or negative values reach the base
		// class exactly as given.
		fetchByParamPage(rugel, skip, take);
	}

	/**
	 * 获取商品评价
	 */
	public void fetchGoodsEvaList(RequestGoodsEvaDetail rgel, int skip, int take) {
		fetchByParamPage(rgel, skip, take);
	}
	
	public List<GoodsEva> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopFetchEvaListDao();
	}

}
