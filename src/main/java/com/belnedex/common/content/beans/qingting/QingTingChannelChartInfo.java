package com.belnedex.common.content.beans.qingting;

/**
 * 频道排行中的一项
 */
public class QingTingChannelChartInfo {
}
