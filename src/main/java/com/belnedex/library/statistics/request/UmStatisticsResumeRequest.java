package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

/**数据统计--单个页面恢复(onResume)请求，UmStatisticsResumeModel 的参数；目前不带字段
 */
public class UmStatisticsResumeRequest extends UmRequestParam {
}
