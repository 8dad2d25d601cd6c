/*
 * Fetches see-living data and passes each result to a logic listener: the province list, base info
 * for an area, the detail for one entry, and random base info. Most methods build a new model per
 * call. Base info instead goes through the instance returned by
 * FetchSeeLivingBaseInfosModel.getInstance(), which is looked up lazily and kept in a field.
 * fetchSeeLivingBaseInfos returns that model's cache data read before a new request starts, and
 * fresh data arrives later through the listener. fetchSeeLivingBaseInfosByAreaId reads from the
 * same model without any request. Success always requires an exact Success result on a Fetch.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.free_buy.seeLiving.SeeLivingProvince;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.seeLiving.FetchProvinceSeeLivingModel;
import com.belnedex.content.logic.models.free_buy.seeLiving.FetchSeeLivingBaseInfoModel;
import com.belnedex.content.logic.models.free_buy.seeLiving.FetchSeeLivingBaseInfosModel;
import com.belnedex.content.logic.models.free_buy.seeLiving.FetchSeeLivingBaseInfosRandomModel;

import java.util.List;

/**
 * 惠眼看生活逻辑类
 * 
 * 
 */
public class UMShopFreeSeeingLivingLogic extends UMBaseLogic {

	// 惠眼看生活基础信息模型
	private FetchSeeLivingBaseInfosModel baseInfosModel;

	/**
	 * 获取惠眼看生活省份信息
	 * 
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchSeeLivingProvinces(final IUMLogicListener listener) {
		// A new model per call, declared final so the anonymous listener can read its data.
		final FetchProvinceSeeLivingModel model = new FetchProvinceSeeLivingModel();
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
				// Only an exact Success result is treated as success; any other result type goes
				// to onError.
				if (operateType == OperateType.Fetch
						&& resultType == ResultType.Success) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchSeeLivingProvinces();
	}

	/**
	 * 根据地区ID获取惠眼看生活基础信息
	 * 
	 * @param areaId
	 *            地区ID
	 * @param listener
	 *            逻辑回调接口
	 * @return 请求前的缓存数据
	 */
	public List<SeeLivingProvince> fetchSeeLivingBaseInfos(String areaId,
			final IUMLogicListener listener) {
		// Uses getBaseInfosModel, so this works on the instance kept in the field rather than a
		// new model.
		final FetchSeeLivingBaseInfosModel model = getBaseInfosModel();
		// The cache is read before the fetch starts; this is what the caller gets back
		// immediately, while new data reaches it only through the listener.
		List<SeeLivingProvince> cacheData = model.getCacheData();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		// Each call sets its own listener on the shared model.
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
		// A null areaId is passed through as is by the overload below.
		model.fetchSeeLivingBaseInfos(areaId);
		// Returns the cache data read at the start, so the caller gets a result without waiting
		// for the callback.
		return cacheData;
	}

	/**
	 * 获取惠眼看生活基础信息（不指定地区）
	 * 
	 * @param listener
	 *            逻辑回调接口
	 * @return 请求前的缓存数据
	 */
	public List<SeeLivingProvince> fetchSeeLivingBaseInfos(
			final IUMLogicListener listener) {
		// Same request and same returned cache, with the area id left null.
		return fetchSeeLivingBaseInfos(null, listener);
	}

	/**
	 * 从缓存获取信息
	 * 
	 * @param areaId
	 *            地区ID
	 * @return 该地区的缓存数据
	 */
	public List<SeeLivingProvince> fetchSeeLivingBaseInfosByAreaId(String areaId) {
		// Reads by id from the shared model without starting a request or changing its listener.
		return getBaseInfosModel().getDataById(areaId);
	}

	/**
	 * 获取惠眼看生活基础模型
	 * 
	 * @return 基础信息模型单例
	 */
	public FetchSeeLivingBaseInfosModel getBaseInfosModel() {
		// Lazy lookup: the instance is fetched on first use and taken from the field afterwards.
		if (null == baseInfosModel) {
			baseInfosModel = FetchSeeLivingBaseInfosModel.getInstance();
		}
		return baseInfosModel;
	}

	/**
	 * 惠眼看生活基础信息明细
	 * 
	 * @param seeLivingId
	 *            惠眼看生活id
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchSeeLivingBaseInfoDetail(String seeLivingId,
			final IUMLogicListener listener) {
		// Detail requests get a new model each time, so their listeners stay separate.
		final FetchSeeLivingBaseInfoModel model = new FetchSeeLivingBaseInfoModel();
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
		// The id passes to the model unchanged.
		model.fetchSeeLivingBaseInfoDetail(seeLivingId);
	}

	/**
	 * 随机惠眼看生活基础信息
	 * 
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchBaseInfosRandom(final IUMLogicListener listener) {
		// A new model per call, with the same token, listener and exact-Success rule as the other
		// methods.
		final FetchSeeLivingBaseInfosRandomModel model = new FetchSeeLivingBaseInfosRandomModel();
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
		model.fetchSeeLivingBaseInfosRandom();
	}
}
