package com.belnedex.common.ui.overscroll.listener;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Bounce over-scroll on one axis: a drag past the start or the end of the content (as the adapter
 * tells) moves the whole view along, at a fraction of the finger's way, and on release the view
 * springs back to its place. Drags within the content are left to the view.
 */
public abstract class OverScrollBounceEffectDecoratorBase implements IOverScrollDecor, View.OnTouchListener {
    /** The view follows the finger at this fraction of its way. */
    protected static final float DRAG_RATIO = 0.5f;
    protected static final int BOUNCE_BACK_DURATION = 300;

    protected final IOverScrollDecoratorAdapter mAdapter;
    private float mLastPos;
    /** Current over-scroll offset: above 0 past the start, below 0 past the end, 0 none. */
    private float mOffset;
    private ObjectAnimator mBounceBack;

    public OverScrollBounceEffectDecoratorBase(IOverScrollDecoratorAdapter adapter) {
        mAdapter = adapter;
        View view = adapter.getView();
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setOnTouchListener(this);
    }

    /** The touch position on this decorator's axis, in screen coordinates. */
    protected abstract float getPosition(MotionEvent event);

    /** The view's translation property on this decorator's axis ("translationX" / "translationY"). */
    protected abstract String getTranslationProperty();

    protected abstract void setTranslation(View view, float offset);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastPos = getPosition(event);
                if (mBounceBack != null && mBounceBack.isRunning()) {
                    mBounceBack.cancel();
                }
                mOffset = 0;
                setTranslation(v, 0);
                return false;

            case MotionEvent.ACTION_MOVE: {
                float pos = getPosition(event);
                float delta = pos - mLastPos;
                mLastPos = pos;
                if (mOffset == 0) {
                    // not over-scrolling yet: only a drag away from an edge the content sits at
                    if ((delta > 0 && mAdapter.isInAbsoluteStart()) || (delta < 0 && mAdapter.isInAbsoluteEnd())) {
                        mOffset = delta * DRAG_RATIO;
                        setTranslation(v, mOffset);
                        return true;
                    }
                    return false;
                }
                float next = mOffset + delta * DRAG_RATIO;
                if ((mOffset > 0 && next <= 0) || (mOffset < 0 && next >= 0)) {
                    // dragged back to the rest place: the content scrolls again
                    next = 0;
                }
                mOffset = next;
                setTranslation(v, mOffset);
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOffset != 0) {
                    mOffset = 0;
                    mBounceBack = ObjectAnimator.ofFloat(v, getTranslationProperty(), 0f);
                    mBounceBack.setDuration(BOUNCE_BACK_DURATION);
                    mBounceBack.setInterpolator(new DecelerateInterpolator());
                    mBounceBack.start();
                    return true;
                }
                return false;

            default:
                return false;
        }
    }
}
