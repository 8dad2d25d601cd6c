package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

/**数据统计--单个页面结束(onPageEnd)请求，UmStatisticsPageEndModel 的参数；目前不带字段
 */
public class UmStatisticsPageEndRequest extends UmRequestParam {
}
