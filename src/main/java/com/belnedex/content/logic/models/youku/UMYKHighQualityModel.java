package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.youku.YouKuShow;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.youku.UMYKHighQualityDao;

import java.util.List;

/**
 * 优酷API：获取高清大片<br />
 * <p>
 * 使用该Model时，应先调用setListener，设置请求回调。
 * </p>
 * 
 * @category 龙卷风-优酷API
 * @categroy_name YouKu API
 * 
 */
public class UMYKHighQualityModel extends UMModel<YouKuShow> {

	/**
	 * 初始化该Model<br />
	 * <b>注意：使用该方法，请在回调中，调用{@link #getList()}获取数据</b>
	 * @param page 页码
	 * @param pageSize 每页条数
	 */
	public void fetchShow(int page, int pageSize) {
		// Sets no listener, so results reach whichever listener was set earlier; page and pageSize
		// are passed through unchanged.
		fetch(page, pageSize);
	}

	/**
	 * Returns the list from select.
	 */
	public List<YouKuShow> getList() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMYKHighQualityDao();
	}

}
