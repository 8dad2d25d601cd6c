package com.belnedex.common.content.beans.new_shop.advertise;

import com.belnedex.model.banner.ResponseBannerDetailInfo;

/**
 * The param of an advertise (AdvertiseInfoV2.getParam): the same detail as a banner's
 * (infoId, catalogId, productId, title, desc, webSiteUrl, videoSource, albumid, tvid, picList).
 */
public class AdvertiseInfoDetailV2 extends ResponseBannerDetailInfo {
}
