package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

/**数据统计--单个页面开始(onPageStart)请求，UmStatisticsPageStartModel 的参数；目前不带字段
 */
public class UmStatisticsPageStartRequest extends UmRequestParam {
}
