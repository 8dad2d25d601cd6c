/*
 * Draws a ring that sweeps clockwise from the top as a countdown and reports when the ring closes.
 * A lazily built ObjectAnimator drives the "time" property from 0 to 360 through setTime, and each
 * step invalidates the view. onDraw sweeps that many degrees and calls the listener's onEnd once
 * the value reaches 360. The sweep lasts i_DuringTime, which is five seconds unless setDuringTime
 * changes it.
 */
package com.belnedex.common.ui._new.voice;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belnedex.common.ui.listener.VoiceTimeListener;

/**
 * 语音识别时的外圆弧
 */
public class VoiceTimeView extends View {
	private final String TAG="VoiceTimeView";
	/**
	 * Current sweep in degrees, from 0 to 360; the animator finds setTime by the property name
	 * "time", so that name and this setter must stay matched.
	 */
	private int time=0;
	private static final int ONE_SECOND=1000;
	private int i_DuringTime=5 * ONE_SECOND;
	
	private Paint m_Paint;
	private ObjectAnimator m_ObjectAnimator;
	private VoiceTimeListener m_VoiceTimeListener;
	
	public VoiceTimeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	
	}
		
	public VoiceTimeView(Context context) {
		this(context, null);
	}


	public VoiceTimeView(Context context, AttributeSet attrs) {
	    this(context, attrs, 0);
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
		invalidate();
	}
	
	public void setColor(int color){
		getPaint().setColor(color);
		
		invalidate();
	}
	
	/**
	 * 设置持续多久
	 * @param duringTime  单位s
	 */
	public void setDuringTime(int duringTime){
		// Converts seconds to milliseconds (3 becomes 3000) and passes the value to the animator,
		// creating the animator first if it does not exist yet.
		i_DuringTime=duringTime * ONE_SECOND;
		getObjectAnimator().setDuration(i_DuringTime);
	}

	public void setVoiceTimeListener(VoiceTimeListener voiceTimeListener){
		m_VoiceTimeListener=voiceTimeListener;
	}
	
	public ObjectAnimator getObjectAnimator(){
		if(m_ObjectAnimator==null){
			m_ObjectAnimator = ObjectAnimator.ofInt(this, "time", 0, 360);
			m_ObjectAnimator.setDuration(i_DuringTime);
		}
		
		return m_ObjectAnimator;
	}
	
	public void startTimeCount(){
		getObjectAnimator().start();
	}
	
	public void cancelTimeCount(){
		getObjectAnimator().cancel();
	}
	
	/**
	 * Cancels before starting so the sweep runs again from 0 with the full duration.
	 */
	public void restartTimeCount(){
		cancelTimeCount();
		startTimeCount();
	}

	public Paint getPaint() {
		if(m_Paint==null){
			m_Paint=new Paint();
			m_Paint.setAntiAlias(true);
			m_Paint.setStrokeWidth(5f);
			m_Paint.setStyle(Paint.Style.STROKE);
			m_Paint.setStrokeCap(Paint.Cap.ROUND);
			m_Paint.setColor(0xff6e6e6e);
		}
		
		return m_Paint;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		//画弧形线
		canvas.drawArc(new RectF(5, 5, getWidth()-5, getHeight()-5), -90, getTime(), false, getPaint());
		// This check runs on every draw, so onEnd is called from any redraw made while the sweep
		// is at 360.
		if(getTime()>=360 && m_VoiceTimeListener!=null)m_VoiceTimeListener.onEnd();
	}	
	
}
