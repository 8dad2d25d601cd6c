package com.belnedex.common.ui.overscroll.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnedex.common.ui.overscroll.listener.HorizontalOverScrollBounceEffectDecorator;
import com.belnedex.common.ui.overscroll.listener.IOverScrollDecor;
import com.belnedex.common.ui.overscroll.listener.VerticalOverScrollBounceEffectDecorator;

/**
 * Sets up an appropriate over-scroll decor depending on the view type
 */
public class OverScrollDecoratorHelper {
    /** Vertical orientation of the view. */
    public static final int ORIENTATION_VERTICAL = 0;

    /** Horizontal orientation of the view. */
    public static final int ORIENTATION_HORIZONTAL = 1;

    /**
     * Returns an over-scroll decor for the generic view with the specified orientation.
     *
     * @param view View to be decorated.
     * @param orientation Either {@link OverScrollDecoratorHelper#ORIENTATION_VERTICAL} or {@link OverScrollDecoratorHelper#ORIENTATION_HORIZONTAL}.
     * @return over-scroll decor
     */
    public static IOverScrollDecor setUpStaticOverScroll(View view, int orientation) {
        // Any value other than 0 or 1 throws, so a caller's orientation must match these constants
        // exactly.
        switch (orientation) {
            case ORIENTATION_VERTICAL:
                // Static adapter: the view counts as being at both edges, so over-scroll engages
                // in either direction at any time.
                return new VerticalOverScrollBounceEffectDecorator(new StaticOverScrollDecorAdapter(view));

            case ORIENTATION_HORIZONTAL:
                return new HorizontalOverScrollBounceEffectDecorator(new StaticOverScrollDecorAdapter(view));

            default:
                // The message names the bad argument, not the value passed.
                throw new IllegalArgumentException("orientation");
        }
    }

    /**
     * Returns an over-scroll decor for the complex {@link RecyclerView}.
     *
     * @param recyclerView View to be decorated.
     * @param orientation Either {@link OverScrollDecoratorHelper#ORIENTATION_VERTICAL} or {@link OverScrollDecoratorHelper#ORIENTATION_HORIZONTAL}.
     * @return over-scroll decor
     */
    public static IOverScrollDecor setUpOverScroll(RecyclerView recyclerView, int orientation) {
        // Same orientation rule as setUpStaticOverScroll; only the adapter differs.
        switch (orientation) {
            case ORIENTATION_VERTICAL:
                // Here the RecyclerView adapter decides when the list is at an edge, so
                // over-scroll follows the real scroll position.
                return new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(recyclerView));

            case ORIENTATION_HORIZONTAL:
                return new HorizontalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(recyclerView));

            default:
                throw new IllegalArgumentException("orientation");
        }
    }
}
