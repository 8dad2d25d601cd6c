package com.belnedex.common.content.serializers;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.io.Serializable;
import java.util.List;

/**
 * Turns a DAO's request into what its transport sends (serialize) and the transport's answer
 * into a ResponseData (deserialize). T is the bean type the DAO delivers.
 */
public interface ISerializer<T> {
	public Object serialize(Serializable data);

	public Object serialize(List<UMBaseContentData> list);

	public Object deserialize(Object data);
}
