/*
 * Fetches shop goods data and reports each result to a logic listener: common search keywords, a
 * supplier's details, home-page recommended goods, and pages of goods by catalogue. Most methods
 * build a new model per call, so two requests never share a listener. Only the catalogue query
 * reuses the goodsModel field. The recommended and catalogue queries add the province, city and
 * area read from the address logic each time they run. Every method here counts only an exact
 * Success result on a Fetch as success.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.free_buy.goods.UMFetchNormalSearchGoodsModel;
import com.belnedex.content.logic.models.free_buy.goods.UMFetchShopBySourceModel;
import com.belnedex.content.logic.models.free_buy.goods.UMShopGoodsModel;
import com.belnedex.content.logic.models.free_buy.goods.UMShopRemmendGoodsModel;

import java.util.List;

/**
 * 商品逻辑
 * 
 * 
 */
public class UMShopFreeGoodsLogic extends UMBaseLogic {

	// 商品模型
	private UMShopGoodsModel goodsModel = new UMShopGoodsModel();

	// 地址逻辑
	private UMAddressV2Logic addressV2Logic = new UMAddressV2Logic();

	/**
	 * 常用搜索关键字
	 * 
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchNormalSearchKeyword(final IUMLogicListener listener) {
		// Declared final so the anonymous listener can read its results; being new per call, it
		// belongs to this request alone.
		final UMFetchNormalSearchGoodsModel model = new UMFetchNormalSearchGoodsModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {
			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				// Only an exact Success counts here, so any other result type, not just Error, is
				// sent to onError.
				if (operateType == OperateType.Fetch
						&& resultType == ResultType.Success) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchNormalSearchKeyword();
	}

	/**
	 * 获取供应商信息 该方法单纯获取供应商信息，并非获取供应商商品列表
	 * 
	 * @param supplierId
	 *            供应商编码
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchSupplierInfo(String supplierId,
			final IUMLogicListener listener) {
		// A new model per call, with the same token, listener and success rule as the keyword
		// fetch above.
		final UMFetchShopBySourceModel model = new UMFetchShopBySourceModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {
			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				if (operateType == OperateType.Fetch
						&& resultType == ResultType.Success) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchSupplier(supplierId);
	}

	/**
	 * 首页推荐商品广告和商品
	 * 
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchRemmendGoods(final IUMLogicListener listener) {
		// Same request with the goods type left null.
		fetchRemmendGoods(null, listener);
	}

	/**
	 * 首页推荐商品广告和商品
	 * 
	 * @param goodsType
	 *            商品类型
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchRemmendGoods(String goodsType,
			final IUMLogicListener listener) {
		// Each call gets its own model, so overlapping recommendation requests report separately.
		final UMShopRemmendGoodsModel model = new UMShopRemmendGoodsModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {
			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				if (operateType == OperateType.Fetch
						&& resultType == ResultType.Success) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		// Province, city and area come from the address logic at the moment this runs, placed
		// after the goods type.
		model.fetchRemmendGoods(goodsType, addressV2Logic.getProvince(),
				addressV2Logic.getCity(), addressV2Logic.getArea());
	}

	/**
	 * 商品列表查询
	 * 
	 * @param catalog1
	 *            一级目录Id
	 * @param catalog2
	 *            二级目录Id
	 * @param catalog3List
	 *            三级目录id列表
	 * @param pageIndex
	 *            页码
	 * @param pageSize
	 *            每页数量
	 * @param listener
	 *            逻辑回调接口
	 */
	public void getGoodsListByCatalog(int catalog1, int catalog2,
			List<Integer> catalog3List, int pageIndex, int pageSize,
			final IUMLogicListener listener) {
		// Unlike the other methods in this class, the catalogue query reuses the goodsModel field,
		// so each call sets a new listener on that shared model.
		goodsModel.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		goodsModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {
			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				if (operateType == OperateType.Fetch
						&& resultType == ResultType.Success) {
					// Reports the product list rather than generic data, with offset and total
					// count for paging.
					listener.onSuccess(goodsModel.getProductList(),
							goodsModel.getOffset(), goodsModel.getTotalCount());
				} else {
					listener.onError(goodsModel.getErrorMsg());
				}
			}
		});
		// Arguments reach the model in this order: catalog1, catalog2, the three address values,
		// catalog3List, then page index and page size unchanged.
		goodsModel.fetchGoodsByCatalog(catalog1, catalog2,
				addressV2Logic.getProvince(), addressV2Logic.getCity(),
				addressV2Logic.getArea(), catalog3List, pageIndex, pageSize);
	}
}
