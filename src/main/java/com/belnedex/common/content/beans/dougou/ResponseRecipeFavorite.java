package com.belnedex.common.content.beans.dougou;

import com.belnedex.common.content.beans.UMBaseContentData;

public class ResponseRecipeFavorite extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
