/*
 * Adapts the DAO base to a database back end. Params are wrapped in a DBRequestData carrying
 * offset and count, and each request type maps to a fixed lowercase operator id. The serializer,
 * request dispatch and param building are left to subclasses.
 */
package com.belnedex.common.content.dao;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.DBRequestData;

import java.io.Serializable;

public abstract class UMDBDao<T extends UMBaseContentData> extends
		IUMBaseDAO<T> {

	@Override
	protected Serializable serializeParam(Object param, int offset, int count) {
		DBRequestData requestData = new DBRequestData();
		requestData.setOffset(offset);
		requestData.setCount(count);
		requestData.setData(param);
		return requestData;
	}
	@Override
	protected String getOperatorId(RequestType type,Object data){
		String operatorId = "";
		switch (type) {
		case Fetch:
			operatorId = "fetch";
			break;
		case Update:
			operatorId = "update";
			break;
		case Add:
			operatorId = "add";
			break;
		case Remove:
			operatorId = "remove";
			break;
		default:
			break;
		}
		return operatorId;
	}
	
}
