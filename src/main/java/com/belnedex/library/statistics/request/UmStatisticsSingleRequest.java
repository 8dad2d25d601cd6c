/*
 * Data holder for one analytics event that UmStatisticsPresenter fills field by field and queues
 * for batch upload; the Javadoc sample shows its serialized shape.
 */
package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

import java.util.Map;

/**数据统计--单次
 *	数据统计--onPause
    {
        "channel": "okspace_app_商户打印json", // 非必须
        "pageName": "JsonCompositeActivity", // 页面名称
        "fromPageName": "MainActivity", // 从哪个页面来
        "packageName": "okspace_statistics", // app包名
        "packageVersion": "v2.0.2", // app版本
        "pageDwellTime": "233210",  // 页面停留时间，单位：毫秒
        "eventid": "init", // 非必须，页面事件记数
        "param": {} ,// 非必须，void map
        "eventType": "pageView",  // 页面事件类型：startEvent(解锁启动),pageView(普通页面),onEvent(事件记数),onEventValue(事件计时)
        "depth": "2", // 页面深度：eventType为pageview时候需要填充该字段
        "eventStartTime": "1464227817382" // 当前系统时间，单位：毫秒（Java层默认获取系统时间）
    }
 */
public class UmStatisticsSingleRequest extends UmRequestParam {
	String pageName; //页面名称
	String fromPageName; // 从哪个页面来
	/**
	 * "onPause" for page views, the caller's id for counted or timed events, and empty for screen
	 * events.
	 */
	String eventid; //页面事件
	/**
	 * Milliseconds; 0 when the presenter had no resume time or the event is a counted one.
	 */
	long pageDwellTime; //页面停留时间
	/**
	 * Raw Map: either the activity's Intent extras or the caller's parameters; it may be null.
	 */
	Map param; //非必须，void map
	/**
	 * Carries a "v" prefix added by the presenter.
	 */
	String packageVersion; // app版本
	String eventType;  // 页面事件类型
	/**
	 * Stays 0 unless eventType is pageView.
	 */
	int depth;     //	页面深度：eventType为pageview时候需要填充该字段
	String channel;		//渠道ID
	/**
	 * Epoch milliseconds; 0 when the presenter lacked a resume or screen-on time.
	 */
	long eventStartTime;	//事件开始时间
	String packageName; //应用包名
	/**
	 * UmStatisticsPresenter never sets firstPageName, lastPageName or fromSource, so they stay
	 * null from that path.
	 */
	String firstPageName;   // 首页名称
	String lastPageName;    // 当前页面的前一页面
	String fromSource;      //从哪里来

	public String getFromPageName() {
		return fromPageName;
	}

	public void setFromPageName(String fromPageName) {
		this.fromPageName = fromPageName;
	}

	public String getFromSource() {
		return fromSource;
	}

	public void setFromSource(String fromSource) {
		this.fromSource = fromSource;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public String getPackageVersion() {
		return packageVersion;
	}

	public void setPackageVersion(String packageVersion) {
		this.packageVersion = packageVersion;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public long getEventStartTime() {
		return eventStartTime;
	}

	public void setEventStartTime(long eventStartTime) {
		this.eventStartTime = eventStartTime;
	}

	public String getFirstPageName() {
		return firstPageName;
	}

	public void setFirstPageName(String firstPageName) {
		this.firstPageName = firstPageName;
	}

	public String getLastPageName() {
		return lastPageName;
	}

	public void setLastPageName(String lastPageName) {
		this.lastPageName = lastPageName;
	}

	public long getPageDwellTime() {
		return pageDwellTime;
	}

	public void setPageDwellTime(long pageDwellTime) {
		this.pageDwellTime = pageDwellTime;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getEventid() {
		return eventid;
	}

	public void setEventid(String eventid) {
		this.eventid = eventid;
	}

	public Map getParam() {
		return param;
	}

	public void setParam(Map param) {
		this.param = param;
	}
}
