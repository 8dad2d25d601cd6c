/*
 * Draws solid dividers between the items of a RecyclerView: horizontal bars below each child for
 * vertical lists, or vertical bars to the right of each child otherwise. getItemOffsets reserves
 * the gap and onDraw paints into it, both sized from setRect and colored via setColor. Sizes start
 * at zero, so nothing is reserved or painted until setRect gives positive values.
 */
package com.belnedex.common.weather.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    private int mWidth = 0;
    private int mHeight = 0;
    private int mOrientation;
    private Paint mPaint = new Paint();

    public ItemDividerDecoration(int orientation) {
        setOrientation(orientation);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setRect(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void setOrientation(int orientation) {
        // Any value other than the two LinearLayoutManager constants falls back to HORIZONTAL.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            mOrientation = LinearLayoutManager.HORIZONTAL;
        } else {
            mOrientation = orientation;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // The bar runs from the left padding to mWidth, capped at the inner right edge; with
        // mWidth 300 in a 1080-wide parent with 20 right padding, right is 300.
        final int right = Math.min(mWidth, parent.getWidth() - parent.getPaddingRight());
        final int childCount = parent.getChildCount();

        // Stops before the last attached child, so no bar is drawn after it; with zero or one
        // child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mHeight;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = Math.min(mHeight, parent.getHeight() - parent.getPaddingBottom());
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mWidth;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last one included, gets mHeight of space below it, even though
            // drawVertical leaves the space after the last child unpainted.
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, mWidth, 0);
        }
    }

}
