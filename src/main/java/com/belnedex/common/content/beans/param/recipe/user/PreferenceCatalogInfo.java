package com.belnedex.common.content.beans.param.recipe.user;

import com.belnedex.common.content.beans.UMBaseContentData;

public class PreferenceCatalogInfo extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
