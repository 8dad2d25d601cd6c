/*
 * Submits one product evaluation: addGoodsEva forwards the caller's RequestGoodsEva unchanged to
 * the inherited addItem. initDAO supplies UMShopAddGoodsEvaDao.
 */
package com.belnedex.content.logic.models.free_buy.evaluation;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestGoodsEva;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.evaluation.UMShopAddGoodsEvaDao;

/**
 * 提交某件商品评价
 *
 */
public class UMShopAddGoodsEvaModel extends UMModel<UMBaseContentData> {
	/**
	 * The body is empty, but Java still runs the UMModel no-argument constructor implicitly.
	 */
	public UMShopAddGoodsEvaModel() {
		
	}
	
	public void addGoodsEva(RequestGoodsEva rge){
		addItem(rge);
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopAddGoodsEvaDao();
	}

}
