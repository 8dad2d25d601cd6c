/*
 * Recycler view binder contract for message lists, binding MessageInfo items, with no added
 * methods.
 */
package com.belnedex.model.message.view;

import com.belnedex.model.message.beans.response.MessageInfo;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

public interface IUMFetchMessageListViewBinder extends IRecyclerViewBinder<MessageInfo>{
}
