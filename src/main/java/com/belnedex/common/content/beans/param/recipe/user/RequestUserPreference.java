package com.belnedex.common.content.beans.param.recipe.user;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 按角色取或保存菜谱偏好
 */
public class RequestUserPreference extends UMBaseParam {
	private String role;

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}
}
