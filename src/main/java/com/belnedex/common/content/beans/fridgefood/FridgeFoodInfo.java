package com.belnedex.common.content.beans.fridgefood;

import com.belnedex.common.content.beans.UMBaseContentData;

public class FridgeFoodInfo extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
