/*
 * A LinearLayout that inflates a robot image, a speech text line and a search area, and switches
 * the robot image between an animated resource and a static one. The constructors only inflate the
 * layout and bind its children. init() must be called afterwards to install the tap and long-press
 * handlers and to register the view with VoiceRobotViewReceiver, whose single static slot lets
 * broadcasts drive setText, startAnimate and stopAnimate. Taps call startRobotIconSpeek and long
 * presses call stopRobotIconSpeek; each changes the image directly and then sends a broadcast.
 * Detaching from the window unregisters the view, so a reattached view needs init() again to
 * receive broadcasts.
 */
package com.belnedex.library.view.voice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.image.UMImage;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.library.view.R;

@SuppressLint("AppCompatCustomView")
public class VoiceRobotView extends LinearLayout implements View.OnClickListener {
    /**
     * Shared by every instance and every display call below: decode as ARGB_8888, treat the
     * resource as a GIF, and show the static robot drawable while loading.
     */
    static DisplayOption mDisplayOption = new DisplayOption().bitmapConfig(Bitmap.Config.ARGB_8888).asGif().loadingImageRes(R.drawable.voice_robot_static);
    ImageView mRobotImageView;
    ImageView iv_search_icon;
    TextView mSpeechTextView;
    View v_verticl_line;
    /**
     * Resource shown while active; it is set by init() and replaced by changeAnimateImage(), and
     * it holds 0 until one of them runs.
     */
    private int mAnimateResID;
    /**
     * Text restored into the speech line by startAnimate(); it stays null when the layout's
     * initial text is empty, and then startAnimate() leaves the current text alone.
     */
    private String mWakeupText;
    LinearLayout ly_search;
    /**
     * Receives clicks on ly_search through onClick(); null means those clicks do nothing.
     */
    private View.OnClickListener mSearchClickListener;

    /**
     * Delegates to the two-argument constructor so the layout is inflated.
     */
    public VoiceRobotView(Context context) {
        this(context, null);
    }

