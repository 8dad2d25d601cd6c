/*
 * Over-scroll adapter that wraps a view unchanged for content that does not scroll by itself.
 */
package com.belnedex.common.ui.overscroll.adapter;

import android.view.View;

import com.belnedex.common.ui.overscroll.listener.IOverScrollDecoratorAdapter;

public class StaticOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    protected final View mView;

    public StaticOverScrollDecorAdapter(View view) {
        mView = view;
    }

    @Override
    public View getView() {
        return mView;
    }

    /**
     * Both edge checks return true, so the view counts as being at its start and its end at once.
     */
    @Override
    public boolean isInAbsoluteStart() {
        return true;
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return true;
    }
}
