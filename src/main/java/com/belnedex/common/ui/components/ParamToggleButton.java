/*
 * Toggle button that animates its own layout width to 48 px when checked and 32 px when not.
 */
package com.belnedex.common.ui.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ToggleButton;

public class ParamToggleButton extends ToggleButton {

	public ParamToggleButton(Context context) {
		super(context);
	}

	public ParamToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ParamToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Property accessors for the name "paramWidth", which ObjectAnimator uses through reflection;
	 * both assume layout params are already set.
	 */
	public int getParamWidth() {
		return this.getLayoutParams().width;
	}

	public void setParamWidth(int width) {
		ViewGroup.LayoutParams param = this.getLayoutParams();
		param.width = width;
		// Reassigning the params makes the layout apply the new width.
		this.setLayoutParams(param);
	}

	public void setParamChecked(boolean checked) {
		setChecked(checked);
		ObjectAnimator animator = null;
		// Reads the state back after setChecked, so the target width follows the state actually
		// stored.
		if (isChecked()) {
			animator = ObjectAnimator.ofInt(this, "paramWidth", 48);
		} else {
			animator = ObjectAnimator.ofInt(this, "paramWidth", 32);
		}
		animator.setDuration(50);
		animator.start();
	}
}
