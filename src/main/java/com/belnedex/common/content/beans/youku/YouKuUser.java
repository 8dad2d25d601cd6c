package com.belnedex.common.content.beans.youku;

/**
 * 导演,演员,主持人等
 */
public class YouKuUser {
}
