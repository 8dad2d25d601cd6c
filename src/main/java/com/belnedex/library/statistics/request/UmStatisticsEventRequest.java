package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

/**数据统计--单个事件(onEvent)请求，UmStatisticsEventModel 的参数；目前不带字段
 */
public class UmStatisticsEventRequest extends UmRequestParam {
}
