package com.belnedex.common.content.beans.user;

import com.belnedex.common.content.beans.UMBaseContentData;

public class UserData extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
