package com.belnedex.common.content.beans.youku;

/**
 * 剧集中的一集
 */
public class YoukuEpisode {
}
