package com.belnedex.common.content.beans.note;

import com.belnedex.common.content.beans.UMBaseContentData;

public class Note extends UMBaseContentData {
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
