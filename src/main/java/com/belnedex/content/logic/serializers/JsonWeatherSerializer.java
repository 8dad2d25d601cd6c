/*
 * Follows the same contract as JsonSerializer, but the reply text is itself the payload rather
 * than an envelope. It is parsed directly, each item is bound to the constructor's class, and
 * success or failure shows only in the state code and message.
 */
package com.belnedex.content.logic.serializers;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.serializers.BaseSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JsonWeatherSerializer<T> extends BaseSerializer<T> {
	
	Class<?> m_cls;
	
	public JsonWeatherSerializer(Class<?> cls) {
		this.m_cls = cls;
	}

	@Override
	public Object serialize(List<UMBaseContentData> list) {
		return JSON.toJSONString(list);
	}

	@Override
	public Object serialize(Serializable data) {
		return JSON.toJSONString(data);
	}

	@Override
	public Object deserialize(Object data) {
		if (!(data instanceof String)) {
			throw new IllegalArgumentException("the param of JSON deserialize@Serializer operation must be instance of string...");
		}
		return deserialize((String)data);
	}
	
	public Object deserialize(String results) {
		ResponseData responseData = new ResponseData<UMBaseContentData>();
		try {
			//首先假设成功运行
			responseData.setState("000000");
			Object dataObj = JSON.parseObject(results);
			List dataList = new ArrayList<UMBaseContentData>();
			if (dataObj instanceof JSONArray) { //表明返回的是一个列表
				JSONArray dataArray=(JSONArray)dataObj;
				int size = dataArray.size();
				for (int i = 0; i <size; i++) {
					// Each element is re-read from its own JSON text into m_cls and cast to
					// UMBaseContentData; a failed cast is caught below.
					UMBaseContentData tempData = (UMBaseContentData) JSON.parseObject(dataArray.getJSONObject(i).toString(), m_cls);
					dataList.add(tempData);
				}
			} else if (dataObj instanceof JSONObject) {
				UMBaseContentData tempData = (UMBaseContentData) JSON.parseObject(dataObj.toString(), m_cls);
				dataList.add(tempData);
			}
			responseData.setData(dataList);
			
			if (TextUtils.isEmpty(results)) {
				responseData.setState("000000");
			}
		} catch (Exception e) {
			// On failure the state becomes an empty string and the data field is never set, since
			// setData comes after the parsing.
			responseData.setState("");
			responseData.setMsg("解析json失败");
		}
			
		return responseData;
	}

}
