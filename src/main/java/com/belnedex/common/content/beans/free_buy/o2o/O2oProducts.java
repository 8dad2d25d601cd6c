/*
 * Holds one catalog group of a store's goods: the catalog name, a hot flag and the product list
 * under it. It is the element type of the product list in O2oShopInfo.
 */
package com.belnedex.common.content.beans.free_buy.o2o;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 店铺商品
 */
public class O2oProducts implements Serializable {
    /**
     * 1为热销商品
     * 0为普通商品
     */
    private int hotCatalog;
    /**
     * 分类名称
     */
    private String catalogName;
    /**
     * 分类下的商品
     */
    private List<ProductInfoV2> products;

    /**
     * Nothing limits the value to 1 or 0; the setter stores any int as given.
     */
    public int getHotCatalog() {
        return hotCatalog;
    }

    public void setHotCatalog(int hotCatalog) {
        this.hotCatalog = hotCatalog;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public List<ProductInfoV2> getProducts() {
        return products;
    }

    public void setProducts(List<ProductInfoV2> products) {
        this.products = products;
    }
}
