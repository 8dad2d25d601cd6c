package com.belnedex.common.content.beans.purchase;

import com.belnedex.common.content.beans.UMBaseContentData;

public class PurchaseInfo extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
