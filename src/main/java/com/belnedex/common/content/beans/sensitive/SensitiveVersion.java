package com.belnedex.common.content.beans.sensitive;

import com.belnedex.common.content.beans.UMBaseContentData;

public class SensitiveVersion extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "version";
	}
}
