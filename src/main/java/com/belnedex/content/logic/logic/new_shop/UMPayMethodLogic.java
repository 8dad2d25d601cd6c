/*
 * Offers a fixed list of payment methods and keeps the user's default choice by name in
 * SharedPreferencesCacheUtil.
 */
package com.belnedex.content.logic.logic.new_shop;

import android.text.TextUtils;

import com.belnedex.common.content.beans.new_shop.sale.PayMethod;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.content.logic.logic.UMBaseLogic;

import java.util.ArrayList;
import java.util.List;

public class UMPayMethodLogic extends UMBaseLogic{

	private final String CACHE_KEY = "pay_method";
	
	public List<PayMethod> getPayMethodList(){
		// Each call builds a new list in a fixed order, and the fallback default matches the first
		// entry.
		List<PayMethod> payMethodList = new ArrayList<PayMethod>();
		payMethodList.add(new PayMethod("支付宝"));
		payMethodList.add(new PayMethod("易付宝"));
		payMethodList.add(new PayMethod("货到付款"));
		return payMethodList;
	}
	
	public PayMethod getDefaultPayMethod(){
		String name = SharedPreferencesCacheUtil.loadData(CACHE_KEY);
		// If nothing is stored, or an empty string is stored, the first listed method is used.
		if(TextUtils.isEmpty(name)){
			name = "支付宝";
		}
		return new PayMethod(name);
	}
	
	public void setDefaultPayMethod(PayMethod payMethod){
		// Only the name is stored, and getDefaultPayMethod rebuilds a PayMethod from it.
		SharedPreferencesCacheUtil.saveData(CACHE_KEY, payMethod.getName());
	}
}
