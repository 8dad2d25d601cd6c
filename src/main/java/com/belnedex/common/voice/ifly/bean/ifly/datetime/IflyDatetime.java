package com.belnedex.common.voice.ifly.bean.ifly.datetime;

/**
* 时间槽
*/
public class IflyDatetime {

	String date;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
