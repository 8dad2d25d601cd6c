/*
 * A full-screen dialog that takes a search query, either typed into an EditText or spoken through
 * the VoiceInputImpl recognizer, hands the text to an IUMSearchListener and then closes.
 * Construction runs init, which opens the keyboard and, when the network is up, registers a
 * recognizer callback and starts listening with a countdown animation. The recognizer callbacks
 * only store values and post work to mHandler, so view changes run on the handler's thread. The
 * posted runnables stop listening and copy the recognized text into the field. On dismiss, pending
 * result and error runnables are removed and the recognizer is released.
 */
package com.belnedex.common.ui._new.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedex.common.ui._new.voice.WhewView;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.dialog.UMDialog;
import com.belnedex.common.ui.listener.IUMSearchListener;
import com.belnedex.common.ui.listener.VoiceTimeListener;
import com.belnedex.common.ui.service.VoiceInputImpl;
import com.belnedex.common.ui.utils.UMengSearchByAppName;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.voice.center.IVoiceUIListener;
import com.belnedex.voiceinput.R;

public class UMDialogSearch extends UMDialog implements View.OnClickListener,DialogInterface.OnDismissListener{

	private final String TAG = this.getClass().getSimpleName();

	private View mBottomBack;

	private TextView mListenAgain;
	
	private Button mInputSearchButton;
	
	private EditText mInputResult;
	
	private WhewView mVoiceTimeView;

	private ImageView mMicIcon;

	/**
	 * True between startVoiceInput and stopVoiceInput; the mic and listen-again clicks check it so
	 * a second tap during a session does not start another one.
	 */
	private boolean isSpeaking = false;
	/**
	 * Starts true so the first showVoiceInput sees a switch from keyboard to voice mode;
	 * showKeyboardInput and showVoiceInput flip it and only post their delayed work on a real
	 * change.
	 */
	private boolean isKeyboardInput = true;
	
	private Handler mHandler = new Handler();
	
	
	private String appName = null;
	private FinishedListener finishedListener;
	
	
	public interface FinishedListener{
		public void onDismiss();
	}
	
