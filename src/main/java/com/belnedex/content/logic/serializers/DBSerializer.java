/*
 * Performs no conversion: both serialize overloads and deserialize return their argument
 * unchanged, so callers get back the same object they passed in.
 */
package com.belnedex.content.logic.serializers;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.serializers.BaseSerializer;

import java.io.Serializable;
import java.util.List;

public class DBSerializer<T> extends BaseSerializer<T> {

	@Override
	public Object serialize(List<UMBaseContentData> list) {
		return list;
	}

	@Override
	public Object serialize(Serializable data) {
		return data;
	}

	@Override
	public Object deserialize(Object data) {
		return data;
	}

}
