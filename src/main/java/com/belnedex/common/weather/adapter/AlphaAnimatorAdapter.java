/*
 * Subclass of AnimatorAdapter that wraps another RecyclerView adapter but returns an empty
 * Animator array from getAnimators for every item view, so it supplies no animators of its own.
 */
package com.belnedex.common.weather.adapter;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AlphaAnimatorAdapter<T extends RecyclerView.ViewHolder> extends AnimatorAdapter<T> {

    public AlphaAnimatorAdapter(RecyclerView.Adapter<T> adapter, RecyclerView recyclerView) {
        super(adapter, recyclerView);
    }

    @NonNull
    @Override
    public Animator[] getAnimators(@NonNull View parent) {
        return new Animator[0];
    }
}
