/*
 * Draws a countdown ring whose swept angle grows from 0 to 360 degrees over a set duration, then
 * signals that it is full. An ObjectAnimator drives the "time" property by calling setTime, each
 * call triggers a redraw, and onDraw reports the end to the VoiceTimeListener once the angle
 * reaches 360.
 */
package com.belnedex.common.ui.view.voice;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belnedex.common.ui.listener.VoiceTimeListener;

/**
 * 自定义时间的View
 */
public class VoiceTimeView extends View{

	private final String TAG = VoiceTimeView.class.getSimpleName();
	private static final int ONE_SECOND = 1000;
	
	private Paint m_Paint;
	/** 时间的变量
	 *  即圆环已绘制的角度(0~360)
	 */
	private int time = 0;
	private ObjectAnimator m_ObjectAnimator;
	/**计时完成监听*/
	private VoiceTimeListener m_VoiceTimeListener;
	/**圆环的记时时长*/
	private int i_DuringTime = 5*ONE_SECOND;


	public VoiceTimeView(Context context, AttributeSet attrs,int defStyle)
	{
		super(context, attrs,defStyle);
	}
	
	public VoiceTimeView(Context context)
	{
		this(context, null);
	}
	
	public VoiceTimeView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}


	/**获取时间数*/
	public int getTime() {
		return time;
	}

	/**设置时间数*/
	public void setTime(int time) {
		this.time = time;
		invalidate();
	}

	public void setColor(int color)
	{
		getPaint().setColor(color);
		invalidate();
	}

	/**设置记时时长*/
	public void setDuringTime(int time)
	{
		// Takes seconds: setDuringTime(8) gives 8000 ms, and the cached animator is updated as
		// well.
		i_DuringTime = time*ONE_SECOND;
		getObjectAnimator().setDuration(i_DuringTime);
	}

	public void setVoiceTimeListener(VoiceTimeListener timeListener)
	{
		m_VoiceTimeListener = timeListener;
	}

	/**获取动画*/
	public ObjectAnimator getObjectAnimator()
	{
		if(m_ObjectAnimator == null)
		{
			// The property name "time" requires the public setTime(int) setter; halfway through a
			// 5000 ms run the value is about 180, which draws half a ring.
			m_ObjectAnimator = ObjectAnimator.ofInt(this,"time", new int[]{0,360});
			m_ObjectAnimator.setDuration(i_DuringTime);
		}
		return m_ObjectAnimator;
	}

	/**开始计时*/
	public void startTimeCount()
	{
		getObjectAnimator().start();
	}

	/**取消计时*/
	public void cancelTimeCount()
	{
		getObjectAnimator().cancel();
	}

	/**重启计时*/
	public void restartTimeCount()
	{
		cancelTimeCount();
		startTimeCount();
	}

	/**
	 * 获取圆环画笔
	 */
	public Paint getPaint() {
		if(m_Paint == null)
		{
			m_Paint = new Paint();
			m_Paint.setAntiAlias(true);
			m_Paint.setStrokeWidth(5);
			// 设置画笔样式
			m_Paint.setStyle(Paint.Style.STROKE);
			// 线头
			m_Paint.setStrokeCap(Paint.Cap.ROUND);
			// 设置轮廓颜色
			m_Paint.setColor(0xff6e6e6e);
		}
		return m_Paint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Inset by 5 px on each side so the 5 px stroke is not clipped at the view edge.
		RectF f = new RectF(5, 5, getWidth() - 5, getHeight() - 5);

		// 从12点位置开始顺时针绘制圆弧 不绘制画笔中心
		canvas.drawArc(f, -90, getTime(), false, getPaint());

		// Checked on every draw, so onEnd fires from the frame that shows the full ring.
		if(getTime() >= 360 && m_VoiceTimeListener!=null)
		{
			m_VoiceTimeListener.onEnd();
		}
	}
}
