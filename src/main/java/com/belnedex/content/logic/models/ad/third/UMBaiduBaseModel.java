/*
 * Uses each subclass's request URL template as its request tag, so cancelRequest cancels by that
 * URL.
 */
package com.belnedex.content.logic.models.ad.third;

import com.belnedex.library.model.data.UmRequestParam;

/**
 *
 * 获取百度广告信息的父类
 *
 */
public abstract class UMBaiduBaseModel<I extends UmRequestParam, O> extends UMBaseModel<I, O> {

    @Override
    protected String getRequestTag()
    {
        return getRequestUrl();
    }

}
