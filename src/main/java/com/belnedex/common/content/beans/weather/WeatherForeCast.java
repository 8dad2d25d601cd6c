package com.belnedex.common.content.beans.weather;

import com.belnedex.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 某一天的天气预报
 */
public class WeatherForeCast implements Serializable {

	String date;// 日期,如"22日星期四"
	String high;// 最高温,如"高温 12℃"
	String low;// 最低温,如"低温 3℃"
	String type;// 天气,如"多云"
	String fengxiang;// 风向,如"北风"
	String fengli;// 风力,如"3-4级"

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getHigh() {
		return high;
	}

	public void setHigh(String high) {
		this.high = high;
	}

	public String getLow() {
		return low;
	}

	public void setLow(String low) {
		this.low = low;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFengxiang() {
		return fengxiang;
	}

	public void setFengxiang(String fengxiang) {
		this.fengxiang = fengxiang;
	}

	public String getFengli() {
		return fengli;
	}

	public void setFengli(String fengli) {
		this.fengli = fengli;
	}

	/**
	 * 播报用的文字,如"多云,低温 3℃,高温 12℃,北风3-4级。";没有的项不读
	 */
	public String toSpeakString() {
		StringBuffer sb = new StringBuffer();
		append(sb, type);
		append(sb, low);
		append(sb, high);
		if (!StringUtils.isEmpty(fengxiang)) {
			append(sb, fengxiang + (StringUtils.isEmpty(fengli) ? "" : fengli));
		}
		if (sb.length() > 0) {
			sb.append("。");
		}
		return sb.toString();
	}

	private static void append(StringBuffer sb, String part) {
		if (StringUtils.isEmpty(part)) {
			return;
		}
		if (sb.length() > 0) {
			sb.append(",");
		}
		sb.append(part);
	}
}
