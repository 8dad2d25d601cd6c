package com.belnedex.library.view.recycler.listener;

/**
 * Asks for the next page of a list: offset is the index of the first item wanted.
 */
public interface ILoadMoreListener {
    void onLoadMore(int offset, int pageSize);
}
