package com.belnedex.common.content.beans.param.purchase;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 按名称从采购单删除
 */
public class RequestDelPurchaseByName extends UMBaseParam {
	private List<String> nameList;

	public List<String> getNameList() {
		return nameList;
	}

	public void setNameList(List<String> nameList) {
		this.nameList = nameList;
	}
}
