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
        int center = recyclerView.getWidth() / 2;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0, n = recyclerView.getChildCount(); i < n; i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getLeft() <= center && child.getRight() >= center) {
                return child;
            }
            int d = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (d < best) {
                best = d;
                nearest = child;
            }
        }
        return nearest;
    }

    /**
     * The child whose vertical span holds the RecyclerView's centre; where none does (a gap), the
     * child whose centre is nearest. Null without children.
     */
    public static View getCenterYChild(RecyclerView recyclerView) {
        int center = recyclerView.getHeight() / 2;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0, n = recyclerView.getChildCount(); i < n; i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getTop() <= center && child.getBottom() >= center) {
                return child;
            }
            int d = Math.abs((child.getTop() + child.getBottom()) / 2 - center);
            if (d < best) {
                best = d;
                nearest = child;
            }
        }
        return nearest;
    }
}
