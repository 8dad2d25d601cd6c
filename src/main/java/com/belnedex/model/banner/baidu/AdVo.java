/*
 * One ad entry inside a BAIDU media payload, filled by fastjson when
 * BaiduAdPresenter.updateBaiduAdInfo parses BaiduMediaVo. The presenter reads only the first
 * entry. From it, it takes the first material's image, video and click URLs, the first win-notice
 * and third-party monitor URLs, and the CPC and auto-show flags.
 */
package com.belnedex.model.banner.baidu;

import com.belnedex.library.model.data.UmResponseBody;

import java.util.List;

public class AdVo extends UmResponseBody {
    private List<MaterialMetasVo> materialMetas;
    /**
     * Only element 0 of each URL list is used. It becomes one of the impression callbacks that
     * notifyBaiduAd fires later.
     */
    private List<String> winNoticeUrl;
    private List<String> thirdMonitorUrl;
    private String adKey;
    /**
     * The presenter copies this into the banner's plan-C flag only when isCpcAd is true and the
     * first material has a first click URL.
     */
    private boolean isAutoShow;
    private boolean isCpcAd;

    public List<MaterialMetasVo> getMaterialMetas() {
        return materialMetas;
    }

    public void setMaterialMetas(List<MaterialMetasVo> materialMetas) {
        this.materialMetas = materialMetas;
    }

    public List<String> getWinNoticeUrl() {
        return winNoticeUrl;
    }

    public void setWinNoticeUrl(List<String> winNoticeUrl) {
        this.winNoticeUrl = winNoticeUrl;
    }

    public List<String> getThirdMonitorUrl() {
        return thirdMonitorUrl;
    }

    public void setThirdMonitorUrl(List<String> thirdMonitorUrl) {
        this.thirdMonitorUrl = thirdMonitorUrl;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public boolean isAutoShow() {
        return isAutoShow;
    }

    public void setAutoShow(boolean autoShow) {
        isAutoShow = autoShow;
    }

    public boolean isCpcAd() {
        return isCpcAd;
    }

    public void setCpcAd(boolean cpcAd) {
        isCpcAd = cpcAd;
    }
}
