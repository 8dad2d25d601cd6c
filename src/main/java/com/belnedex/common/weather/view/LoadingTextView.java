/*
 * Animates trailing dots on a TextView: one shared runnable appends a dot per tick and strips
 * "..." once present, then reposts itself every mDuring milliseconds. Visibility changes and
 * window attach or detach start or stop that loop.
 */
package com.belnedex.common.weather.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

public class LoadingTextView extends TextView {

	private long mDuring = 400;
	private Runnable mRunnable;

	public LoadingTextView(Context context) {
		this(context, null);
	}

	public LoadingTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadingTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Runnable getRunnable() {
		// Created lazily and reused, so removeCallbacks finds the same instance that was posted.
		if (mRunnable == null) {
			mRunnable = new Runnable() {
				@Override
				public void run() {
					String currentText = getText().toString();
					// Example cycle: "Wait", "Wait.", "Wait..", "Wait...", then back to "Wait".
					if (currentText.contains("...")) {
						currentText = currentText.replace("...", "");
					} else {
						currentText = currentText + ".";
					}
					setText(currentText);
					postDelayed(this, mDuring);
				}
			};
		}
		return mRunnable;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}

	public void setDuring(long during) {
		this.mDuring = during;
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		switch (visibility) {
			case VISIBLE:
				// Removing first keeps a single pending loop; posting twice would tick twice per
				// interval.
				removeCallbacks(getRunnable());
				postDelayed(getRunnable(), mDuring);
				break;
			case GONE:
			case INVISIBLE:
				removeCallbacks(getRunnable());
				break;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		removeCallbacks(getRunnable());
		postDelayed(getRunnable(), mDuring);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		removeCallbacks(getRunnable());
	}
}
