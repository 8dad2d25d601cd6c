/*
 * Draws a white rounded background with a filled segment in the chosen colour that grows from the
 * bottom as the volume rises. setVolume turns a reading into an angle relative to i_MaxVolume and
 * invalidates the view. onDraw then paints the background and the segment, switching the shared
 * paint's colour between the two.
 */
package com.belnedex.common.ui._new.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 语音识别时的内部声音大小
 */
public class VoiceVolumeView extends View {
	private Paint m_Paint;
	private int color=0xffe0e0e0;
	private int i_MaxVolume=30;
	private int i_Angle=0;
	private int volume=0;
	
	public VoiceVolumeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	
	}
		
	public VoiceVolumeView(Context context) {
		this(context, null);
	}


	public VoiceVolumeView(Context context, AttributeSet attrs) {
	    this(context, attrs, 0);
	}
	
	
	public Paint getPaint() {
		if(m_Paint==null){
			m_Paint=new Paint();
			m_Paint.setAntiAlias(true);
			m_Paint.setColor(0xFFFFFFFF);
		}
		
		return m_Paint;
	}
	
	public void setPaintColor(int color){
		getPaint().setColor(color);
	}

	
	public void setColor(int color) {
		this.color = color;
		
		invalidate();
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		//绘制底部圆角背景
		RectF rect_fs=new RectF(0, 0, getWidth(), getHeight());
		// The paint colour is reset on every draw because the segment below switches it to color.
		setPaintColor(0xFFFFFFFF);
		canvas.drawRoundRect(rect_fs, getWidth()/2, getWidth()/2, getPaint());
		
		//绘制音量弧形
		RectF rect_Angle=new RectF(-4, 0, getWidth()+4, getHeight());
		setPaintColor(color);
		// Centring the sweep on 90 degrees (the bottom) makes it grow evenly to both sides; 180
		// degrees spans 0 to 180, the lower half.
		canvas.drawArc(rect_Angle, 90 - i_Angle / 2, i_Angle,
				false, getPaint());
	}	
	
	/**
	 * 改变震动图像
	 * @param volume 当前音量
	 */
	public void setVolume(int volume){
		this.volume=volume;
		// Scales the reading against i_MaxVolume and caps it at a full circle: with a maximum of
		// 30, a volume of 15 gives 180 and a volume of 45 gives 360.
		i_Angle=Math.min(360, volume * 360 / i_MaxVolume);
		
		invalidate();
	}
	
	/**
	 * 设置最大值
	 */
	public void setMaxVolume(int maxVolume){
		// Kept at least 1 so the division in setVolume is never by zero; the new maximum takes
		// effect on the next setVolume call.
		this.i_MaxVolume=Math.max(1, maxVolume);
	}
	
}
