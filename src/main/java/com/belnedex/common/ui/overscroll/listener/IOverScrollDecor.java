package com.belnedex.common.ui.overscroll.listener;

/**
 * An over-scroll effect set up on a view (see OverScrollDecoratorHelper); it stays on the view
 * for the view's life.
 */
public interface IOverScrollDecor {
}
