package com.belnedex.common.content.beans.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The cloud's request envelope {"header","data","sign","offset","pageSize"}; UMHttpDao posts it
 * as JSON. The page is offset (first row, from 0) and pageSize (0: not paged).
 */
public class RequestData<T> implements Serializable {
	private RequestHeader header;
	private T data;
	private String sign;
	private int offset;
	private int pageSize;

	/**
	 * Signs header and data: the MD5 (hex) of their JSON text.
	 */
	public void calcSign() {
		try {
			String text = JSON.toJSONString(header) + JSON.toJSONString(data);
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			sign = String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public RequestHeader getHeader() {
		return header;
	}

	public void setHeader(RequestHeader header) {
		this.header = header;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
