/*
 * Callback carrying the keyword when a search action is triggered.
 */
package com.belnedex.common.ui.listener;

public interface IUMSearchListener {
    void onSearchClicked(String keyword);
}
