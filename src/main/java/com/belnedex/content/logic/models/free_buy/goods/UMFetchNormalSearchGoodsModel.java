/*
 * Fetches a NormalSearchGoods list with no query criteria: fetchNormalSearchKeyword sends an empty
 * UMBaseParam through the inherited fetchByParam. getData returns the list from select(), and
 * initDAO supplies UMFetchNormalSearchGoodsDao.
 */
package com.belnedex.content.logic.models.free_buy.goods;

import com.belnedex.common.content.beans.free_buy.goods.NormalSearchGoods;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.goods.UMFetchNormalSearchGoodsDao;

import java.util.List;

/**
 * 通常搜索栏中的热门搜索商品Model
 *
 */
public class UMFetchNormalSearchGoodsModel extends UMModel<NormalSearchGoods> {

	public UMFetchNormalSearchGoodsModel() {
	}
	
	public void fetchNormalSearchKeyword() {
		// The request carries no fields, so every call asks for the same list.
		UMBaseParam p = new UMBaseParam();
		
		this.fetchByParam(p);
	}
	
	public List<NormalSearchGoods> getData() {
		return this.select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMFetchNormalSearchGoodsDao();
	}

}
