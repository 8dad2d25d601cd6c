package com.belnedex.common.content.beans;

import com.belnedex.common.utils.BeanUtils;

/**
 * One filter of UMModel.filter(): the bean field named key is compared with value by condition
 * (BeanUtils.isCompareMatch).
 */
public class UMFilterContent {
	private String key;
	private Comparable value;
	private BeanUtils.UMFilterCompareOperator condition;

	public UMFilterContent(String key, Comparable value, BeanUtils.UMFilterCompareOperator condition) {
		this.key = key;
		this.value = value;
		this.condition = condition;
	}

	public String getKey() {
		return key;
	}

	public Comparable getValue() {
		return value;
	}

	public BeanUtils.UMFilterCompareOperator getCondition() {
		return condition;
	}
}
