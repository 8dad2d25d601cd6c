package com.belnedex.library.okhttp.bean;

/**
 * @desc Okhttp内部的请求响应类型
 */

public enum ResponseMethod {
    /** head响应 */
    HEAD,

    /** Post响应 */
    POST,

    /** Get响应 */
    GET,

    /** Put的响应 */
    PUT,

    /** Delete的响应 */
    DELETE,

    /** Patch的响应 */
    PATCH,
}
