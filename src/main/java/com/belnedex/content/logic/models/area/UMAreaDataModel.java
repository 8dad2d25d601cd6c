/*
 * Loads area data through its DAO and keeps it in two places. One copy stays in the model and is
 * read back with getAreaData. The other is a JSON array file, and getCacheAreaData returns its
 * first element. fetchAreaData sets a new empty request as the filter before fetch. One shared
 * instance is created lazily under the class lock.
 */
package com.belnedex.content.logic.models.area;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.area.ResponseAreaData;
import com.belnedex.common.content.beans.param.area.RequestArea;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.FileUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.dao.area.UMAreaDataDao;

import java.util.List;

/**
 * 获取地址相关的信息：
 * 
 */
public class UMAreaDataModel extends UMModel<ResponseAreaData> {

	/**
	 * 实例对象
	 */
	private static UMAreaDataModel instance;

	/**
	 * 获取模型
	 * 
	 * @category 单例模式
	 * @return UMAreaDataModel,模型
	 */
	public static synchronized UMAreaDataModel getInstance() {
		if (instance == null) {
			instance = new UMAreaDataModel();
		}
		return instance;
	}

	/**
	 * 构造请求参数
	 * 
	 */
	private RequestArea getRequestArea() {
		return new RequestArea();
	}

	/**
	 * 构造访问控制层
	 */
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMAreaDataDao();
	}

	@Override
	protected void cacheData(List<ResponseAreaData> data) {
		if (null != data) {
			// The whole list goes to a fixed file path as one JSON array. A null list writes
			// nothing.
			FileUtil.stringToFile("/sdcard/area_data.json",
					JSON.toJSONString(data));
		}
	}

	/**
	 * 从缓存中获取地址数据
	 * 
	 * @return
	 */
	public ResponseAreaData getCacheAreaData() {
		String cacheArea = FileUtil.fileToString("/sdcard/area_data.json");
		// Empty file content means nothing was cached, and that is reported as null.
		if (StringUtils.isEmpty(cacheArea)) {
			return null;
		}

		List<ResponseAreaData> areaList = JSON.parseArray(cacheArea,
				ResponseAreaData.class);

		// Only the first saved element is returned, and an empty array also gives null.
		if (areaList.size() > 0) {
			return areaList.get(0);
		}
		return null;
	}

	/**
	 * 加载地址数据
	 */
	public void fetchAreaData() {
		// The filter is set before fetch so that the load uses this request.
		filter(getRequestArea());
		fetch();
	}

	/**
	 * 获取内存中的地址信息
	 * 
	 * @return List<ResponseAreaData>
	 */
	public List<ResponseAreaData> getAreaData() {
		return select();
	}
}
