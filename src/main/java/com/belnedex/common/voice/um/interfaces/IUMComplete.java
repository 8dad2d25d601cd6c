/*
 * Callback contract: one method handing a UMUnderstanderResult to the implementer.
 */
package com.belnedex.common.voice.um.interfaces;

import com.belnedex.common.voice.um.bean.UMUnderstanderResult;

public interface IUMComplete {
	
	public void onResultDo(UMUnderstanderResult understanderResult);

}
