package com.belnedex.common.content.beans.pptv;

/**
 * 剧集
 */
public class PPTVEPD {
}
