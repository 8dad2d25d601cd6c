/*
 * Holds one list of cart product entries; its shape matches the cart add and edit parameters,
 * which differ only in type.
 */
package com.belnedex.common.content.beans.param.cart;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestCartDel extends UMBaseParam {
    private List<RequestCartSomething> productList;

    public List<RequestCartSomething> getProductList() {
        return productList;
    }

    public void setProductList(List<RequestCartSomething> productList) {
        this.productList = productList;
    }
}
