/*
 * View binder contract for message removal results, typed on UMBaseContentData, adding no methods.
 */
package com.belnedex.model.message.view;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.mvp.binder.IUmViewBinder;

public interface IUMRemoveMessageViewBinder extends IUmViewBinder<UMBaseContentData>{
}
