/*
 * Tracks the area version number in two places. fetchAreaVersion loads it into the model through
 * the version DAO, and getAreaVersionData reads the loaded list. cacheVersionData and
 * getCacheVersion keep a copy as a JSON array file. getCacheVersion returns the first element's
 * version, or -1 when there is no usable cache. One shared instance is created lazily under the
 * class lock.
 */
package com.belnedex.content.logic.models.area;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.area.ResponseAreaVersion;
import com.belnedex.common.content.beans.param.area.RequestArea;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.FileUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.dao.area.UMAreaVersionDao;

import java.util.List;

public class UMAreaVersionModel extends UMModel<ResponseAreaVersion> {

	/**
	 * 实例化对象
	 */
	private static UMAreaVersionModel instance;

	/**
	 * 获取模型
	 * 
	 * @return UMAreaVersionModel
	 */
	public static synchronized UMAreaVersionModel getInstance() {
		if (instance == null) {
			instance = new UMAreaVersionModel();
		}
		return instance;
	}

	/**
	 * 获取请求参数
	 * 
	 * @return RequestArea 请求参数
	 */
	private RequestArea getAreaVersion() {
		return new RequestArea();
	}

	/**
	 * 拉取网络中的地址版本
	 * 
	 */
	public void fetchAreaVersion() {
		// A fresh empty request is set as the filter before each fetch.
		filter(getAreaVersion());
		fetch();
	}

	/**
	 * 获取内存中的版本数据
	 * @return List<ResponseAreaVersion>
	 */
	public List<ResponseAreaVersion> getAreaVersionData() {
		return select();
	}

	/**
	 * 缓存地址版本数据
	 * 
	 * @param data List<ResponseAreaVersion>
	 */
	public void cacheVersionData(List<ResponseAreaVersion> data) {
		// A null list is ignored, so the file keeps its earlier content.
		if (null == data) {
			return;
		}
		FileUtil.stringToFile("/sdcard/area_version.json", JSON.toJSONString(data));
	}

	/**
	 * 获取缓存中的版本
	 * @return Long
	 */
	public Long getCacheVersion() {
		String versionStr = FileUtil.fileToString("/sdcard/area_version.json");
		// Empty file content gives -1, which callers read as no cached version.
		if (StringUtils.isEmpty(versionStr)) {
			return -1L;
		}

		List<ResponseAreaVersion> data = JSON.parseArray(versionStr,
				ResponseAreaVersion.class);
		// Parsing may give null or an empty list, and both give the same -1 as an empty file.
		if (data == null || data.isEmpty()) {
			return -1L;
		}
		return data.get(0).getAreaVersion();
	}

	/**
	 * 初始化数据访问层
	 */
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMAreaVersionDao();
	}
}
