/*
 * Carries one primitive long sheet id, which reads 0 until setSheetId is called, on top of
 * UMBaseParam.
 */
package com.belnedex.common.content.beans.param.wangyi;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 获取网易云音乐信息
 *
 */
public class RequestWangYiMusicInfo extends UMBaseParam{

	private long sheetId;

	public long getSheetId() {
		return sheetId;
	}

	public void setSheetId(long sheetId) {
		this.sheetId = sheetId;
	}
	
}
