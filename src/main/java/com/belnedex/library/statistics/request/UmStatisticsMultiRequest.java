package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

import java.util.List;

/**数据统计--批量上传
    {
        "brand": "品牌",
        "deviceType": "设备类型",
        "model": "型号",
        "reportTime": "1464227817382", // 上报时间，单位：毫秒
        "eventList": [ {单次统计事件}, ... ]
    }
 */
public class UmStatisticsMultiRequest extends UmRequestParam {
	private String brand; //品牌
	private String deviceType; //设备类型
	private String model; //型号
	private long reportTime; //上报时间
	private List<UmStatisticsSingleRequest> eventList; //统计事件列表

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public long getReportTime() {
		return reportTime;
	}

	public void setReportTime(long reportTime) {
		this.reportTime = reportTime;
	}

	public List<UmStatisticsSingleRequest> getEventList() {
		return eventList;
	}

	public void setEventList(List<UmStatisticsSingleRequest> eventList) {
		this.eventList = eventList;
	}
}
