package com.belnedex.common.content.beans.dougou;

import com.belnedex.common.content.beans.UMBaseContentData;

public class RecipeCollectCatalogInfo extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
