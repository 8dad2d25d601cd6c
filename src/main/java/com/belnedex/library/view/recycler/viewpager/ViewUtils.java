package com.belnedex.library.view.recycler.viewpager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Finds the child of a RecyclerView that sits at its centre.
 */
public class ViewUtils {

    /**
     * The child whose horizontal span holds the RecyclerView's centre; where none does (a gap),
     * the child whose centre is nearest. Null without children.
     */
    public static View getCenterXChild(RecyclerView recyclerView) {
        return getCenterChild(recyclerView, true);
    }

    /**
     * The child whose vertical span holds the RecyclerView's centre; where none does (a gap), the
     * child whose centre is nearest. Null without children.
     */
    public static View getCenterYChild(RecyclerView recyclerView) {
        return getCenterChild(recyclerView, false);
    }

    private static View getCenterChild(RecyclerView recyclerView, boolean horizontal) {
        int center = (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) / 2;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0, n = recyclerView.getChildCount(); i < n; i++) {
            View child = recyclerView.getChildAt(i);
            int start = horizontal ? child.getLeft() : child.getTop();
            int end = horizontal ? child.getRight() : child.getBottom();
            if (start <= center && end >= center) {
                return child;
            }
            int d = Math.abs((start + end) / 2 - center);
            if (d < best) {
                best = d;
                nearest = child;
            }
        }
        return nearest;
    }
}
