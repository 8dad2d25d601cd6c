package com.belnedex.common.content.beans.video;

/**
 * 片库筛选项
 */
public class VideoLibraryItem {
}
