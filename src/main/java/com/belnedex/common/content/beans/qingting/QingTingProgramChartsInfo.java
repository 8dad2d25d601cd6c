/*
 * Content bean wrapping a single list of QingTingProgramChartInfo entries under one getter and
 * setter pair; getPrimeKey returns the fixed string "id", not any list value.
 */
package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

public class QingTingProgramChartsInfo extends UMBaseContentData{
	
	private List<QingTingProgramChartInfo> responseQingTingTopProgram;

	public List<QingTingProgramChartInfo> getResponseQingTingTopProgram() {
		return responseQingTingTopProgram;
	}

	public void setResponseQingTingTopProgram(
			List<QingTingProgramChartInfo> responseQingTingTopProgram) {
		this.responseQingTingTopProgram = responseQingTingTopProgram;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
