/*
 * Fetches the recommended video categories without request parameters. fetchReommendCategory sets
 * the listener and then calls fetch, and getData returns the list that select reads through the
 * DAO from initDAO.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.youku.YoukuVideoCategory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKRecommendCategory;

import java.util.List;

/**
 * 优酷API：获取视频推荐分类<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKRecommendCategoryModel extends UMModel<YoukuVideoCategory> {

	
	/**
	 * 获取推荐分类列表<br />
	 * <b>注意：该方法，必须使用回调。</b>
	 * @param listener 回调对象
	 */
	public void fetchReommendCategory(IUMModelListener listener) {
		setListener(listener);
		// No filter is applied first, so this class adds no parameters to the request.
		fetch();
	}

	/**
	 * 获取数据或缓存数据
	 */
	public List<YoukuVideoCategory> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		// This DAO supplies items of type YoukuVideoCategory, the same item type as the two
		// category models.
		return new UMYKRecommendCategory();
	}
	

}
