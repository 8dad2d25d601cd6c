package com.belnedex.library.okhttp.bean;

/**
 * @desc okhttp同步返回信息的内容类型
 */

public enum SyncResponseType {

    /**
     *
     * 数据是byte数组的格式
     *
     */
    TypeBytes,

    /**
     *
     * 数据是String的格式
     *
     */
    TypeString,

    /**
     *
     * 数据是文件的流格式
     *
     */
    TypeStream,
}
