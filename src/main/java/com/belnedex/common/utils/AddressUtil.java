package com.belnedex.common.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressUtil {

	public static boolean verifyUserName(String name) {
		if (TextUtils.isEmpty(name)) {
			ToastMng.getInstance().showToast("名称不能为空");
			return false;
		} else if(name.length()>10 || name.length()<2){
			ToastMng.getInstance().showToast("名称长度必须在2-10之间");
			return false;
		}
		return true;
	}
	//手机号码
	 private static final String  PHONE_MATCH = "^0?1[3-9]\\d{9}$";
	public static boolean verifyPhone(String number) {
		if (TextUtils.isEmpty(number)) {
				ToastMng.getInstance().showToast("电话不能为空");
			return false;
		} else if (!isNumeric(number)) {
			ToastMng.getInstance().showToast("电话只能为数字");
			return false;
		}else if (!Pattern.compile(PHONE_MATCH).matcher(number).matches()) {
			ToastMng.getInstance().showToast("请输入正确的手机号码");
			return false;
		}
		return true;
	}
	public static boolean verifyTelPhone(String number) {
		if (TextUtils.isEmpty(number)) {
				ToastMng.getInstance().showToast("电话不能为空");
			return false;
		} else if (!isNumeric(number)) {
			ToastMng.getInstance().showToast("电话只能为数字");
			return false;
		}
		return true;
	}
	public static boolean verifyProvince(String province){
		if (TextUtils.isEmpty(province)) {
				ToastMng.getInstance().showToast("省不能为空");
			return false;
		}
		return true;
	}
	public static boolean verifyCity(String city){
		if (TextUtils.isEmpty(city)) {
				ToastMng.getInstance().showToast("市不能为空");
			return false;
		}
		return true;
	}
	public static boolean verifyArea(String area){
		if (TextUtils.isEmpty(area)) {
				ToastMng.getInstance().showToast("区不能为空");
			return false;
		}
		return true;
	}
	public static boolean verifyAddress(String address){
		if (TextUtils.isEmpty(address)) {
				ToastMng.getInstance().showToast("地址不能为空");
			return false;
		}else if (address.length()>50 || address.length()<5) {
				ToastMng.getInstance().showToast("地址长度必须在5-50之间");
			return false;
		}
		return true;
	}

	public static boolean verifyRemark(String remark){
		if (TextUtils.isEmpty(remark)) {
			return true;
		} else if(remark.length()>10){
			ToastMng.getInstance().showToast("备注不能超过10个字符");
			return false;
		}
		return true;
	}

 	public static boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("^[0-9]*$");
		Matcher isNum = pattern.matcher(str);
		return isNum.matches();
	}
}
