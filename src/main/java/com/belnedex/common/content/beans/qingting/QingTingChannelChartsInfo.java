/*
 * Content bean wrapping a single list of QingTingChannelChartInfo entries behind one getter and
 * setter; getPrimeKey returns the fixed string "id" whatever the list holds.
 */
package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class QingTingChannelChartsInfo extends UMBaseContentData{
	
	private List<QingTingChannelChartInfo> responseQtFmItemInfo;

	public List<QingTingChannelChartInfo> getResponseQtFmItemInfo() {
		return responseQtFmItemInfo;
	}

	public void setResponseQtFmItemInfo(
			List<QingTingChannelChartInfo> responseQtFmItemInfo) {
		this.responseQtFmItemInfo = responseQtFmItemInfo;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
