/*
 * Shows a voice input panel: a countdown ring, a volume segment and a retry button, connected to
 * the SpeechServiceIml singleton. The view registers its IVoiceUIListener stub under its class
 * name and turns the service off while it is attached. Volume callbacks above a threshold restart
 * the ring. A result, an error, a full ring or a cancel all stop input and show the retry button.
 * Detaching removes the listener, and the service is switched back on if the "VoiceAssistant"
 * config allows it.
 */
package com.belnedex.common.ui._new.voice;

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
 * 识别的语音View
 */
public class VoiceView extends RelativeLayout {
	private final String TAG="BelnedexVoice";
	private ImageView iv_VoiceBase;
	private VoiceTimeView vtv_Time;
	private VoiceVolumeView vvv_Volume;
	private Button bt_Again;
	/**
	 * Created together with the view, so the runnables posted to it run on the UI thread; the stub
	 * callbacks below post through it before they touch any view.
	 */
	private Handler mHandler=new Handler();
	private IVoiceUIListener.Stub m_RecognizerListener ;
	private VoiceTimeListener m_VoiceTimeListener;
	private VoiceResultListener m_VoiceResultListener;
	
	public VoiceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		initView();		
	}
		
	
	@Override
	protected void onDetachedFromWindow() {
		// Drops pending posted runnables so that none of them runs after detach, then stops input
		// and unregisters the listener.
		mHandler.removeCallbacksAndMessages(null);
		destroySpeechRecognizer();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registers again under the same class-name key that destroySpeechRecognizer removes, so a
		// view that is attached again receives callbacks again. enable(false) keeps the service
		// switched off while this view is shown.
		SpeechServiceIml.getInstance().addVoiceUIListener(VoiceView.class.getName(),getRecognizerListener());
		SpeechServiceIml.getInstance().enable(false);
	}


	public VoiceView(Context context) {
		this(context, null);
	}


	public VoiceView(Context context, AttributeSet attrs) {
	    this(context, attrs, 0);
	}
	
	private void initView(){
		View view = LayoutInflater.from(getContext()).inflate(R.layout.cg_view_voice, this);
		vtv_Time=(VoiceTimeView)view.findViewById(R.id.vtv_Time);
		vtv_Time.setVoiceTimeListener(getVoiceTimeListener());
		vvv_Volume=(VoiceVolumeView)view.findViewById(R.id.vvv_Volume);
		iv_VoiceBase=(ImageView)findViewById(R.id.iv_VoiceBase);
	
		bt_Again=(Button)view.findViewById(R.id.bt_Again);
		bt_Again.setAlpha(0.9f);
		bt_Again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startTimeCount();
			}
		});
		
		// Binds with the application context rather than this view's context. The registration
		// below covers the time before the first attach.
		SpeechServiceIml.getInstance().bindService(getContext().getApplicationContext());
		SpeechServiceIml.getInstance().addVoiceUIListener(VoiceView.class.getName(),getRecognizerListener());
		SpeechServiceIml.getInstance().enable(false);
	}
	
	/* 停止语音识别中... */
	private void stopSpeechRecognizer(){
		SpeechServiceIml.getInstance().stopVoiceInput();
		// Every stop path ends here (error, result, full ring, cancel), so the user always gets
		// the retry button back.
		if(bt_Again!=null)bt_Again.setVisibility(View.VISIBLE);
	}
	
	/* 销毁语音识别 */
	private void destroySpeechRecognizer(){
		SpeechServiceIml.getInstance().stopVoiceInput();
		SpeechServiceIml.getInstance().removeVoiceUIListener(VoiceView.class.getName());
		// Switches the service back on only when the "VoiceAssistant" config value reads true.
		if(UMConfigStorage.getConfigBooleanValue("VoiceAssistant", true))SpeechServiceIml.getInstance().enable(true);
	}
	
	public void setVoiceResultListener(VoiceResultListener voiceResultListener){
		m_VoiceResultListener=voiceResultListener;
	}
	
	/**
	 * The stub is built once and cached, so every registration passes the same object. Each
	 * callback that touches views posts its work to mHandler.
	 */
	public IVoiceUIListener.Stub getRecognizerListener(){
		if(m_RecognizerListener==null){
			m_RecognizerListener=new IVoiceUIListener.Stub(){
				@Override
				public void onError(final String error) throws RemoteException {
					Log.v(TAG, "onError : "+error.toString());
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							stopSpeechRecognizer();
						}
					});				
				}

				@Override
				public void onListening() throws RemoteException {
					
				}

				public void onRawResult(String rawText) throws RemoteException {
					
				}

				@Override
				public void onRecognizing() throws RemoteException {
					
				}

				@Override
				public void onResultString(final String result) throws RemoteException {
					Log.v(TAG, "onResultString  --> "+result);
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							stopSpeechRecognizer();
							if(m_VoiceResultListener!=null)m_VoiceResultListener.onResult(result);
						}
					});
					
				}

				@Override
				public void onSpeechFinish(String text) throws RemoteException {
					
				}

				@Override
				public void onSpeechStart() throws RemoteException {
					
				}

				@Override
				public void onVolumeChanged(final int volume) throws RemoteException {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							vvv_Volume.setVolume(volume);
							// Any reading above 5 restarts the ring, so the countdown completes
							// only after a full duration with no loud input; for readings 3, 8, 2
							// the ring restarts once, at the 8.
							if(volume>5){
								vtv_Time.restartTimeCount();							
							}
						}
					});
					
				}

				public void onWakeup() throws RemoteException {
					
				}

				public void onWakeupExit() throws RemoteException {
					
				}

			};
		}
		
		return m_RecognizerListener;
	}
	
	/**
	 * The ring reaching 360 is treated as a silence timeout and ends recognition.
	 */
	public VoiceTimeListener getVoiceTimeListener(){
		if(m_VoiceTimeListener==null){
			m_VoiceTimeListener=new VoiceTimeListener() {
				
				@Override
				public void onStart() {
					
				}
				
				@Override
				public void onEnd() {
					stopSpeechRecognizer();
				}
				
				@Override
				public void onCancel() {
					
				}
			};
		}
		
		return m_VoiceTimeListener;
	}
	
	/**
	 * 设置颜色
	 */
	public void setColor(int color,Drawable bt_Background,Drawable iv_VoiceBaseBackground){
		vtv_Time.setColor(color);
		vvv_Volume.setColor(color);
		
		// A null drawable leaves the current button background or base image unchanged.
		if(bt_Background!=null)bt_Again.setBackground(bt_Background);
		if(iv_VoiceBaseBackground!=null)iv_VoiceBase.setImageDrawable(iv_VoiceBaseBackground);
	}
	
	/**
	 * Hides the retry button, then starts the ring and voice input together; input starts only if
	 * the ring view exists.
	 */
	public void startTimeCount(){
		if(bt_Again!=null)bt_Again.setVisibility(View.GONE);
		if(vtv_Time!=null){
			vtv_Time.startTimeCount();
			SpeechServiceIml.getInstance().startVoiceInput();
		}
	}
	
	/**
	 * Stops the ring first, then recognition, which also brings the retry button back.
	 */
	public void cancelTimeCount(){
		if(vtv_Time!=null){
			vtv_Time.cancelTimeCount();
			stopSpeechRecognizer();
		}
	}
	
	
	
}
