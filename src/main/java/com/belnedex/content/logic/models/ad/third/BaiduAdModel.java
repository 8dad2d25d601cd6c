/*
 * Requests third-party ad media for one placement. getBaiduInfo builds a BaiduAd with the device
 * MAC, brand, model and the ad's place key, then posts it through the UMBaseModel pipeline. The
 * target is the getAdsenseMedia endpoint, whose %s receives the access token.
 */
package com.belnedex.content.logic.models.ad.third;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.model.banner.baidu.BaiduAd;
import com.belnedex.common.content.beans.third.BaiduResponVo;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.UmDataCallback;

/**
 *
 * 百度渠道model封装
 *
 */
public class BaiduAdModel extends UMBaiduBaseModel<BaiduAd, BaiduResponVo>
{

    public void getBaiduInfo(AdvertiseInfoV2 data, UmDataCallback<BaiduResponVo> umCallBack)
    {
        BaiduAd baiduAd = new BaiduAd();
        // This MAC comes from SystemUtils and is separate from the one UMBaseModel puts in the
        // request header.
        baiduAd.setDeviceId(SystemUtils.getMac(UmKernel.getInstance().getContext()));
        baiduAd.setBrand(UmKernel.getInstance().getBrand());
        baiduAd.setDeviceModel(UmKernel.getInstance().getModel());
        baiduAd.setPlaceKey(data.getPlaceKey());
        request(baiduAd);
        setListener(umCallBack);
    }

    @Override
    protected String getRequestUrl() {
        return NetUrlConfig.getUrl("/service/app/v1/advertise/getAdsenseMedia?access_token=%s");
    }
}
