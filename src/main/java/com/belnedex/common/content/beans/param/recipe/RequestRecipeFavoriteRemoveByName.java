package com.belnedex.common.content.beans.param.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按分类和名称删除菜谱偏好
 */
public class RequestRecipeFavoriteRemoveByName extends UMBaseParam {
	private String catalog;
	private String name;

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
