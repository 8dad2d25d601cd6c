package com.belnedex.common.content.beans.free_buy.user;

import com.belnedex.common.content.beans.UMBaseContentData;

public class UserPointsAmount extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
