package com.belnedex.common.content.beans.shop;

import com.belnedex.common.content.beans.UMBaseContentData;

public class PhoneHistory extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
