/*
 * Requests ad media for one banner place from the getAdsenseMedia endpoint. getBaiduAdInfo fills a
 * BaiduAd body with the device MAC, brand, model and the banner's place key, then hands it to the
 * inherited request flow, which delivers a BaiduResponseVo to the listener. The request tag is the
 * same string as the request URL, so BaiduAdPresenter.cancelLoad can cancel by tag.
 */
package com.belnedex.model.banner.baidu;

import android.content.Context;

import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.self.UmSelfHttpModel;
import com.belnedex.model.banner.ResponseBannerInfo;

public class BaiduAdModel extends UmSelfHttpModel<BaiduAd, BaiduResponseVo> {
    @Override
    protected String getRequestTag() {
        return getRequestUrl();
    }

    @Override
    protected String getRequestUrl() {
        // UmSelfHttpModel sends the url as it is, so the token goes in here (the default one, as
        // the content layer's BaiduAdModel sends).
        return String.format(NetUrlConfig.getUrl("/service/app/v1/advertise/getAdsenseMedia?access_token=%s"),
                "defaultAccessToken");
    }

    @Override
    protected String getMacAddress() {
        // When the kernel has no context, this returns an empty string instead of calling
        // SystemUtils with null; getVersion follows the same rule.
        Context context = UmKernel.getInstance().getContext();
        if (context != null) {
            return SystemUtils.getMac(context);
        }
        return "";
    }

    @Override
    protected String getVersion() {
        Context context = UmKernel.getInstance().getContext();
        if (context != null) {
            return SystemUtils.getVersionName(context);
        }
        return "";
    }

    @Override
    protected String getContentType() {
        return "application/json";
    }

    public void getBaiduAdInfo(ResponseBannerInfo bannerInfo) {
        BaiduAd baiduAd = new BaiduAd();
        baiduAd.setDeviceId(SystemUtils.getMac(UmKernel.getInstance().getContext()));
        baiduAd.setBrand(UmKernel.getInstance().getBrand());
        baiduAd.setDeviceModel(UmKernel.getInstance().getModel());
        // The place key is the only banner-specific field, and the presenter later matches the
        // reply by it.
        baiduAd.setPlaceKey(bannerInfo.getPlaceKey());

        request(baiduAd);
    }
}
