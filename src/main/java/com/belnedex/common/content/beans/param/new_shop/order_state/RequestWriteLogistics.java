package com.belnedex.common.content.beans.param.new_shop.order_state;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 填写退货物流
 */
public class RequestWriteLogistics extends UMBaseParam {

	private String belnedexOrderCode;
	private String logisticsCompany;
	private String logisticsNumber;

	public String getBelnedexOrderCode() {
		return belnedexOrderCode;
	}

	public void setBelnedexOrderCode(String belnedexOrderCode) {
		this.belnedexOrderCode = belnedexOrderCode;
	}

	public String getLogisticsCompany() {
		return logisticsCompany;
	}

	public void setLogisticsCompany(String logisticsCompany) {
		this.logisticsCompany = logisticsCompany;
	}

	public String getLogisticsNumber() {
		return logisticsNumber;
	}

	public void setLogisticsNumber(String logisticsNumber) {
		this.logisticsNumber = logisticsNumber;
	}

}
