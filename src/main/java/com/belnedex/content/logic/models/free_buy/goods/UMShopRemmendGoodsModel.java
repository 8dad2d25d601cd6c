/*
 * Fetches recommended goods: both fetchRemmendGoods overloads end in one that builds a
 * RequestGoodsRecommend with channelTo "2" and runs the inherited fetchByParam. getData returns
 * the RemmendGoods list from select(), and initDAO supplies UMShopRemmentGoodsDao.
 */
package com.belnedex.content.logic.models.free_buy.goods;

import com.belnedex.common.content.beans.goods.RemmendGoods;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsRecommend;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.goods.UMShopRemmentGoodsDao;

import java.util.List;

public class UMShopRemmendGoodsModel extends UMModel<RemmendGoods> {

	public UMShopRemmendGoodsModel() {
	}
	
	/**
	 * 获取推荐商品
	 */
	public void fetchRemmendGoods() {
		// The no-argument form passes null for the SKU and all three location fields, so the
		// request carries no recommendation id or location.
		this.fetchRemmendGoods(null, null, null, null);
	}
	
	/**
	 * 获取推荐商品
	 */
	public void fetchRemmendGoods(String skuId, String province, String city, String country) {
		RequestGoodsRecommend p = new RequestGoodsRecommend();
		p.setChannelTo("2");
		// The SKU id becomes recId. country goes into a country field here, not county as in the
		// goods model.
		p.setRecId(skuId);
		p.setProvince(province);
		p.setCity(city);
		p.setCountry(country);
		this.fetchByParam(p);
	}
	
	public List<RemmendGoods> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopRemmentGoodsDao();
	}

}
