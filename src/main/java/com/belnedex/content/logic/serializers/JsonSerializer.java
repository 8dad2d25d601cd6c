/*
 * Converts between content objects and JSON text with fastjson. Serializing writes the list or
 * object as a JSON string. Deserializing takes a String, reads the response envelope, then
 * rebuilds the envelope's data field as a list of instances of the class given to the constructor.
 */
package com.belnedex.content.logic.serializers;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.serializers.BaseSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JsonSerializer<T> extends BaseSerializer<T> {
	
	Class<?> m_cls;
	
	public JsonSerializer(Class<?> cls) {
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
		// Only text is accepted; any other input, null included, throws IllegalArgumentException
		// instead of returning an error response.
		if (!(data instanceof String)) {
			throw new IllegalArgumentException("the param of JSON deserialize@Serializer operation must be instance of string...");
		}
		return deserialize((String)data);
	}
	
	public Object deserialize(String results) {
		ResponseData responseData = new ResponseData<UMBaseContentData>();
		try {
			responseData = JSON.parseObject(results, new TypeReference<ResponseData<Object>>() {});
			if (responseData == null) {
				// fastjson returns null for empty input, so an empty envelope is used instead and
				// the later steps still run.
				responseData = new ResponseData<UMBaseContentData>();
			}
			
			Object dataObj = responseData.getData();
			List dataList = new ArrayList<UMBaseContentData>();
			// The raw data is replaced by a new list before it is examined, so null or scalar data
			// ends as an empty list. Data [{…},{…}] becomes two items and {…} becomes one.
			responseData.setData(dataList);
			
			if (dataObj instanceof JSONArray) { //表明返回的是一个列表
				JSONArray jsonArray = (JSONArray)dataObj;
				String jsonList = jsonArray.toString();
				// The array is written back to text and parsed again so fastjson binds each
				// element to m_cls.
				List<?> tempList = JSON.parseArray(jsonList, m_cls);
				dataList.addAll(tempList);
			} else if (dataObj instanceof JSONObject) {
				JSONObject jsonObject = (JSONObject)dataObj;
				String jsonStr = jsonObject.toString();
				
				UMBaseContentData tempData = (UMBaseContentData) JSON.parseObject(jsonStr, m_cls);
				dataList.add(tempData);
			}
			
			if (TextUtils.isEmpty(results)) {
				responseData.setState("000000");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			
			Log.i("------->", e.toString(), e);
			
			// If the envelope had already parsed, its other fields are kept and only state and msg
			// are overwritten.
			responseData.setState("000001");
			responseData.setMsg("解析json失败");
		}
		
		
		
		return responseData;
	}

}
