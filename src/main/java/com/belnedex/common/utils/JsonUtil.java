package com.belnedex.common.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * fastjson conversions for cached beans. A text that does not parse is logged and gives an empty
 * list (Json2Lists) or null (Json2T).
 */
public class JsonUtil {

	private static final String TAG = "JsonUtil";

	public static String Object2Json(Object object) {
		return JSON.toJSONString(object);
	}

	public static <T> List<T> Json2Lists(String json, Class<T> clazz) {
		try {
			List<T> list = JSON.parseArray(json, clazz);
			if (list != null) {
				return list;
			}
		} catch (Exception e) {
			Log.e(TAG, "Json2Lists: " + e.getMessage());
		}
		return new ArrayList<T>();
	}

	public static <T> T Json2T(String json, Class<T> clazz) {
		try {
			return JSON.parseObject(json, clazz);
		} catch (Exception e) {
			Log.e(TAG, "Json2T: " + e.getMessage());
			return null;
		}
	}
}
