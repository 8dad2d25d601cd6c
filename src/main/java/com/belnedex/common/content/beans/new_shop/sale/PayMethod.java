package com.belnedex.common.content.beans.new_shop.sale;

import java.io.Serializable;

/**
 * 支付方式
 */
public class PayMethod implements Serializable {

	private String name;

	public PayMethod(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
