/*
 * Fetches the playlist category list without request parameters. fetchPlayListCategoryModel sets
 * the listener and then calls fetch, and getData returns the list that select reads through the
 * DAO built in initDAO.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.youku.YoukuGenres;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKPlayListCategoryDao;

import java.util.List;

/**
 * 优酷API：获取播放列表分类<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKCategoryPlayListModel extends UMModel<YoukuGenres> {

	/**
	 * 初始化并请求该Model<br />
	 * <b>注意：使用该方法，请在回调中，调用{@link #getData()}获取数据</b>
	 * 
	 * @param listener 回调对象
	 */
	public void fetchPlayListCategoryModel(IUMModelListener listener) {
		setListener(listener);
		// No filter is applied before fetch, so this class adds no parameters to the request.
		fetch();
	}

	public List<YoukuGenres> getData() {
		return select();
	}

	/**
	 * 获得优酷播放列表DAO对象
	 */
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKPlayListCategoryDao();
	}

}
