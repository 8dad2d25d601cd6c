/*
 * Fetches the popular search categories without request parameters. fetchSearchTopCategory sets
 * the listener and then calls fetch, and getData returns the list that select reads through the
 * DAO from initDAO.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.youku.YoukuCategory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKSearchTopCategoryDao;

import java.util.List;

/**
 * 优酷API：获取搜索热门分类<br />
 * <p>
 * 使用该Model时，应先调用{@link #setListener(IUMModelListener)}，设置请求回调。
 * </p>
 */
public class UMYKCategorySearchTopModel extends UMModel<YoukuCategory> {


	/**
	 * 初始化并请求该Model<br />
	 * <b>注意：使用该方法，请在回调中，调用{@link #getData()}获取数据</b>
	 * 
	 * @param listener 回调对象
	 */
	public void fetchSearchTopCategory(IUMModelListener listener) {
		setListener(listener);
		// No filter is set first, so the request carries no parameters from this class.
		fetch();
	}

	public List<YoukuCategory> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKSearchTopCategoryDao();
	}

}
