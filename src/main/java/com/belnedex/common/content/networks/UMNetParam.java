/*
 * Carries what one POST request needs: URL, parameter map, optional headers, tag, timeout and a
 * retry flag. Each of the other constructors chains to the three-argument one.
 */
package com.belnedex.common.content.networks;

import java.util.HashMap;
import java.util.Map;

public class UMNetParam
{
	public int timeoutMs;
	public String mUrl;
	/**
	 * Non-null after construction: a null argument is replaced by an empty HashMap, and a given
	 * map is kept by reference.
	 */
	public Map<String, String> mParam;
	/**
	 * Null means requests send Volley's default headers.
	 */
	public Map<String, String> mHeader;
	public String mTag;
	public boolean mNeedRetry = true;
	public UMNetParam(String url, Map<String, String> param, String tag) {
		mUrl = url;
		if (param == null) {
			mParam = new HashMap<String, String>();
		}
		else {
			mParam = param;
		}
		mTag = tag;
	}
	public UMNetParam(String url, Map<String, String> param,  Map<String, String> headers, String tag) {
		this(url, param, tag);
		mHeader = headers;
	}
	public UMNetParam(String url, Map<String, String> param, String tag, boolean needRetry) {
		this(url, param, tag);
		mNeedRetry = needRetry;
	}
	public UMNetParam(String url, Map<String, String> param, String tag, boolean needRetry ,int timeOut) {
		this(url, param, tag);
		mNeedRetry = needRetry;
		timeoutMs = timeOut;
	}
	/**
	 * Returns this so calls chain, e.g. addParam("a","1").addParam("b","2").
	 */
	public UMNetParam addParam(String key, String value) {
		if (mParam == null) {
			mParam = new HashMap<String, String>();
		}
		mParam.put(key, value);
		return this;
	}
	public UMNetParam clearParam() {
		mParam.clear();
		return this;
	}
	public void setUrl(String url) {
		this.mUrl = url;
	}
	public void cleanupParam()
	{
		this.mParam.clear();
	}


}