    public VoiceRobotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each constructor inflates after super(), so the child fields are never null once
        // construction returns.
        inflateLayout();
    }

    /**
     * Because a root is passed, inflate() attaches the layout to this view and returns this view,
     * so root_layout and this are the same object here.
     */
    private void inflateLayout() {
        View root_layout = LayoutInflater.from(getContext()).inflate(R.layout.voice_robot_layout, this);
        mRobotImageView = (ImageView) root_layout.findViewById(R.id.robotImageView);
        iv_search_icon = (ImageView) root_layout.findViewById(R.id.iv_search_icon);
        mSpeechTextView = (TextView) root_layout.findViewById(R.id.tv_speech);
        v_verticl_line = root_layout.findViewById(R.id.v_verticl_line);
        ly_search = (LinearLayout) findViewById(R.id.ly_search);
        // This view is the listener only for ly_search; onClick() forwards those clicks to
        // mSearchClickListener.
        ly_search.setOnClickListener(this);
        // Only non-empty layout text is captured as the wakeup text.
        if (!StringUtils.isEmpty(mSpeechTextView.getText().toString())) {
            mWakeupText = mSpeechTextView.getText().toString();
        }
    }

    /**
     * Inflates the same layout as the two-argument constructor.
     */
    public VoiceRobotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }


    /**
     * Only the icon and divider become GONE and free their space; ly_search keeps its visibility
     * and its click handler.
     */
    public void hideSearchAndLine() {
        iv_search_icon.setVisibility(GONE);
        v_verticl_line.setVisibility(GONE);
    }

    public void hideSearchBar() {
        ly_search.setVisibility(GONE);
    }

    /**
     * Stored as given; passing null turns search clicks into no-ops.
     */
    public void setSearchClickListener(View.OnClickListener listener) {
        mSearchClickListener = listener;
    }



    /**
     * Must run after construction to make the robot image interactive and to register with the
     * receiver. Registering replaces any view registered earlier, because the receiver holds one
     * view.
     */
    public void init() {
        mAnimateResID = R.drawable.voice_robot_animate;
        mRobotImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "VoiceAssistant" flag is read on every tap and defaults to true, so a change
                // takes effect without calling init() again; when it is off, only a toast is
                // shown.
                boolean isVoiceOpen = UMConfigStorage.getConfigBooleanValue("VoiceAssistant", true);
                if (isVoiceOpen) {
                    startRobotIconSpeek();
                } else {
                    ToastMng.getInstance().showToast("语音助手已关闭");
                }
            }
        });
        mRobotImageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                boolean isVoiceOpen = UMConfigStorage.getConfigBooleanValue("VoiceAssistant", true);
                if (isVoiceOpen) {
                    stopRobotIconSpeek();
                } else {
                    ToastMng.getInstance().showToast("语音助手已关闭");
                }
                // Returning true consumes the long press, so releasing the finger does not also
                // fire the tap handler and restart the animation.
                return true;
            }
        });
        VoiceRobotViewReceiver.registerView(this);

    }

    /**
     * Shows the animated resource, then broadcasts a wakeup action through the application
     * context. That action differs from the three the receiver tests, so the receiver does not
     * call back into this view for it.
     */
    public void startRobotIconSpeek() {
        // With an Activity context the Activity overload of display() is used; otherwise the
        // overload that takes only the view.
        if (mRobotImageView.getContext() instanceof Activity) {
            UMImage.get().display((Activity) mRobotImageView.getContext(), mRobotImageView, mAnimateResID, mDisplayOption);
        } else {
            UMImage.get().display(mRobotImageView, mAnimateResID, mDisplayOption);
        }

        Intent intent = new Intent();
        intent.setAction("com.belnedex.duer.voice.wakeup");
        getContext().getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Mirror of startRobotIconSpeek(): shows the static drawable and broadcasts a sleep action
     * instead of a wakeup action.
     */
    public void stopRobotIconSpeek() {
        if (mRobotImageView.getContext() instanceof Activity) {
            UMImage.get().display((Activity) mRobotImageView.getContext(), mRobotImageView, R.drawable.voice_robot_static, mDisplayOption);
        } else {
            UMImage.get().display(mRobotImageView, R.drawable.voice_robot_static, mDisplayOption);
        }

        Intent intent = new Intent();
        intent.setAction("com.belnedex.duer.voice.sleep");
        getContext().getApplicationContext().sendBroadcast(intent);
    }

    /**
     * The receiver clears its slot only if it still holds this view, so releasing an older view
     * leaves a newer registration in place.
     */
    public void release() {
        VoiceRobotViewReceiver.unregisterView(this);
    }

    /**
     * Only stores the id; the new image appears at the next startRobotIconSpeek() or
     * startAnimate().
     */
    public void changeAnimateImage(int animateResID) {
        mAnimateResID = animateResID;
    }

    public void setText(String text) {
        mSpeechTextView.setText(text);
    }

    public void setWakeupText(String text) {
        mWakeupText = text;
    }

    /**
     * Called by the receiver on its wakeup action. It shows the animated image like
     * startRobotIconSpeek() but sends no broadcast, and it resets the speech line to the wakeup
     * text.
     */
    public void startAnimate() {
        if (mRobotImageView.getContext() instanceof Activity) {
            UMImage.get().display((Activity) mRobotImageView.getContext(), mRobotImageView, mAnimateResID, mDisplayOption);
        } else {
            UMImage.get().display(mRobotImageView, mAnimateResID, mDisplayOption);
        }
        if(mWakeupText!=null) {
            mSpeechTextView.setText(mWakeupText);
        }
    }

    /**
     * Halts GIF playback in place rather than swapping to the static drawable, unlike
     * stopRobotIconSpeek().
     */
    public void stopAnimate() {
        UMImage.get().stopGif(mRobotImageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the superclass detach so the static receiver slot stops referring to
        // a view that has left the window.
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        if (mSearchClickListener != null) {
            mSearchClickListener.onClick(v);
        }
    }
}
