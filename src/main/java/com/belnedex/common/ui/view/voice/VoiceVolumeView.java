/*
 * Draws a round volume indicator: a white circle with a colored segment rising from the bottom,
 * sized by the angle computed from the last volume given to setVolume.
 */
package com.belnedex.common.ui.view.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class VoiceVolumeView extends View{

	private Paint m_Paint;
	private int color = 0xffe0dfe0;
	/**音量为30表示一圈*/
	private int i_MaxVolume = 30;
	private int i_Angle = 0;
	private int volume = 0;

	public VoiceVolumeView(Context context, AttributeSet attrs,int defStyle)
	{
		super(context, attrs,defStyle);
	}
	
	public VoiceVolumeView(Context context)
	{
		this(context, null);
	}
	
	public VoiceVolumeView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	/** 获取画笔, 默认白色 */
	public Paint getPaint() {
		if(m_Paint == null)
		{
			m_Paint = new Paint();
			m_Paint.setAntiAlias(true);
			m_Paint.setColor(Color.WHITE);
		}
		return m_Paint;
	}

	/**设置画笔颜色*/
	public void setPaintColor(int color)
	{
		getPaint().setColor(color);
	}

	/**设置圆环颜色*/
	public void setColor(int color)
	{
		this.color = color;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 白色圆底
		RectF f = new RectF(0, 0,  getWidth(), getHeight());
		setPaintColor(0xffffffff);
		// A corner radius of half the width makes a circle when the view is square.
		canvas.drawRoundRect(f, getWidth()/2, getWidth()/2, getPaint());
		// 以6点位置为中心, 按音量对应的角度绘制圆弧
		RectF arcRect = new RectF(-4,0,getWidth()+4,getHeight());
		setPaintColor(color);
		// The arc is centered on the 6 o'clock position: at 180 degrees the start is 0 and the
		// sweep covers the lower half. The paint keeps its default fill style, so the area up to
		// the chord is filled.
		canvas.drawArc(arcRect, 90 - i_Angle/2, i_Angle, false, getPaint());
	}

	/**设置音量*/
	public void setVolume(int volume)
	{
		this.volume = volume;
		// Integer math scaled to i_MaxVolume: volume 15 of 30 gives 15*360/30 = 180, half a
		// circle, and volume 45 gives 540, which is capped at 360.
		i_Angle = Math.min(360, volume*360/i_MaxVolume);
		invalidate();
	}

	/**设置最大音量*/
	public void setMaxVolume(int maxVolume)
	{
		// Clamped to at least 1 so setVolume never divides by zero.
		this.i_MaxVolume = Math.max(1, maxVolume);
	}
}
