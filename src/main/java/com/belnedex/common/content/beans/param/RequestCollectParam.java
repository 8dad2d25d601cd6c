package com.belnedex.common.content.beans.param;

import java.util.Map;

/**
 * 一条收藏:type为媒体类型,infoMap为展示信息(img,id,title,desc...)
 */
public class RequestCollectParam extends UMBaseParam {
	private String type;
	private Map<String,String> infoMap;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Map<String,String> getInfoMap() {
		return infoMap;
	}

	public void setInfoMap(Map<String,String> infoMap) {
		this.infoMap = infoMap;
	}
}
