/*
 * Fetches evaluation tags for a SKU: fetchEvaTag builds a RequestEvaTag and runs the inherited
 * fetchByParam. getData then returns the select() result as EvaluationTag items, and initDAO
 * supplies UMShopEvaluationTagDao.
 */
package com.belnedex.content.logic.models.free_buy.evaluation;

import com.belnedex.common.content.beans.free_buy.evaluation.EvaluationTag;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestEvaTag;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.evaluation.UMShopEvaluationTagDao;

import java.util.List;

/**
 * 获取商品评价标签
 *
 */
public class UMShopEvaluationTagModel extends UMModel<EvaluationTag> {
	public UMShopEvaluationTagModel() {

	}

	public void fetchEvaTag(String skuId) {
		RequestEvaTag ret = new RequestEvaTag();
		ret.setSkuId(skuId);
		// The client id is fixed at 1 for every request, and callers have no way to change it.
		ret.setClientId(1);
		
		fetchByParam(ret);
	}
	
	public List<EvaluationTag> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopEvaluationTagDao();
	}
}
