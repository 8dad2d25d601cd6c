/*
 * Implements a full-screen search dialog that switches between a keyboard mode and a voice mode,
 * tracked by isKeyboardInput. Construction runs init, which enters voice mode and starts listening
 * when the network is up. Recognizer callbacks arrive through getRecognizerListener and are posted
 * onto mHandler; each stops listening and, for a non-blank result, slides in the voice result
 * layout. Mode switches animate the mic views and post delayed runnables on the same handler to
 * finish the layout change. A search tap hands the typed or recognized text to the
 * IUMSearchListener and dismisses; onDismiss removes pending recognizer runnables and releases
 * VoiceInputImpl.
 */
package com.belnedex.common.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.listener.IUMSearchListener;
import com.belnedex.common.ui.listener.VoiceTimeListener;
import com.belnedex.common.ui.service.VoiceInputImpl;
import com.belnedex.common.ui.utils.UMengSearchByAppName;
import com.belnedex.common.ui.view.voice.VoiceTimeView;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.voice.center.IVoiceUIListener;
import com.belnedex.voiceinput.R;

public class UMDialogSearch extends UMDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Callback invoked when the user leaves through either back button, just before the dialog is
     * dismissed.
     */
    public interface FinishedListener {
        void onDismiss();
    }

    private final String TAG = getClass().getSimpleName();

    /**
     * True while the recognizer is listening; it keeps the mic icon and listen-again taps from
     * restarting an active session.
     */
    private boolean isSpeaking = false;
    /**
     * Starts true so that the first showVoiceInput call from init runs the full switch into voice
     * mode.
     */
    private boolean isKeyboardInput = true;
    /**
     * When set, each search also constructs UMengSearchByAppName with this name and the input
     * type, text or voice.
     */
    private String appName = null;

    private VoiceTimeView mVoiceTimeView;

    private View mMicButton;
    private Button mInputSearchButton;
    private ImageView mMicIcon;
    private Button mOpenKeyboard;
    private TextView mListenAgain;
    private TextView mListeningTipView;
    private View mMicInputLayout;
    private View mVoiceResultLayout;
    private TextView mVoiceResultView;
    private TextView mTipView;
    private FinishedListener finishedListener;
    private View mMiddleBack,mBottomBack;

    private EditText mInputResult;

    public UMDialogSearch(Context context, int width, int height) {
        super(context, R.style.CustomDialog);

        setContentView(R.layout.ui_dialog_search);
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp =  window.getAttributes();
        // Anchored at the top left and sized to the whole default display, so the dialog covers
        // the screen.
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.width = wm.getDefaultDisplay().getWidth();
        lp.height = wm.getDefaultDisplay().getHeight();
        window.setAttributes(lp);

        // Keeps the soft keyboard hidden when the window first gets focus; showKeyBoard opens it
        // explicitly when it is needed.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // init looks up views, so it has to run after setContentView.
        init();
    }

    public UMDialogSearch(Context context) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.px1280), context.getResources().getDimensionPixelOffset(R.dimen.px800));
    }

    public UMDialogSearch(Context context,String appName) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.px1280), context.getResources().getDimensionPixelOffset(R.dimen.px800));
        // Assigned after the delegated constructor, and so after init has run; appName is only
        // read later, in onClick.
        this.appName = appName;
    }


    /**
     * hideVoiceResultLayout(false) parks the result area off-screen without animation before any
     * mode switch. With network the dialog then enters voice mode, registers the recognizer
     * listener under this class name and starts listening; without network only a toast is shown
     * and the dialog stays in keyboard mode.
     */
    private void init() {
        initView();
        initListener();

        initKeyBoard(mInputResult);
        showKeyBoard(mInputResult);

        hideVoiceResultLayout(false);
        if (!SystemUtils.isNetworkAvailable(UMApplication.getInstance())) {
            showNetBadTip();
        } else {
            showVoiceInput();
            VoiceInputImpl.getInstance().init(getRecognizerListener(),getClass().getName());
            startVoiceInput();
        }
    }

    private void initView() {
        mMiddleBack = findViewById(R.id.btn_middle_back);
        mBottomBack = findViewById(R.id.btn_back);
        mMicButton = findViewById(R.id.v_mic_icon);
        mInputResult = (EditText) findViewById(R.id.et_search);
        mInputSearchButton = (Button) findViewById(R.id.um_tj_onlinestore_search_via_text);
        mMicInputLayout = findViewById(R.id.rl_mic);
        mVoiceTimeView = (VoiceTimeView) findViewById(R.id.vtv_count_down);
        mMicIcon = (ImageView) findViewById(R.id.iv_mic_icon);
        mListeningTipView = (TextView) findViewById(R.id.tv_listening);
        mListenAgain = (TextView) findViewById(R.id.tv_listen_again);
        mOpenKeyboard= (Button) findViewById(R.id.btn_open_keyboard);
        mVoiceResultLayout = findViewById(R.id.rl_voice_search);
        mVoiceResultView = (TextView) findViewById(R.id.tv_voice_result);
        // mVoiceSearchButton is declared near the end of the class; it has to be looked up here
        // because both result layout methods move it.
        mVoiceSearchButton = (Button) findViewById(R.id.um_tj_onlinestore_search_via_voice);
        mTipView = (TextView) findViewById(R.id.tv_search_tip);
    }

    /**
     * Moves the voice search button left by px170 and the result layout down by px150, out of
     * view. The animated branch plays the two moves one after the other; the direct branch also
     * hides the mic button and is used only for the first layout from init.
     */
    private void hideVoiceResultLayout(boolean animation) {
        if (animation) {
            int offSetX = 0 - getContext().getResources().getDimensionPixelOffset(R.dimen.px170);
            int offsetY = getContext().getResources().getDimensionPixelOffset(R.dimen.px150);

            ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(
                    mVoiceSearchButton, "translationX", mVoiceSearchButton.getTranslationX(), offSetX);
            translateXAnimator.setDuration(200);

            ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(
                    mVoiceResultLayout, "translationY", mVoiceResultLayout.getTranslationY(), offsetY);
            translateYAnimator.setDuration(200);

            AnimatorSet set = new AnimatorSet();
            // AnimatorSet.setDuration overrides each child's duration, so each move lasts 400 ms
            // instead of 200 and the sequence takes about 800 ms.
            set.setDuration(400);
            set.play(translateXAnimator);
            set.play(translateYAnimator).after(translateXAnimator);

            set.start();
        } else {
            int offSetX = 0 - getContext().getResources().getDimensionPixelOffset(R.dimen.px170);
            int offsetY = getContext().getResources().getDimensionPixelOffset(R.dimen.px150);
            mVoiceSearchButton.setTranslationX(offSetX);
            mVoiceResultLayout.setTranslationY(offsetY);
            mMicButton.setVisibility(View.GONE);
        }
        mTipView.setText(R.string.ui_search_tip);
    }

    /**
     * Reverses hideVoiceResultLayout: the result layout rises first, then the search button slides
     * back to its laid-out position, and the tip switches to the result hint.
     */
    private void showVoiceResultLayout(boolean animation) {
        if (animation) {
            ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(
                    mVoiceSearchButton, "translationX", mVoiceSearchButton.getTranslationX(), 0);
            translateXAnimator.setDuration(200);

            ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(
                    mVoiceResultLayout, "translationY", mVoiceResultLayout.getTranslationY(), 0);
            translateYAnimator.setDuration(200);

            AnimatorSet set = new AnimatorSet();
            set.setDuration(400);
            set.play(translateYAnimator);
            set.play(translateXAnimator).after(translateYAnimator);
            set.start();
        } else {
            mVoiceSearchButton.setTranslationX(0);
            mVoiceResultLayout.setTranslationY(0);
        }
        mTipView.setText(R.string.ui_search_result_tip);
    }

    private void initListener() {
        // Registers this dialog as its own dismiss listener so the onDismiss cleanup runs however
        // the dialog is closed.
        super.setOnDismissListener(this);

        mMiddleBack.setOnClickListener(this);
        mBottomBack.setOnClickListener(this);
        // Tapping the text field and tapping the keyboard button both switch to keyboard mode.
        mInputResult.setOnClickListener(mShowKeyboardListener);
        mOpenKeyboard.setOnClickListener(mShowKeyboardListener);
        mMicButton.setOnClickListener(this);

        mVoiceTimeView.setVoiceTimeListener(new VoiceTimeListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onEnd() {
                isSpeaking = false;
                mListeningTipView.setVisibility(View.INVISIBLE);
                if (!isKeyboardInput) {
                    mListenAgain.setVisibility(View.VISIBLE);
                }
                VoiceInputImpl.getInstance().stopVoiceInput();
            }

            @Override
            public void onCancel() {
            }
        });

        mMicIcon.setOnClickListener(this);
        mListenAgain.setOnClickListener(this);
        mInputSearchButton.setOnClickListener(this);
        mVoiceSearchButton.setOnClickListener(this);
    }

    /**
     * Finishes a switch to keyboard mode 400 ms after showKeyboardInput starts the animations: it
     * opens the keyboard, hides the mic area and shows the text search button.
     */
    private Runnable mShowKeyboardInputRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyBoard(mInputResult);
            mMicInputLayout.setVisibility(View.INVISIBLE);
            mInputSearchButton.setVisibility(View.VISIBLE);
        }
    };

    private View.OnClickListener mShowKeyboardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showKeyboardInput();
            // Keyboard input does not use the media focus that voice mode requested, so that focus
            // is released here.
            if (UMApplication.getInstance().getMediaPlayerIml() != null) {
                UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
            }
        }
    };

    /**
     * Always stops listening, but runs the animated switch only when coming from voice mode, so
     * tapping the text field while already typing just updates visibilities.
     */
    private void showKeyboardInput() {
        mMicButton.setVisibility(View.VISIBLE);
        mMiddleBack.setVisibility(View.VISIBLE);
        mBottomBack.setVisibility(View.INVISIBLE);
        mListenAgain.setVisibility(View.INVISIBLE);
        mOpenKeyboard.setVisibility(View.INVISIBLE);

        if (!isKeyboardInput) {
            stopVoiceAnimation();
            hideVoiceResultLayout(true);
            // Removing before posting leaves at most one pending runnable when taps repeat within
            // 400 ms.
            mHandler.removeCallbacks(mShowKeyboardInputRunnable);
            mHandler.postDelayed(mShowKeyboardInputRunnable, 400);
        }
        isKeyboardInput = true;
        stopVoiceInput();
    }

    /**
     * Requests media player focus and hides the keyboard on every call; the animation and view
     * changes run only when leaving keyboard mode, so repeated calls from the mic button do not
     * replay them.
     */
    private void showVoiceInput() {

        if (UMApplication.getInstance().getMediaPlayerIml() != null) {
            UMApplication.getInstance().getMediaPlayerIml().requestFocus();
        }
        hideKeyBoard();
        if (isKeyboardInput) {
            startVoiceAnimation();
            mBottomBack.setVisibility(View.VISIBLE);
            mMicInputLayout.setVisibility(View.VISIBLE);
            mOpenKeyboard.setVisibility(View.VISIBLE);
            mListenAgain.setVisibility(View.INVISIBLE);
            mListeningTipView.setVisibility(View.INVISIBLE);
            mInputSearchButton.setVisibility(View.INVISIBLE);
            mMiddleBack.setVisibility(View.INVISIBLE);
            mHandler.removeCallbacks(mShowVoiceInputRunnable);
            mHandler.postDelayed(mShowVoiceInputRunnable, 400);
        }
        isKeyboardInput = false;
    }

    /**
     * Hides the mic button once its 400 ms shrink in startVoiceAnimation has finished.
     */
    private Runnable mShowVoiceInputRunnable = new Runnable() {
        @Override
        public void run() {
            mMicButton.setVisibility(View.INVISIBLE);
        }
    };

    private void startVoiceAnimation() {
        // The animator only produces values from 0 to 1; the update listener applies each value to
        // alpha and both scales together. AnticipateOvershootInterpolator dips below 0 at the
        // start and rises above 1 near the end, so the icon overshoots its full size before
        // settling.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mMicIcon, "abc", 0F, 1F);
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float temp = (float) animator.getAnimatedValue();

                mMicIcon.setAlpha(temp);
                mMicIcon.setScaleX(temp);
                mMicIcon.setScaleY(temp);
            }
        });
        showAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        showAnimator.setDuration(400);
        showAnimator.start();

        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mMicButton, "abc", 1F, 0F);
        hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float temp = (float) animator.getAnimatedValue();

                mMicButton.setAlpha(temp);
                mMicButton.setScaleX(temp);
                mMicButton.setScaleY(temp);
            }
        });
        hideAnimator.setDuration(400);
        hideAnimator.start();
    }

    private void stopVoiceAnimation() {
        // Mirror of startVoiceAnimation: the mic button grows back with overshoot while the mic
        // icon fades and shrinks to 0 over 400 ms.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mMicButton, "abc", 0F, 1F);
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float temp = (float) animator.getAnimatedValue();

                mMicButton.setAlpha(temp);
                mMicButton.setScaleX(temp);
                mMicButton.setScaleY(temp);
            }
        });
        showAnimator.setDuration(400);
        showAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        showAnimator.start();

        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mMicIcon, "abc", 1F, 0F);
        hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float temp = (float) animator.getAnimatedValue();

                mMicIcon.setAlpha(temp);
                mMicIcon.setScaleX(temp);
                mMicIcon.setScaleY(temp);
            }
        });

        hideAnimator.setDuration(400);
        hideAnimator.start();
    }

    /**
     * Bound to the looper of the thread that constructs the dialog; recognizer callbacks post to
     * it so views are touched on that thread, and onDismiss cancels what is still pending.
     */
    private Handler mHandler = new Handler();
    /**
     * Starts as an empty string so the trim() in onResultStringRunnable has a value to work on
     * before the first result arrives.
     */
    private String mResultString = "";
    /**
     * Listening ends on every result; whitespace-only text is dropped, so "  " leaves the result
     * layout hidden, while other text is shown trimmed and the layout slides in.
     */
    Runnable onResultStringRunnable = new Runnable() {
        @Override
        public void run() {
            stopVoiceInput();

            if (TextUtils.isEmpty(mResultString.trim())) {
                return;
            }
            mVoiceResultView.setText(mResultString.trim());
            showVoiceResultLayout(true);
        }
    };

    Runnable onErrorStringRunnable = new Runnable() {
        @Override
        public void run() {
            stopVoiceInput();
        }
    };

    /**
     * Marks the session active, shows the listening tip and restarts the countdown before asking
     * VoiceInputImpl to listen, so the countdown's onEnd can later stop it.
     */
    private void startVoiceInput() {
        isSpeaking = true;
        mListeningTipView.setVisibility(View.VISIBLE);
        mListenAgain.setVisibility(View.INVISIBLE);
        mVoiceTimeView.setVisibility(View.VISIBLE);
        mVoiceTimeView.restartTimeCount();
        VoiceInputImpl.getInstance().startVoiceInput();
    }

    /**
     * Counterpart of startVoiceInput; it also hides and cancels the countdown, and listen-again
     * appears only in voice mode.
     */
    private void stopVoiceInput() {
        isSpeaking = false;
        mListeningTipView.setVisibility(View.INVISIBLE);
        if (!isKeyboardInput) {
            mListenAgain.setVisibility(View.VISIBLE);
        }

        mVoiceTimeView.setVisibility(View.INVISIBLE);

        mVoiceTimeView.cancelTimeCount();
        VoiceInputImpl.getInstance().stopVoiceInput();
    }

    private void initKeyBoard(final View view) {

    }

    /**
     * Focus is requested first so the input method attaches to this field; SHOW_FORCED asks for
     * the keyboard even though the user did not tap to open it.
     */
    private void showKeyBoard(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    private void hideKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void dismiss() {
        // The keyboard is closed while the window is still attached, because hideKeyBoard reads
        // the token of the window's focused view.
        hideKeyBoard();
        super.dismiss();
    }

    public FinishedListener getFinishedListener() {
        return finishedListener;
    }

    public void setFinishedListener(FinishedListener finishedListener) {
        this.finishedListener = finishedListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both back buttons release media focus, notify the FinishedListener and then close.
        if (id == R.id.btn_back || id == R.id.btn_middle_back) {
            if (UMApplication.getInstance().getMediaPlayerIml() != null) {
                UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
            }
            if (getFinishedListener() != null) {
                getFinishedListener().onDismiss();
            }

            dismiss();
        } else if (id == R.id.v_mic_icon) {
            // The mic button checks the network again on each tap and registers the same cached
            // recognizer listener again before listening.
            if (!SystemUtils.isNetworkAvailable(UMApplication.getInstance())) {
                showNetBadTip();
            } else {
                showVoiceInput();
                VoiceInputImpl.getInstance().init(getRecognizerListener(),getClass().getName());
                startVoiceInput();
            }
        } else if (id == R.id.iv_mic_icon || id == R.id.tv_listen_again) {
            // Ignored while a session is active, so a second tap does not restart it.
            if (!isSpeaking) {
                startVoiceInput();
            }
        } else if (id == R.id.um_tj_onlinestore_search_via_text) {
            if (mSearchListener != null) {
                // Only an exactly empty string is refused; text made of spaces is passed on as
                // typed.
                if (mInputResult.getText().toString().equals("")) {
                    ToastMng.toastShow("搜索内容不能为空！");
                    return;
                }

                if (UMApplication.getInstance().getMediaPlayerIml() != null) {
                    UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
                }

                // Reports the search only when the dialog was built with an app name.
                if(appName != null){
                    new UMengSearchByAppName(getContext(),appName,"text");
                }

                mSearchListener.onSearchClicked(mInputResult.getText().toString());
                hideKeyBoard();
                dismiss();
            } else {
                dismiss();
            }
        } else if (id == R.id.um_tj_onlinestore_search_via_voice) {

            // Same flow as the text search, but it uses the recognized text shown in
            // mVoiceResultView and reports the type as voice.
            if (mSearchListener != null) {
                if (mVoiceResultView.getText().toString().equals("")) {
                    ToastMng.toastShow("搜索内容不能为空！");
                    return;
                }

                if (UMApplication.getInstance().getMediaPlayerIml() != null) {
                    UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
                }

                if(appName != null){
                    new UMengSearchByAppName(getContext(),appName,"voice");
                }

                mSearchListener.onSearchClicked(mVoiceResultView.getText().toString());
                hideKeyBoard();
                dismiss();
            } else {
                hideKeyBoard();
            }
            // Runs after either branch, so the dialog closes whether or not a search listener is
            // set; only the empty-text return above skips it.
            dismiss();
        }
    }

    private IVoiceUIListener.Stub m_RecognizerListener;

    /**
     * Created once and cached, so every init call hands VoiceInputImpl the same Stub. Binder
     * callbacks may run off the UI thread, so these methods only store data and post runnables
     * onto mHandler instead of touching views.
     */
    public IVoiceUIListener.Stub getRecognizerListener() {
        if (m_RecognizerListener == null) {
            m_RecognizerListener = new IVoiceUIListener.Stub() {
                @Override
                public void onRecognizing() throws RemoteException {

                }

                @Override
                public void onResultString(String iat) throws RemoteException {
                    Log.v(TAG, "onResultString" + iat);

                    // Stored in a field that onResultStringRunnable reads later; a newer result
                    // that arrives before the runnable runs replaces the text it will show.
                    mResultString = iat;
                    mHandler.post(onResultStringRunnable);
                }

                @Override
                public void onVolumeChanged(int volume) throws RemoteException {

                }

                public void onWakeup() throws RemoteException {
                }

                public void onWakeupExit() throws RemoteException {
                }

                @Override
                public void onListening() throws RemoteException {

                }

                @Override
                public void onSpeechStart() throws RemoteException {

                }

                @Override
                public void onSpeechFinish(String arg) throws RemoteException {

                }

                @Override
                public void onError(String error) throws RemoteException {
                    Log.v(TAG, "onError : " + error.toString());

                    // Errors only stop listening; nothing is shown to the user.
                    mHandler.post(onErrorStringRunnable);
                }

                public void onRawResult(String rawResult) throws RemoteException {

                }
            };
        }
        return m_RecognizerListener;
    }

    private IUMSearchListener mSearchListener;

    public void setSearchListener(IUMSearchListener mSearchListener) {
        this.mSearchListener = mSearchListener;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Cancels queued recognizer runnables so they cannot stop input or animate views after the
        // dialog is gone, then releases VoiceInputImpl.
        mHandler.removeCallbacks(onResultStringRunnable);
        mHandler.removeCallbacks(onErrorStringRunnable);

        VoiceInputImpl.getInstance().release();
    }

    private Button mVoiceSearchButton;

    /**
     * Shown in place of voice input whenever the network check fails.
     */
    private void showNetBadTip() {
        ToastMng.toastShow(R.string.voice_bad_net_tip);
    }
}
