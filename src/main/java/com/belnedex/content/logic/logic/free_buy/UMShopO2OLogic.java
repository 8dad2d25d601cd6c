/*
 * Fetches O2O goods by catalog, O2O catalogs and O2O shops through three models, each created new
 * on every call. Each method sets an access token from UMShopFreeTokenLogic and a listener on its
 * model before starting the request. The listener passes data, offset and total count to the
 * caller after a successful Fetch, passes the model's error message otherwise, and does nothing
 * when the caller's listener is null.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.o2o.O2oCatalogFetchModel;
import com.belnedex.content.logic.models.free_buy.o2o.O2oGoodsFetchByCatalogModel;
import com.belnedex.content.logic.models.free_buy.o2o.O2oShopFetchModel;

import java.math.BigDecimal;
import java.util.List;

public class UMShopO2OLogic extends UMBaseLogic {

	public void fetchO2oGoodsByCatalogId(String catalogId, int page, int pageSize, final IUMLogicListener l) {
		// Overload that passes null as goodsId, leaving only the catalog and paging values.
		fetchO2oGoodsByCatalogId(null, catalogId, page, pageSize, l);
	}

	/**
	 * 根据目录获取O2O商品
	 */
	public void fetchO2oGoodsByCatalogId(String goodsId, String catalogId, int page, int pageSize, final IUMLogicListener l) {
		// Kept in a final local, so the anonymous listener reads this call's own model and
		// overlapping calls do not read each other's results.
		final O2oGoodsFetchByCatalogModel model = new O2oGoodsFetchByCatalogModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType ot, ResultType rt) {
				if (l == null) {
					return;
				}

				// Only Fetch with Success reaches onSuccess; any other pairing goes to onError.
				if (ot == OperateType.Fetch && rt == ResultType.Success) {
					l.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
				} else {
					l.onError(model.getErrorMsg());
				}
			}

		});

		// goodsId may be null, as it is when called through the overload; page and pageSize go
		// through unchanged.
		model.fetchGoodsByCatalog(goodsId,catalogId, page, pageSize);
	}
	
	/**
	 * 获取O2O目录
	 */
	public void fetchO2oCatalog(String shopId, final IUMLogicListener l) {
		final O2oCatalogFetchModel model = new O2oCatalogFetchModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType ot, ResultType rt) {
				if (l == null) {
					return;
				}

				if (ot == OperateType.Fetch && rt == ResultType.Success) {
					l.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
				} else {
					l.onError(model.getErrorMsg());
				}
			}

		});

		// shopId is passed as given; the result reaches the caller only through the listener set
		// above.
		model.fetchO2oCatalog(shopId);
	}

	/**
	 * 获取O2O店铺
	 */
	public void fetchO2oShop(List<BigDecimal> shopIdList, List<Integer> numList, final IUMLogicListener l) {
		final O2oShopFetchModel model = new O2oShopFetchModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType ot, ResultType rt) {
				if (l == null) {
					return;
				}

				if (ot == OperateType.Fetch && rt == ResultType.Success) {
					l.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
				} else {
					l.onError(model.getErrorMsg());
				}
			}

		});

		// Both lists are handed to the model as given; nothing here checks that shopIdList and
		// numList have the same length.
		model.fetchO2oShop(shopIdList, numList);
	}
}
