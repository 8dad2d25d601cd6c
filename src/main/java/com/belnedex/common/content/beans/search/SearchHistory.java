package com.belnedex.common.content.beans.search;

import com.belnedex.common.content.beans.UMBaseContentData;

public class SearchHistory extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
