package com.belnedex.common.content.beans.common;

import com.belnedex.common.content.beans.param.UMBaseParam;
import java.util.Date;
import java.util.Map;

public class RequestHistoryInfo extends UMBaseParam {
	private Map<String,String> infoMap;
	private String channel;
	private String type;
	private Date playTime;

	public Map<String,String> getInfoMap() {
		return infoMap;
	}

	public void setInfoMap(Map<String,String> infoMap) {
		this.infoMap = infoMap;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getPlayTime() {
		return playTime;
	}

	public void setPlayTime(Date playTime) {
		this.playTime = playTime;
	}
}
