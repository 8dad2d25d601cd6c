/*
 * Queries products in four ways: by catalog or subject, by keyword search with filters, by product
 * detail, and by price plus stock. Each method builds its own request object, fills the location
 * fields and sets channelTo to "2". The two list queries then call the inherited fetchByParamPage,
 * and the two single-product lookups call fetchByParam. getProductList returns the ProductInfoV2
 * results from select(), and all four methods share UMShopGoodsDao from initDAO.
 */
package com.belnedex.content.logic.models.free_buy.goods;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsByCatalog;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsBySearch;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsDetail;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestGoodsInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.goods.UMShopGoodsDao;

import java.math.BigDecimal;
import java.util.List;

public class UMShopGoodsModel extends UMModel<ProductInfoV2> {

	public UMShopGoodsModel() {
	}
	
	/**
	 * 分类查询商品
	 * @param catalogId 顶层分类ID
	 * @param subjectId 专题ID，非0时按专题查询
	 * @param offset 起始记录数
	 * @param pageSize 记录数
	 */
	public void fetchGoodsByCatalog(int catalogId, int subjectId, String province, String city, String country, List<Integer> orderType, int offset, int pageSize) {
		RequestGoodsByCatalog p = new RequestGoodsByCatalog();
		p.setCatalogId(catalogId);
		p.setSubjectId(subjectId);
		p.setProvince(province);
		p.setCity(city);
		// The country argument is stored in the county field, here and in the other three methods
		// of this class.
		p.setCounty(country);
		// Only a non-zero subjectId sets the query type. For example, subjectId 12 sets
		// SubjectIdQuery, while subjectId 0 leaves queryType at whatever the request already
		// holds.
		if (subjectId!=0) {
			p.setQueryType("SubjectIdQuery");
		}
		p.setOrderType(orderType);
		p.setChannelTo("2");
		// Paging reaches the lower layer twice: inside the request and as the fetchByParamPage
		// arguments. Both come from the same parameters.
		p.setOffset(offset);
		p.setPageSize(pageSize);
		
		fetchByParamPage(p, offset, pageSize);
	}
	
	/**
	 * 商品搜索
	 * @param searchWords 搜索关键词
	 * @param platSource 平台
	 * @param brandName 品牌
	 * @param priceRange 价格区间
	 * @param orderType 排序
	 * @param catalogId 顶层分类ID
	 * @param offset 起始记录数
	 * @param pageSize 记录数
	 */
	public void fetchGoodsBySearch(String searchWords, List<String>platSource, List<String> brandName, List<BigDecimal> priceRange, List<Integer> orderType, int catalogId, String province, String city, String country, int offset, int pageSize) {
		RequestGoodsBySearch p = new RequestGoodsBySearch();
		// channelTo is always "2" here, as in every request this class builds.
		p.setChannelTo("2");
		p.setSearchWords(searchWords);
		p.setPlatSource(platSource);
		p.setBrandName(brandName);
		// The filter lists are stored as passed, so null or empty lists go into the request
		// unchanged.
		p.setPriceRange(priceRange);
		p.setOrderType(orderType);
		p.setCatalogId(catalogId);
		p.setProvince(province);
		p.setCity(city);
		p.setCounty(country);
		p.setOffset(offset);
		p.setPageSize(pageSize);
		
		fetchByParamPage(p, offset, pageSize);
	}
	
	/**
	 * 查询商品详情
	 */
	public void fetchGoodsDetail(String productId, String province, String city, String country) {
		RequestGoodsDetail p = new RequestGoodsDetail();
		p.setProvince(province);
		p.setCity(city);
		p.setCounty(country);
		p.setProductId(productId);
		p.setChannelTo("2");
		
		fetchByParam(p);
	}
	
	/**
	 * 查询商品价格和库存
	 */
	public void fetchGoodsPriceAndStock(String productId, String province, String city, String country) {
		// The request is built the same way as in fetchGoodsDetail and differs only in using
		// RequestGoodsInfo as the request class.
		RequestGoodsInfo p = new RequestGoodsInfo();
		p.setProvince(province);
		p.setCity(city);
		p.setCounty(country);
		p.setProductId(productId);
		p.setChannelTo("2");
		
		fetchByParam(p);
	}
	
	public List<ProductInfoV2> getProductList() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopGoodsDao();
	}

}
