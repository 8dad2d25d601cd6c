package com.belnedex.common.ui.overscroll.listener;

import android.view.View;

/**
 * Tells an over-scroll decorator which view it moves and whether that view's content is at its
 * very start or end, where a further drag becomes over-scroll.
 */
public interface IOverScrollDecoratorAdapter {

    View getView();

    /** True when the content cannot scroll further toward its start (top / left). */
    boolean isInAbsoluteStart();

    /** True when the content cannot scroll further toward its end (bottom / right). */
    boolean isInAbsoluteEnd();
}
