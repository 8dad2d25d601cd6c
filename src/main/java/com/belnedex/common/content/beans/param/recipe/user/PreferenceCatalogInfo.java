package com.belnedex.common.content.beans.param.recipe.user;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

/**
 * 菜谱偏好分类,一级分类带子分类
 */
public class PreferenceCatalogInfo extends UMBaseContentData {
	private String catalogName;
	private String parentName;
	private List<PreferenceCatalogInfo> children;

	@Override
	public String getPrimeKey() {
		return "catalogName";
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public List<PreferenceCatalogInfo> getChildren() {
		return children;
	}

	public void setChildren(List<PreferenceCatalogInfo> children) {
		this.children = children;
	}
}
