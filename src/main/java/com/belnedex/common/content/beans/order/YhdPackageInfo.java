/*
 * Describes one package as plain bean properties: its id, its product list, its postage in yuan
 * held as text, and its carrier. getPrimeKey names packageid.
 */
package com.belnedex.common.content.beans.order;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;

/**
 * 单个包裹信息
 * 
 */
public class YhdPackageInfo extends UMBaseContentData {

    /**
     * 包裹单唯一标识
     */
    private String packageid;
    /**
     * 包裹中的产品列表
     */
    private List<YhdProductInfo> products;
    /**
     * 物流费用，单位为元
     */
    private String post_price;
    /**
     * 物流公司
     */
    private String company;
    /**
     * The field name packageid is all lowercase, unlike packageId in BelnedexOrderPackageVo.
     */
    public String getPackageid() {
        return packageid;
    }
    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }
    /**
     * Returns the stored list itself, not a copy.
     */
    public List<YhdProductInfo> getProducts() {
        return products;
    }
    public void setProducts(List<YhdProductInfo> products) {
        this.products = products;
    }
    /**
     * Postage is text, so arithmetic needs a parse such as new BigDecimal(getPost_price()). That
     * parse throws on null or on non-numeric text.
     */
    public String getPost_price() {
        return post_price;
    }
    public void setPost_price(String post_price) {
        this.post_price = post_price;
    }
    public String getCompany() {
        return company;
    }
    public void setCompany(String company) {
        this.company = company;
    }
    
    @Override
	public String getPrimeKey() {
		return "packageid";
	}
    
}
