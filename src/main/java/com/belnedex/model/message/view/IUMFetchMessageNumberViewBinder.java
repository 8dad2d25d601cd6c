/*
 * View binder contract for message counts, typed on ResponseMessageNumber, adding no methods.
 */
package com.belnedex.model.message.view;

import com.belnedex.model.message.beans.response.ResponseMessageNumber;
import com.belnedex.mvp.binder.IUmViewBinder;

public interface IUMFetchMessageNumberViewBinder extends IUmViewBinder<ResponseMessageNumber> {
}
