package com.belnedex.common.ui._new.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.belnedex.common.ui.listener.VoiceTimeListener;

/**
 * 录音时麦克风外扩散的波纹, 同时计录音时长: 时长到了通知 VoiceTimeListener.onEnd
 */
public class WhewView extends View {
	private static final int ONE_SECOND = 1000;
	/** 一圈波纹从中心扩到边缘的时间 */
	private static final int WHEW_DURATION = 2 * ONE_SECOND;
	/** 同时可见的波纹数 */
	private static final int WHEW_COUNT = 3;

	/** 录音时长, 默认10s */
	private int i_DuringTime = 10 * ONE_SECOND;
	private boolean isStarting = false;
	private long l_StartTime;
	private Paint m_Paint;
	private VoiceTimeListener m_VoiceTimeListener;
	private Handler mHandler = new Handler(Looper.getMainLooper());

	private Runnable mTimeOutRunnable = new Runnable() {
		@Override
		public void run() {
			if (m_VoiceTimeListener != null) {
				m_VoiceTimeListener.onEnd();
			}
		}
	};

	public WhewView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WhewView(Context context) {
		this(context, null);
	}

	public WhewView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void setVoiceTimeListener(VoiceTimeListener voiceTimeListener) {
		m_VoiceTimeListener = voiceTimeListener;
	}

	/**
	 * 设置录音时长
	 * @param duringTime 单位s
	 */
	public void setDuringTime(int duringTime) {
		i_DuringTime = duringTime * ONE_SECOND;
	}

	public void cancelTimeCount() {
		mHandler.removeCallbacks(mTimeOutRunnable);
	}

	/**
	 * 重新开始计时
	 */
	public void restartTimeCount() {
		cancelTimeCount();
		mHandler.postDelayed(mTimeOutRunnable, i_DuringTime);
	}

	public boolean isStarting() {
		return isStarting;
	}

	/**
	 * 开始波纹
	 */
	public void start() {
		isStarting = true;
		l_StartTime = SystemClock.uptimeMillis();
		invalidate();
	}

	/**
	 * 停止波纹
	 */
	public void stop() {
		isStarting = false;
		invalidate();
	}

	private Paint getPaint() {
		if (m_Paint == null) {
			m_Paint = new Paint();
			m_Paint.setAntiAlias(true);
			m_Paint.setStyle(Paint.Style.STROKE);
			m_Paint.setStrokeWidth(3f);
			m_Paint.setColor(0xff4fc3f7);
		}
		return m_Paint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!isStarting) {
			return;
		}
		float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
		long elapsed = SystemClock.uptimeMillis() - l_StartTime;
		for (int i = 0; i < WHEW_COUNT; i++) {
			// 每圈波纹错开 1/WHEW_COUNT 周期, 越往外越淡
			float progress = ((elapsed + i * WHEW_DURATION / WHEW_COUNT) % WHEW_DURATION) / (float) WHEW_DURATION;
			getPaint().setAlpha((int) (255 * (1 - progress)));
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, getPaint());
		}
		postInvalidateOnAnimation();
	}
}
