/*
 * Hosts the voice-input panel: a countdown ring, a volume indicator, a base image and a retry
 * button, tied to the shared SpeechServiceIml. Inflation binds the service, registers a recognizer
 * callback and calls enable(false); attach registers again, and detach removes it and calls
 * enable(true) when the "VoiceAssistant" setting allows. startTimeCount starts both the ring and
 * voice input. Loud enough speech restarts the ring, and a full quiet turn, a result or an error
 * each stop input and show the retry button.
 */
package com.belnedex.common.ui.view.voice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.ui.listener.VoiceResultListener;
import com.belnedex.common.ui.listener.VoiceTimeListener;
import com.belnedex.voice.center.IVoiceUIListener;
import com.belnedex.voice.center.service.SpeechServiceIml;
import com.belnedex.voiceinput.R;

/**
 * 语音识别控件
 */
public class VoiceView extends RelativeLayout {

	private VoiceResultListener m_VoiceResultListener;
	/** 圆圈的时间 */
	private VoiceTimeView vtv_Time;
	private VoiceVolumeView vvv_Volume;
	private VoiceTimeListener m_VoiceTimeListener;
	private final String TAG = "BelnedexVoice";
	private ImageView iv_VoiceBase;
	private Button bt_Again;
	/**
	 * Built on the looper of the constructing thread, normally the UI thread; recognizer callbacks
	 * are posted through it because binder callbacks arrive on a binder thread.
	 */
	private Handler mHandler = new Handler();

	public VoiceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public VoiceView(Context context) {
		this(context, null);
	}

	public VoiceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Pending volume and result runnables are dropped first so none of them touch the views
		// after detach.
		mHandler.removeCallbacksAndMessages(null);
		destroySpeechRecognizer();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registers again because onDetachedFromWindow removes the listener, so a re-attached view
		// would otherwise receive no callbacks.
		SpeechServiceIml.getInstance().addVoiceUIListener(VoiceView.class.getName(), getRecognizerListener());
		SpeechServiceIml.getInstance().enable(false);
	}

	/**
	 * 初始化控件, 加载布局, 并注册语音识别监听
	 */
	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.cg_view_voice, this);
		vtv_Time = (VoiceTimeView) view.findViewById(R.id.vtv_Time);
		vtv_Time.setVoiceTimeListener(getVoiceTimeListener());
		vvv_Volume = (VoiceVolumeView) view.findViewById(R.id.vvv_Volume);
		iv_VoiceBase = (ImageView) findViewById(R.id.iv_VoiceBase);
		bt_Again = (Button) view.findViewById(R.id.bt_Again);
		bt_Again.setAlpha(0.9f);
		bt_Again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startTimeCount();
			}
		});

		// The application context is passed so the service is not handed this view's own context.
		SpeechServiceIml.getInstance().bindService(getContext().getApplicationContext());
		SpeechServiceIml.getInstance().addVoiceUIListener(VoiceView.class.getName(), getRecognizerListener());
		SpeechServiceIml.getInstance().enable(false);
	}

	/** 停止语音识别 */
	private void stopSpeechRecognizer() {
		SpeechServiceIml.getInstance().stopVoiceInput();
		// The retry button reappears whenever listening stops, whatever the cause.
		if(bt_Again!=null){
			bt_Again.setVisibility(View.VISIBLE);
		}
	}

	private void destroySpeechRecognizer() {
		SpeechServiceIml.getInstance().removeVoiceUIListener(VoiceView.class.getName());
		SpeechServiceIml.getInstance().stopVoiceInput();
		// The setting defaults to true, so enable(true) is called unless the setting is stored as
		// false.
		boolean useVoiceAssistant = UMConfigStorage.getConfigBooleanValue("VoiceAssistant", true);
		if (useVoiceAssistant) {
			SpeechServiceIml.getInstance().enable(true);
		}
	}

	public void setVoiceResultListener(VoiceResultListener resultListener) {
		this.m_VoiceResultListener = resultListener;
	}

	/** 获取识别监听器 **/
	public IVoiceUIListener.Stub getRecognizerListener() {
		// The Stub is created once and reused, so the same binder object is registered on every
		// attach.
		if (m_RecognizerListener == null) {
			m_RecognizerListener = new IVoiceUIListener.Stub() {
				@Override
				public void onSpeechStart() throws RemoteException {
				}

				@Override
				public void onSpeechFinish(String throwValue) throws RemoteException {
				}

				public void onWakeup() throws RemoteException {
				}

				public void onWakeupExit() throws RemoteException {
				}

				public void onRawResult(String value) throws RemoteException {
				}

				@Override
				public void onVolumeChanged(final int volume) throws RemoteException {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							vvv_Volume.setVolume(volume);
							// Volume above 5 counts as speech and starts the ring over from zero:
							// with the default 5 s duration, listening ends 5 s after the last
							// loud sample.
							if(volume>5){
								vtv_Time.restartTimeCount();
							}
						}
					});
				}

				@Override
				public void onListening() throws RemoteException {

				}

				@Override
				public void onRecognizing() throws RemoteException {

				}

				@Override
				public void onResultString(final String result) throws RemoteException {
					Log.v(TAG, "onResultString  --> " + result);
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							stopSpeechRecognizer();
							if (m_VoiceResultListener != null) {
								m_VoiceResultListener.onResult(result);
							}
						}
					});
				}

				@Override
				public void onError(final String value) throws RemoteException {
					Log.v(TAG, "onError : " + value.toString());
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							stopSpeechRecognizer();
						}
					});
				}
			};
		}
		return m_RecognizerListener;
	}

	private IVoiceUIListener.Stub m_RecognizerListener;

	public VoiceTimeListener getVoiceTimeListener() {
		if (m_VoiceTimeListener == null) {
			m_VoiceTimeListener = new VoiceTimeListener() {
				@Override
				public void onStart() {

				}

				@Override
				public void onEnd() {
					// A full ring means the time ran out, so input is stopped and the retry button
					// shown.
					stopSpeechRecognizer();
				}

				@Override
				public void onCancel() {

				}
			};

		}

		return m_VoiceTimeListener;
	}

	public void setColor(int color, Drawable againDrawable,Drawable BaseDrawable) {
		vtv_Time.setColor(color);
		vvv_Volume.setColor(color);
		if(againDrawable!=null){
			// Null drawables leave the backgrounds from the inflated layout in place.
			bt_Again.setBackground(againDrawable);
		}
		if(BaseDrawable!=null)
		{
			iv_VoiceBase.setImageDrawable(BaseDrawable);
		}

	}

	public void startTimeCount() {
		if(bt_Again!=null){
			bt_Again.setVisibility(View.GONE);
		}
		// Voice input is started only when the ring exists, which keeps the two in step.
		if (vtv_Time != null) {
			vtv_Time.startTimeCount();
			SpeechServiceIml.getInstance().startVoiceInput();
		}
	}

	public void cancelTimeCount() {
		if (vtv_Time != null) {
			vtv_Time.cancelTimeCount();
			stopSpeechRecognizer();
		}
	}
}
