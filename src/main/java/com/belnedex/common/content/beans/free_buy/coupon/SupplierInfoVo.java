/*
 * Describes a shop for display: its name, source, a numeric shop type, and image and color
 * strings, under a random per-instance UUID key. Every accessor is a plain store or read with no
 * checks.
 */
package com.belnedex.common.content.beans.free_buy.coupon;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

public class SupplierInfoVo extends UMBaseContentData {

    /**
     * Generated once per object; getPrimeKey returns the name "id", not this value.
     */
    private String id = UUID
            .randomUUID().toString();

    private String shopName;

    //2 虚拟商户直接触发   1 虚拟商户返回URL跳转第三方 
    private int shopsType;

    private String source;

    private String iconPic;

    private String logoPic;

    private String logoThumb;

    private String backgroundPic;

    private String backgroundColor;

    /**
     * Plain string with no check on its content.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Defaults to 0, which matches neither value in the field's comment; the setter accepts any
     * int.
     */
    public int getShopsType() {
        return shopsType;
    }

    public void setShopsType(int shopsType) {
        this.shopsType = shopsType;
    }

    public String getIconPic() {
        return iconPic;
    }

    public void setIconPic(String iconPic) {
        this.iconPic = iconPic;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public String getLogoThumb() {
        return logoThumb;
    }

    public void setLogoThumb(String logoThumb) {
        this.logoThumb = logoThumb;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    /**
     * Kept as a string with no check on its format.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }
}
