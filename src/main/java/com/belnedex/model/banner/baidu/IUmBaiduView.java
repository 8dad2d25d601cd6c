/*
 * Callbacks the presenter makes on its attached view: load results, and each impression callback's
 * outcome by place key.
 */
package com.belnedex.model.banner.baidu;

import com.belnedex.library.mvp.IUmViewController;

public interface IUmBaiduView extends IUmViewController {
    void onLoadBaiduSuccess(BaiduResponseVo baiduResponseVo);
    void onLoadBaiduFailure(String errorMsg);
    void onCallbackBaiduSuccess(String placeKey);
    void onCallbackBaiduFailure(String placeKey);
}
