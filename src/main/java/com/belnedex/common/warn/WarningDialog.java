/*
 * Shows a list of Warn objects in a dialog window as ViewFlipper pages, one inflated page per
 * warning. With two or more pages it cycles through them every four seconds. A touch-down stops
 * the cycling, and a fling pages backward or forward with matching slide animations. Lifting the
 * finger posts a Runnable that, four seconds later, restores right-to-left animations and resumes
 * cycling. WarnUtil calls refreshWarning to replace the pages before showing the dialog.
 */
package com.belnedex.common.warn;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belnedex.common.ui.R;

import java.util.List;

public class WarningDialog extends Dialog implements View.OnTouchListener {

    /**
     * 4000 ms serves both as the automatic flip period and as the pause after a touch before
     * cycling resumes.
     */
    private final int FLIP_INTERVAL=4000;

    private LayoutInflater m_ViewInflater;

    private GestureDetector m_Gesture;

    private ViewFlipper m_ViewFlipper;

    /**
     * One Runnable is reused so removeCallbacks can cancel a pending restart before a new one is
     * posted.
     */
    private ViewFlipperStartLeftFlipping m_ViewFlipperStartLeftFlipping=new ViewFlipperStartLeftFlipping();

    /**
     * The Handler binds to the Looper of the thread that builds the dialog, so construction must
     * happen on a thread that has one.
     */
    private Handler m_Handler=new Handler();

    public WarningDialog(Context context) {
        super(context.getApplicationContext(), R.style.CustomDialog);
        setContentView(R.layout.dialog_warning);
        // A system alert window lets the dialog appear over any screen without an Activity; on
        // Android this needs the overlay permission.
        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        // Runs after setContentView so findViewById can find the flipper.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        initView();
        initData();
    }

    /**
     * 初始化View视图
     */
    private void initView() {
        m_ViewFlipper = (ViewFlipper) findViewById(R.id.vf_WarningMessage);

        m_ViewFlipper.setFlipInterval(FLIP_INTERVAL);
        m_ViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_warning_in_from_right));
        m_ViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_warning_out_to_left));

        m_ViewFlipper.setOnTouchListener(this);
        // Being long-clickable makes the flipper consume the down event itself, so later move and
        // up events still reach onTouch even though the gesture listener's onDown returns false.
        m_ViewFlipper.setLongClickable(true);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Field initializers run before the constructor body, so m_OnGestureListener is already
        // set here although it is declared further down.
        m_Gesture = new GestureDetector(getContext(), m_OnGestureListener);
        m_ViewInflater = (LayoutInflater) this.getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 刷新Warning列表
     *
     * @param _WarnList 要显示Warning对象列表
     */
    public void refreshWarning(List<Warn> _WarnList) {
        // Stopping and clearing first makes each call replace the pages rather than append to
        // them; an empty list leaves the flipper blank.
        m_ViewFlipper.stopFlipping();
        m_ViewFlipper.removeAllViews();

        for (Warn warn : _WarnList) {
            View layout = m_ViewInflater.inflate(R.layout.dialog_warning_page, null);
            ImageView image = (ImageView) layout.findViewById(R.id.warning_image);
            ImageView icon = (ImageView) layout.findViewById(R.id.warning_icon);
            TextView message = (TextView) layout.findViewById(R.id.warning_message);

            // Resource id 0 means none, and GONE hides the view so it takes no space.
            if (warn.getIconRes() != 0) {
                icon.setImageResource(warn.getIconRes());
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }

            if (warn.getImageRes() != 0) {
                image.setImageResource(warn.getImageRes());
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }

            message.setText(warn.getMessage());
            m_ViewFlipper.addView(layout);
        }

        // A single page has nothing to cycle to, so it stays still.
        if (m_ViewFlipper.getChildCount() >= 2) {
            m_ViewFlipper.startFlipping();
        }
    }

    /**
     * 用于恢复ViewFlipper自动翻页(从右往左显示)
     */
    private class ViewFlipperStartLeftFlipping implements Runnable {

        @Override
        public void run() {
            // The page count may have fallen below two since the restart was posted. The
            // animations are reset because a rightward fling may have left the left-to-right pair.
            // showNext advances at once instead of waiting a full interval.
            if (m_ViewFlipper.getChildCount() >= 2) {
                m_ViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_warning_in_from_right));
                m_ViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_warning_out_to_left));
                m_ViewFlipper.startFlipping();
                m_ViewFlipper.showNext();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Removing before posting keeps a single pending restart, timed 4000 ms after the last
        // lift.
        if (event.getAction() == MotionEvent.ACTION_UP && m_ViewFlipperStartLeftFlipping != null && m_Handler != null) {
            m_Handler.removeCallbacks(m_ViewFlipperStartLeftFlipping);
            m_Handler.postDelayed(m_ViewFlipperStartLeftFlipping, FLIP_INTERVAL);
        }

        return m_Gesture.onTouchEvent(event);
    }

    /**
     * 手势监听器
     */
    private GestureDetector.OnGestureListener m_OnGestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            if (m_ViewFlipper.getChildCount() >= 2 && m_ViewFlipperStartLeftFlipping != null && m_Handler != null) {
                m_Handler.removeCallbacks(m_ViewFlipperStartLeftFlipping);
                m_ViewFlipper.stopFlipping();
            }

            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only horizontal positions are compared, and velocity is ignored. A rightward fling
            // shows the previous page; equal X positions do nothing.
            if (e2.getX() > e1.getX()) {
                // 向右翻动
                m_ViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_warning_in_from_left));
                m_ViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_warning_out_to_right));
                m_ViewFlipper.showPrevious();
            } else if (e2.getX() < e1.getX()) {
                // 向左翻动
                m_ViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_warning_in_from_right));
                m_ViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_warning_out_to_left));
                m_ViewFlipper.showNext();
            }

            // Cycling resumes through the ACTION_UP path in onTouch, not here.
            return false;
        }
    };
}
