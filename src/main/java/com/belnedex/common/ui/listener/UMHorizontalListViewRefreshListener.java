/*
 * Callback asking the implementer to load the next page of data.
 */
package com.belnedex.common.ui.listener;

public interface UMHorizontalListViewRefreshListener {
    void onLoadNextPage();
}
