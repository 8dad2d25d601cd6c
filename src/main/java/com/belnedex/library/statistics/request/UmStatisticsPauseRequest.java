package com.belnedex.library.statistics.request;

import com.belnedex.library.model.data.UmRequestParam;

/**数据统计--单个页面暂停(onPause)请求，UmStatisticsPauseModel 的参数；目前不带字段
 */
public class UmStatisticsPauseRequest extends UmRequestParam {
}
