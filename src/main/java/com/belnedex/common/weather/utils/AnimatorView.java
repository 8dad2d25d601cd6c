/*
 * Fades a list of views in one after another. Callers add views, then call startAnimator, which
 * hides each view and schedules its fade. This object is the listener for every fade, so a start
 * shows that view, and a cancel on any one view shows all views at full opacity and empties the
 * list.
 */
package com.belnedex.common.weather.utils;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimatorView implements ViewPropertyAnimatorListener {
    int position;
    List<View> viewList = new ArrayList<View>();

    public void addView(View view) {
        if (view == null) {
            return;
        }
        viewList.add(view);
    }

    public void removeView(View view) {
        viewList.remove(view);
    }

    public View getLastView() {
        int size = viewList.size();
        if (size == 0)
            return null;
        return viewList.get(size - 1);
    }

    public void startAnimator() {
        for (int i = 0; i < viewList.size(); i++) {
            final View view = viewList.get(i);
            // Each view is hidden and made transparent before its delayed start so it does not
            // appear at full opacity while waiting; onAnimationStart makes it visible again.
            view.setVisibility(View.INVISIBLE);
            ViewCompat.setAlpha(view, 0);
            // Starts are staggered by 100 ms per index and each fade lasts 200 ms, so the third
            // view (i = 2) starts at 200 ms and is fully shown at 400 ms.
            ViewCompat.postOnAnimationDelayed(view, new Runnable() {
                @Override
                public void run() {
                    ViewCompat.animate(view)
                            .alpha(1)
                            .setDuration(200)
                            .setListener(AnimatorView.this)
                            .start();
                }
            }, i * 100);
        }
    }

    private void startAnimator(int position) {
        this.position = position;
        if (position < viewList.size()) {
            View view = viewList.get(position);
            ViewCompat.animate(view)
                    .alpha(1)
                    .setListener(AnimatorView.this)
                    .setDuration(40)
                    .start();
        } else {
            viewList.clear();
        }
    }

    @Override
    public void onAnimationStart(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {

    }

    @Override
    public void onAnimationCancel(View view) {
        for (View v : viewList) {
            v.setVisibility(View.VISIBLE);
            ViewCompat.setAlpha(v, 1);
        }
        viewList.clear();
    }
}
