/*
 * Long-click callback with the item, plus a setter for position and ids.
 */
package com.belnedex.common.ui.listener;

public interface  UMItemLongClickListener {
    void onLongItemClick(Object obj);
    void setposin(int position,int Id,long id);
}
