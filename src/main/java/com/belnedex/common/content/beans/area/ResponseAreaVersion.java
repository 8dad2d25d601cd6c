package com.belnedex.common.content.beans.area;

import com.belnedex.common.content.beans.UMBaseContentData;

public class ResponseAreaVersion extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "areaVersion";
	}
}
