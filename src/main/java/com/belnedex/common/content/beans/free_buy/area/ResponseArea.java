package com.belnedex.common.content.beans.free_buy.area;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

/**
 * 地区查询结果
 */
public class ResponseArea extends UMBaseContentData {

	private String id = UUID.randomUUID().toString();
	private List resultList;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public List getResultList() {
		return resultList;
	}

	public void setResultList(List resultList) {
		this.resultList = resultList;
	}

}
