package com.belnedex.common.content.beans.qingting;

/**
 * 节目排行中的一项
 */
public class QingTingProgramChartInfo {
}
