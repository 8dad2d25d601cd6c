/*
 * Draws a pill-shaped freshness bar whose filled length and colour come from the ratio of
 * remaining days to shelf-life days. Base colours are stored as HSV triples, and initColor blends
 * them into FRESH_COLOR, from red through orange to green as the ratio rises. Callers pass days
 * through setDays, which recomputes the colour and redraws. onDraw paints a full-width background
 * and then the fresh portion over it.
 */
package com.belnedex.common.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FoodFreshBar extends View {

	// 绿色
	private float[] COLOR_GREEN = new float[3];
	// 橙色
	private float[] COLOR_ORANGE = new float[3];
	// 红色
	private float[] COLOR_RED = new float[3];
	// 灰色
	private float[] COLOR_GREY = new float[3];
	private float[] COLOR_DARK = new float[3];

	/**
	 * Points at one of the colour arrays rather than copying it, so later edits to that array also
	 * change the background.
	 */
	private float[] BACKGROUND_COLOR;

	private float[] FRESH_COLOR = new float[3];

	private Paint paint = new Paint();

	private float leftDay = 0;

	private float shelfDay = 1;

	public FoodFreshBar(Context context) {
		this(context, null);
	}

	public FoodFreshBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FoodFreshBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initData();
	}

	public void initData() {
		Color.RGBToHSV(133, 208, 77, COLOR_GREEN);
		Color.RGBToHSV(246, 146, 30, COLOR_ORANGE);
		Color.RGBToHSV(236, 28, 36, COLOR_RED);
		Color.RGBToHSV(221, 221, 221, COLOR_GREY);
		Color.RGBToHSV(73, 73, 73, COLOR_DARK);
		// Must follow the base colours, because it blends from them.
		initColor();
	}

	public void updateColor() {
		Color.RGBToHSV(0, 232, 211, COLOR_GREEN);
		Color.RGBToHSV(0, 232, 211, COLOR_ORANGE);
		Color.RGBToHSV(234, 36, 36, COLOR_RED);
		Color.RGBToHSV(221, 221, 221, COLOR_GREY);
		Color.RGBToHSV(198, 198, 198, COLOR_DARK);
		initColor();
	}

	/**
	 * Ratio t is leftDay/shelfDay; t up to 0.5 blends red toward orange, t up to 1 blends orange
	 * toward green, and an expired item shows grey on the dark background.
	 */
	public void initColor() {
		BACKGROUND_COLOR = COLOR_GREY;
		if (leftDay <= 0) {
			FRESH_COLOR[0] = COLOR_GREY[0];
			FRESH_COLOR[1] = COLOR_GREY[1];
			FRESH_COLOR[2] = COLOR_GREY[2];
			BACKGROUND_COLOR = COLOR_DARK;
		} else if (leftDay <= shelfDay / 2) {
			FRESH_COLOR[0] = COLOR_RED[0] + (COLOR_ORANGE[0] + 360 - COLOR_RED[0]) * 2 * leftDay / shelfDay - 360;
			FRESH_COLOR[1] = COLOR_RED[1] + (COLOR_ORANGE[1] - COLOR_RED[1]) * 2 * leftDay / shelfDay;
			FRESH_COLOR[2] = COLOR_RED[2] + (COLOR_ORANGE[2] - COLOR_RED[2]) * 2 * leftDay / shelfDay;
		} else if (leftDay <= shelfDay) {
			FRESH_COLOR[0] = (float) (COLOR_ORANGE[0] + (COLOR_GREEN[0] - COLOR_ORANGE[0]) * 2 * (leftDay / shelfDay - 0.5));
			FRESH_COLOR[1] = (float) (COLOR_ORANGE[1] + (COLOR_GREEN[1] - COLOR_ORANGE[1]) * 2 * (leftDay / shelfDay - 0.5));
			FRESH_COLOR[2] = (float) (COLOR_ORANGE[2] + (COLOR_GREEN[2] - COLOR_ORANGE[2]) * 2 * (leftDay / shelfDay - 0.5));
		} else {
			FRESH_COLOR[0] = COLOR_GREEN[0];
			FRESH_COLOR[1] = COLOR_GREEN[1];
			FRESH_COLOR[2] = COLOR_GREEN[2];
		}
	}

	public void setDays(int left_days, int shelf_days) {
		// With one day left and a short shelf life, shelf becomes 3, so t=1/3 falls in the
		// red-orange range and the bar fills a third.
		if (left_days == 1 && 3 > shelf_days) {
			shelf_days = 3;
		}
		this.leftDay = left_days;
		this.shelfDay = shelf_days;
		initColor();
		invalidate();
	}

	public int getColor() {
		return Color.HSVToColor(FRESH_COLOR);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawFresh(canvas, BACKGROUND_COLOR, 0, 0, getWidth(), getHeight());
		float nowWidth = 0;
		// Fill width is leftDay/shelfDay of the width, clamped to at least 3 px and at most the
		// full width; zero days gives a 3 px sliver, and negative days give none.
		if (leftDay > 0) {
			if (shelfDay > 0) {
				nowWidth = leftDay * getWidth() / shelfDay;
				nowWidth = Math.max(3, nowWidth);
				nowWidth = Math.min(nowWidth, getWidth());
			}
		} else if (leftDay == 0) {
			nowWidth = 3;
		}
		drawFresh(canvas, FRESH_COLOR, 0, 0, nowWidth, getHeight());
	}

	private void setPaint(float[] color) {
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.HSVToColor(color));
	}

	private void drawFresh(Canvas canvas, float[] freshColor, float left, float top, float right, float bottom) {
		setPaint(freshColor);
		RectF rect = new RectF(left, top, right, bottom);
		// A corner radius of half the height makes the ends fully rounded.
		float round = (bottom - top) / 2;
		canvas.drawRoundRect(rect, round, round, paint);
	}

}
