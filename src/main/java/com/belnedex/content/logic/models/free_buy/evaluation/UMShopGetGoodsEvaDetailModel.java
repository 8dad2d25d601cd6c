/*
 * Fetches the evaluation detail for a product: fetchGoodsEvaDetail passes the caller's
 * RequestGoodsEvaDetail to the inherited fetchByParam. getData returns the select() result as
 * GoodsEvaDetail items, and initDAO supplies UMShopGetGoodsEvaDetailDao.
 */
package com.belnedex.content.logic.models.free_buy.evaluation;

import com.belnedex.common.content.beans.free_buy.evaluation.GoodsEvaDetail;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestGoodsEvaDetail;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.evaluation.UMShopGetGoodsEvaDetailDao;

import java.util.List;

/**
 * 获取商品评价详情
 *
 */
public class UMShopGetGoodsEvaDetailModel extends UMModel<GoodsEvaDetail> {

	public UMShopGetGoodsEvaDetailModel() {
	}
	
	public void fetchGoodsEvaDetail(RequestGoodsEvaDetail rged) {
		new RequestGoodsEvaDetail();
		
		// The caller's parameter is sent as given; this method adds no fields to it.
		fetchByParam(rged);
	}
	
	
	public List<GoodsEvaDetail> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopGetGoodsEvaDetailDao();
	}

}
