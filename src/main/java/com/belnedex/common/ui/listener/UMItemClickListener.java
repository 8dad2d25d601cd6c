/*
 * Callback receiving the clicked item as an untyped Object.
 */
package com.belnedex.common.ui.listener;

public interface  UMItemClickListener {
    void onItemClick(Object obj);
}
