/*
 * View binder contract for group message counts, typed on ResponseGroupMessageNumber, with no
 * methods of its own.
 */
package com.belnedex.model.message.view;

import com.belnedex.model.message.beans.response.ResponseGroupMessageNumber;
import com.belnedex.mvp.binder.IUmViewBinder;

public interface IUMFetchGroupMessageNumberViewBinder extends IUmViewBinder<ResponseGroupMessageNumber> {
}
