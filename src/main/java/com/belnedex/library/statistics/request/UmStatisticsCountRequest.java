package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

/**数据统计--单个事件记数(onEvent)请求，UmStatisticsCountModel 的参数；目前不带字段
 */
public class UmStatisticsCountRequest extends UmRequestParam {
}
