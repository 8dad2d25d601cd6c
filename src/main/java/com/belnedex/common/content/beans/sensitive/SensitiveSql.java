package com.belnedex.common.content.beans.sensitive;

import com.belnedex.common.content.beans.UMBaseContentData;

public class SensitiveSql extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "word";
	}
}
