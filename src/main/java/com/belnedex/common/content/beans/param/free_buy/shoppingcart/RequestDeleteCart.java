package com.belnedex.common.content.beans.param.free_buy.shoppingcart;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

/**
 * 从购物车删除
 */
public class RequestDeleteCart extends UMBaseParam {

	private List<ProductParam> productList;
	private String source;
	private String province;
	private String city;
	private String country;

	public List<ProductParam> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductParam> productList) {
		this.productList = productList;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

}