	/**
	 * Stretches the window to fill the screen from the top-left with no decor padding and asks for
	 * the soft keyboard to start hidden. It then runs init, so all listeners and the voice session
	 * exist once the constructor returns.
	 */
	public UMDialogSearch(Context context,int w,int h) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.ui_dialog_search_new);
		Window slidingDialog = getWindow();
		WindowManager.LayoutParams slidingDialogParams = slidingDialog.getAttributes();
		slidingDialogParams.gravity = Gravity.LEFT | Gravity.TOP;
		slidingDialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		slidingDialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		slidingDialog.getDecorView().setPadding(0, 0, 0, 0);
		slidingDialog.setAttributes(slidingDialogParams);
		slidingDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		init();
	}
	
	/**
	 * Maps a loudness of 0..100 to drawable level 3000 + 60 * value, so 0 gives 3000, 50 gives
	 * 6000 and 100 gives 9000, within Android's 0..10000 level range.
	 */
	private void setLevel(int value) {
		if(mMicIcon!=null){
			mMicIcon.getDrawable().setLevel(3000 + (6000 * value / 100));
		}
	}
	
	public UMDialogSearch(Context context) {
		this(context,context.getResources().getDimensionPixelOffset(R.dimen.px1280),context.getResources().getDimensionPixelOffset(R.dimen.px800));
	}
	
	/**
	 * appName is assigned after the delegated constructor has already run init, so it only affects
	 * later clicks, where a non-null name creates a UMengSearchByAppName for text searches.
	 */
	public UMDialogSearch(Context context,String appName) {
		this(context,context.getResources().getDimensionPixelOffset(R.dimen.px1280),context.getResources().getDimensionPixelOffset(R.dimen.px800));
		this.appName = appName;
	}
	
	public void setInputHintText(String hintText){
		mInputResult.setHint(hintText);
	}
	
	/**
	 * Views must be found before listeners are attached. Without a network the method returns
	 * right after the toast, leaving only keyboard input and no recognizer registered; otherwise
	 * the recognizer is bound to this dialog's callback before startVoiceInput begins a session.
	 */
	private void init() {
		initView();
		initListener();
		initKeyBoard(mInputResult);
		showKeyBoard(mInputResult);
		if (!SystemUtils.isNetworkAvailable(UMApplication.getInstance())) {
			showNetBadTip();
			return;
		}
		showVoiceInput();
		VoiceInputImpl.getInstance().init(getRecognizerListener(),getClass().getName());
		VoiceInputImpl.getInstance().setEos(5000);
		startVoiceInput();
	}
	
	private void initView() {
		mBottomBack = findViewById(R.id.btn_back);
		
		/////////////////////////////////////
		//keyboard		
		mInputResult = (EditText) findViewById(R.id.et_search);	
		mInputSearchButton = (Button) findViewById(R.id.um_tj_onlinestore_search_via_text);

		/////////////////////////////////////
		//voice
		mVoiceTimeView = (WhewView) findViewById(R.id.vtv_count_down);	
		mMicIcon = (ImageView) findViewById(R.id.iv_mic_icon);
		mListenAgain = (TextView) findViewById(R.id.tv_listen_again);
	}

	
	private void initKeyBoard(View view) {
	}
	
	private void initListener() {
		super.setOnDismissListener(this);
		mBottomBack.setOnClickListener(this);
		mInputResult.setOnClickListener(mShowKeyboardListener);
		// When the countdown finishes, the session ends through stopVoiceInput even if no result
		// has arrived.
		mVoiceTimeView.setVoiceTimeListener(new VoiceTimeListener() {
			@Override
			public void onStart() {
			}
			
			@Override
			public void onEnd() {
				isSpeaking = false;
				stopVoiceInput();
			}

			@Override
			public void onCancel() {
			}
		});
		mMicIcon.setOnClickListener(this);
		mListenAgain.setOnClickListener(this);
		mInputSearchButton.setOnClickListener(this);
	}
	
	/**
	 * Only a switch from voice mode schedules the keyboard, 400 ms later, and any earlier pending
	 * post is removed first so repeated taps leave a single one; the voice session is stopped
	 * either way.
	 */
	private void showKeyboardInput() {
		if (!isKeyboardInput){
			mHandler.removeCallbacks(mShowKeyboardInputRunnable);
			mHandler.postDelayed(mShowKeyboardInputRunnable, 400);
		}
		isKeyboardInput = true;
		stopVoiceInput();
	}
	
	/**
	 * Requests media focus from the application's player if there is one and hides the keyboard.
	 * On a switch from keyboard mode it also resets the prompt and schedules
	 * mShowVoiceInputRunnable after 400 ms.
	 */
	private void showVoiceInput() {
		
		if(UMApplication.getInstance().getMediaPlayerIml()!=null){
			UMApplication.getInstance().getMediaPlayerIml().requestFocus();
		}
		hideKeyBoard();
		if (isKeyboardInput){
			mListenAgain.setText(getContext().getResources().getString(R.string.voice_input_tip));
			mHandler.removeCallbacks(mShowVoiceInputRunnable);
			mHandler.postDelayed(mShowVoiceInputRunnable, 400);
		}
		isKeyboardInput = false;
	}
	
	/**
	 * Marks the session active before calling into VoiceInputImpl; startRecording then resets and
	 * restarts the countdown view.
	 */
	private void startVoiceInput() {
		isSpeaking = true;
		mListenAgain.setText(getContext().getResources().getString(R.string.voice_input_tip));
		
		VoiceInputImpl.getInstance().startVoiceInput();
		startRecording();
	}
	
	/**
	 * Clears isSpeaking so the mic can start a new session, hides and cancels the countdown, and
	 * stops the recognizer. It is reached from the countdown end, the result and error runnables,
	 * and showKeyboardInput.
	 */
	private void stopVoiceInput() {
		isSpeaking = false;
		stopRecording();
		if (!isKeyboardInput){
			mListenAgain.setText(getContext().getResources().getString(R.string.ui_search_speak_again));
		}
		mVoiceTimeView.setVisibility(View.INVISIBLE);
		mVoiceTimeView.cancelTimeCount();
		VoiceInputImpl.getInstance().stopVoiceInput();
	}
	

	private void showKeyBoard(View view) {
		if (view instanceof EditText) {
			view.requestFocus();
			InputMethodManager imm = (InputMethodManager) (getContext().getApplicationContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE));
			imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		}
	}

	/**
	 * getCurrentFocus returns null when no view in the window has focus; the exception that
	 * follows is caught and printed, so this method does not throw.
	 */
	private void hideKeyBoard() {
		try {
			InputMethodManager imm = (InputMethodManager) (getContext().getApplicationContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE));
			imm.hideSoftInputFromWindow(getWindow().getCurrentFocus()
					.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Hides the keyboard before the window goes away; onDismiss then does the recognizer cleanup.
	 */
	@Override
	public void dismiss() {
		hideKeyBoard();
		super.dismiss();
	}
	
	
	private Runnable mShowKeyboardInputRunnable = new Runnable() {
		
		@Override
		public void run() {
			showKeyBoard(mInputResult);
		}
		
	};
	
	private View.OnClickListener mShowKeyboardListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showKeyboardInput();
			if(UMApplication.getInstance().getMediaPlayerIml()!=null){
				UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
			}
		}
	};
	
	private Runnable mShowVoiceInputRunnable = new Runnable() {
		
		@Override
		public void run() {
		}
		
	};

	public FinishedListener getFinishedListener() {
		return finishedListener;
	}

	public void setFinishedListener(FinishedListener finishedListener) {
		this.finishedListener = finishedListener;
	}
	
	/**
	 * Back releases media focus, notifies the FinishedListener if one is set, and dismisses.
	 * Search with no listener just dismisses. With a listener, an empty field only shows a toast
	 * and keeps the dialog open, while any other text, even spaces only, is passed on untrimmed
	 * before the dialog closes.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_back) {

			if(UMApplication.getInstance().getMediaPlayerIml()!=null){
				UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
			}
			
			if(getFinishedListener()!=null){
				getFinishedListener().onDismiss();
			}
			dismiss();
		} else if (id == R.id.iv_mic_icon || id == R.id.tv_listen_again) {
			if (!isSpeaking)
				startVoiceInput();
		} else if (id == R.id.um_tj_onlinestore_search_via_text) {
			if (this.mSearchListener != null) {
				if(mInputResult.getText().toString().equals("")){
				     ToastMng.toastShow("搜索内容不能为空！");
				}else{
					
					if(UMApplication.getInstance().getMediaPlayerIml()!=null){
						UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
					}
					
					if(appName!=null){
						new UMengSearchByAppName(getContext(), appName, "text");
					}
					
					this
					.mSearchListener
					.onSearchClicked(mInputResult.getText()
							.toString());
					
					hideKeyBoard();
					 dismiss();
				}
			} else {
				 dismiss();
			}
		}
	}

	private IUMSearchListener mSearchListener;
	public void setSearchListener(IUMSearchListener listener) {
		this.mSearchListener = listener;
	}
	
	/**
	 * Runs on mHandler after onResultString has stored mResultString. Listening stops in every
	 * case; a null or blank result leaves the field's text unchanged, while " milk " is written as
	 * "milk".
	 */
	Runnable onResultStringRunnable = new Runnable() {
		
		@Override
		public void run() {
			stopVoiceInput();
			if (mResultString == null || TextUtils.isEmpty(mResultString.trim())) {
				return;
			}
			mInputResult.setText(mResultString.trim());
		}
	};
	
	Runnable onErrorRunnable = new Runnable() {
		
		@Override
		public void run() {
			stopVoiceInput();
		}
	};
	
	/**
	 * Creates the callback once and returns the same instance on later calls. Only volume, result
	 * and error events are acted on, and each posts its work to mHandler instead of touching views
	 * directly.
	 */
	public IVoiceUIListener.Stub getRecognizerListener() {
		if (m_RecognizerListener == null) {
			m_RecognizerListener = new IVoiceUIListener.Stub() {

				@Override
				public void onVolumeChanged(int volume)
						throws RemoteException {
					// scale the reported volume (max 30) to 0..100
					final int level = (100 * volume / 30);
					// Integer math: a volume of 15 becomes 50 and then drawable level 6000, while
					// a volume of 1 becomes 3.
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							setLevel(level);
						}
					});
				}

				public void onWakeupExit() throws RemoteException {

				}

				public void onWakeup() throws RemoteException {

				}

				@Override
				public void onSpeechStart() throws RemoteException {

				}

				@Override
				public void onSpeechFinish(String filePath)
						throws RemoteException {

				}

				@Override
				public void onResultString(String resultString)
						throws RemoteException {
					Log.v(TAG, "onResultString -> " + resultString);
					mResultString = resultString;
					mHandler.post(onResultStringRunnable);
				}

				@Override
				public void onRecognizing() throws RemoteException {

				}

				public void onRawResult(String rawResult)
						throws RemoteException {

				}

				@Override
				public void onListening() throws RemoteException {

				}

				@Override
				public void onError(String errorType) throws RemoteException {
					Log.v(TAG, "onError : " + errorType.toString());
					mHandler.post(onErrorRunnable);
				}
			};
		}

		return m_RecognizerListener;
	}

	/**
	 * Removing the runnables keeps a result or error posted before dismissal from running
	 * afterwards; releasing VoiceInputImpl ends its use by this dialog.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		mHandler.removeCallbacks(onResultStringRunnable);
		mHandler.removeCallbacks(onErrorRunnable);
		VoiceInputImpl.getInstance().release();
	}
	
	private void showNetBadTip() {
		ToastMng.toastShow(R.string.voice_bad_net_tip);
	}
	
	/**
	 * Calls stopRecording first so a restart begins from a reset state. A countdown that is still
	 * running is stopped before start.
	 */
	private void startRecording() {
		stopRecording();
		mListenAgain.setText(getContext().getResources().getString(R.string.voice_input_tip));
		mVoiceTimeView.setVisibility(View.VISIBLE);
		mVoiceTimeView.restartTimeCount();
		if(mVoiceTimeView.isStarting()){
			mVoiceTimeView.stop();
		}
		mVoiceTimeView.start();
	}
	
	/**
	 * Sets the speak-again prompt, stops and hides the countdown, and drops the mic drawable to
	 * level 3000 through setLevel(0).
	 */
	private void stopRecording() {
		mListenAgain.setText(getContext().getResources().getString(R.string.ui_search_speak_again));
		if(mVoiceTimeView.isStarting()){
			mVoiceTimeView.stop();
		}
		mVoiceTimeView.setVisibility(View.INVISIBLE);
		mVoiceTimeView.cancelTimeCount();
		setLevel(0);
	}
	
	private IVoiceUIListener.Stub m_RecognizerListener;
	private String mResultString = "";
	private String mFilePath = "";
}
