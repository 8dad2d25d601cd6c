package com.belnedex.common.content.beans.dougou;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 菜谱分类,一级分类的parentId为"0"
 */
public class DouguoRecipeCatalog extends UMBaseContentData {
	private String id;
	private String parentId;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
}
