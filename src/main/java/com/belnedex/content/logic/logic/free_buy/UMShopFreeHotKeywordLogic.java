/*
 * Fetches hot search keywords for a three-level region and passes them, with offset and total
 * count, to a logic listener. A single model field is reused for every call, and no access token
 * is set on it.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.hot_keyword.UMShopHotKeywordModel;

/**
 * 商城热门搜索关键字逻辑
 * 
 * 
 */
public class UMShopFreeHotKeywordLogic extends UMBaseLogic {

	// 热门搜索模型
	private UMShopHotKeywordModel hotKeywordModel = new UMShopHotKeywordModel();

	/**
	 * 获取热门搜索关键字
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
	public void fetchHotKeyword(String region1, String region2, String region3,
			final IUMLogicListener listener) {
		// Each call sets a new listener on the shared model before starting the fetch.
		hotKeywordModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType operateType) {
			}

			@Override
			public void onFinished(OperateType operateType,
					ResultType resultType) {
				if (null == listener) {
					return;
				}
				// A Fetch with any result other than Error counts as success; any other operation
				// type goes to onError.
				if (operateType == OperateType.Fetch
						&& resultType != ResultType.Error) {
					listener.onSuccess(hotKeywordModel.getHotKeyword(),
							hotKeywordModel.getOffset(),
							hotKeywordModel.getTotalCount());
				} else {
					listener.onError(hotKeywordModel.getErrorMsg());
				}
			}
		});
		// The three region values are passed to the model in the order received.
		hotKeywordModel.fetchHotKeyword(region1, region2, region3);
	}
}
