package com.belnedex.common.voice.ifly.interfaces;

import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;

/**
 * 意图理解统一接口
 */
public interface IIflyUnderstander {
	/**
	 * 通用转换接口
	 * @return	返回相应的意图理解语义结果
	 */
	public UMBaseUnderstanderData toUMUnderstanderData();

}
