package com.belnedex.common.content.serializers;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.io.Serializable;
import java.util.List;

/**
 * Base of the serializers in content.logic.serializers (JSON, weather, DB pass-through).
 */
public abstract class BaseSerializer<T> implements ISerializer<T> {

	@Override
	public abstract Object serialize(Serializable data);

	@Override
	public abstract Object serialize(List<UMBaseContentData> list);

	@Override
	public abstract Object deserialize(Object data);
}
