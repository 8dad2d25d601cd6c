/*
 * Draws text with an outline by keeping a hidden second TextView built from the same attributes
 * and painting it with a 4 pixel stroke in strokeColor (attribute n_stroke_color, white by
 * default). Measuring, layout and layout params are mirrored onto it, and its text is synced
 * during measuring. It is drawn first, so this view's normal fill lands on top of the outline.
 */
package com.belnedex.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedex.common.ui.R;

public class StrokeTextView extends TextView {

	private TextView borderText = null;
	private int strokeColor = Color.WHITE;

	public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		borderText = new TextView(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
		strokeColor = typedArray.getColor(R.styleable.StrokeTextView_n_stroke_color, Color.WHITE);
		typedArray.recycle();
		init();
	}

	public StrokeTextView(Context context) {
		this(context, null);
	}

	public StrokeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Gravity is copied only once, here; later gravity changes on this view are not passed to the
	 * outline view.
	 */
	public void init() {
		TextPaint tp = borderText.getPaint();
		tp.setStrokeWidth(4);
		tp.setStyle(Paint.Style.STROKE);
		borderText.setTextColor(strokeColor);
		borderText.setGravity(getGravity());
	}

	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		borderText.setLayoutParams(params);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		CharSequence borderTextValue = borderText.getText();
		// Text is synced here rather than in setText; a change triggers a redraw so that the
		// outline matches the fill.
		if (borderTextValue == null || !borderTextValue.equals(this.getText())) {
			borderText.setText(this.getText());
			this.postInvalidate();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		borderText.measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		borderText.layout(left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		borderText.draw(canvas);
		super.onDraw(canvas);
	}
}
