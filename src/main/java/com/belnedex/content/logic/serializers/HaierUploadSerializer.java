/*
 * Turns an upload reply into a ResponseData that carries only a state and, on failure, a message.
 * The class given to the constructor is not used here. JsonSerializer's deserialize(Object)
 * dispatches to this override.
 */
package com.belnedex.content.logic.serializers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.haier.HaierUpload;
import com.belnedex.common.content.beans.param.ResponseData;

public class HaierUploadSerializer extends JsonSerializer {

	public HaierUploadSerializer(Class<?> cls) {
		super(cls);
	}

	@Override
	public Object deserialize(String results) {
		ResponseData responseData = new ResponseData<UMBaseContentData>();
		// Failure is the default: the state stays -100000 unless the reply parses and reports
		// success. An exception while parsing or reading the reply leaves no message.
		responseData.setState("-100000");
		try {
			HaierUpload upLoadState = JSON.parseObject(results,
					new TypeReference<HaierUpload>() {
			});
			if (upLoadState.isSuccess()) {
				responseData.setState("000000");
			} else {
				responseData.setMsg(upLoadState.getRetMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseData;
	}
}
