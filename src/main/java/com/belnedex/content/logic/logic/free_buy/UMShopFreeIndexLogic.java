/*
 * Loads home-page data for a three-level region: quick-entry topic pictures, and advertisement
 * pictures of a given type. Each method sets a new listener on its own reused model field, which
 * turns the model's finish event into onSuccess or onError, and then starts the fetch. No access
 * token is set on either model. The region values come from the caller rather than from address
 * logic.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.index.UMIndexAdModel;
import com.belnedex.content.logic.models.free_buy.index.UMIndexTopicModel;

/**
 * 首页逻辑
 * 
 * 
 */
public class UMShopFreeIndexLogic extends UMBaseLogic {

	// 首页广告逻辑模型
	private UMIndexAdModel indexAdModel = new UMIndexAdModel();

	// 首页快捷入口逻辑模型
	private UMIndexTopicModel indexTopicModel = new UMIndexTopicModel();

	/**
	 * 获取快捷入口配置信息
	 * 
	 * @param region1
	 *            区域1
	 * @param region2
	 *            区域2
	 * @param region3
	 *            区域3
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchTopPicture(String region1, String region2,
			String region3, final IUMLogicListener listener) {
		// Sets a fresh listener on the shared topic model; a null caller listener makes the
		// callback return without reporting.
		indexTopicModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {
			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				// A Fetch with any result other than Error is treated as success.
				if (operateType == OperateType.Fetch
						&& resultType != ResultType.Error) {
					// Reports the topic pictures with offset and total count.
					listener.onSuccess(indexTopicModel.getTopicPicture(),
							indexTopicModel.getOffset(),
							indexTopicModel.getTotalCount());
				} else {
					listener.onError(indexTopicModel.getErrorMsg());
				}
			}
		});
		// The region values go to the model unchanged and in the same order.
		indexTopicModel.fetchTopicPicture(region1, region2, region3);
	}

	/**
	 * 获取广告图信息
	 * 
	 * @param pictureType
	 *            广告图类型
	 * @param region1
	 *            区域1
	 * @param region2
	 *            区域2
	 * @param region3
	 *            区域3
	 * @param listener
	 *            逻辑回调接口
	 */
	public void fetchAdPictureMsg(String pictureType, String region1,
			String region2, String region3, final IUMLogicListener listener) {
		// Same pattern as the topic fetch, applied to the advertisement model field.
		indexAdModel.setListener(new IUMModelListener() {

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
						&& resultType != ResultType.Error) {
					listener.onSuccess(indexAdModel.getPictureList(),
							indexAdModel.getOffset(),
							indexAdModel.getTotalCount());
				} else {
					listener.onError(indexAdModel.getErrorMsg());
				}
			}
		});
		// The picture type goes first, followed by the three region values.
		indexAdModel.fetchPicture(pictureType, region1, region2, region3);
	}
}
