/*
 * Banner loading callbacks: a list on success, a message on failure, and onLoadBaiduAD with one
 * entry or onLoadNoBaiduAD.
 */
package com.belnedex.model.banner;

import com.belnedex.library.mvp.IUmViewController;

import java.util.List;

public interface IUmBannerView extends IUmViewController {
    void onLoadBannerSuccess(List<ResponseBannerInfo> adInfos);

    void onLoadBannerFailure(String errorMessage);

    void onLoadBaiduAD(ResponseBannerInfo adInfo);

    void onLoadNoBaiduAD();

}
