package com.belnedex.common.content.beans.param.purchase;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 按id从采购单删除
 */
public class RequestDelPurchaseById extends UMBaseParam {
	private List<String> idList;

	public List<String> getIdList() {
		return idList;
	}

	public void setIdList(List<String> idList) {
		this.idList = idList;
	}
}
