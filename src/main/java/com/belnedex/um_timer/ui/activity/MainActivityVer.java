/*
 * Drives a countdown timer screen: three scroll pickers (hours, minutes, seconds) and a seek bar
 * hold one duration in whole seconds and are kept in step in both directions. The
 * start/pause/continue button and the preset grid hand that duration to the TimerService singleton
 * in milliseconds. A broadcast receiver takes the remaining time and redraws the circular
 * progress, seek bar and pickers through showLeftTime. The layout helpers switch the mask, covers
 * and buttons between the idle state and the running or paused state, and complete() returns
 * everything to idle.
 */
package com.belnedex.um_timer.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.logic.timer.UMTimerLogic;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.adapter.TimerModelAdapter;
import com.belnedex.um_timer.config.TimerModel;
import com.belnedex.um_timer.entity.TModel;
import com.belnedex.um_timer.listener.SelectListener;
import com.belnedex.um_timer.service.TimerService;
import com.belnedex.um_timer.ui.dialog.DiaBellListVer;
import com.belnedex.um_timer.ui.dialog.DiaTimerSaveList;
import com.belnedex.um_timer.ui.view.CircleProgressVer;
import com.belnedex.um_timer.ui.view.SelectTimeViewVer;

public class MainActivityVer extends UMBaseActivity {
    private Button btn_menu;
    /**
     * When the hour picker reaches this value, minutes and seconds are forced to zero and covered,
     * so the longest duration is 3:00:00, which is 10800 seconds.
     */
    private final int HOUR_MAX = 3;
    private final int MIN_MAX = 59;
    private final int SEC_MAX = 59;
    View tv_control_span;
    private Button btn_start_pause;
    private CircleProgressVer cp_timer;
    private Button btn_complete;
    private UMTimerLogic timerLogic = new UMTimerLogic();
    private ImageView tb_bell;
    private DiaBellListVer m_TimerBellList;
    private int[] m_MenuLocation = new int[2];
    private SelectTimeViewVer m_SecSelect;
    private SelectTimeViewVer m_MinSelect;
    private SelectTimeViewVer m_HourSelect;
    private DiaTimerSaveList m_TimerSaveListDialog;
    private View v_cover_sec;
    private View v_cover_min;
    private SeekBar sb_time;
    private TextView tv_name;
    private View view_mask;
    private TimerModelAdapter modelAdapter;
    private RecyclerView rv_bus;

    /**
     * 选择时间时回调
     */
    private SelectTimeViewVer.ISelectTimeListener m_SelectTimeListener = new SelectTimeViewVer.ISelectTimeListener() {

        // All three pickers share this listener, and only the hour picker's id applies the hour
        // cap. For example, scrolling hours to 3 from 2:25:10 resets minutes and seconds and gives
        // 3:00:00.
        @Override
        public void onValueChange(View v, int value) {
            if (v.getId() == R.id.stv_hour) {
                if (value == HOUR_MAX) {
                    m_MinSelect.setSelectedItemValue(0);
                    m_SecSelect.setSelectedItemValue(0);
                    disableMinAndSec();
                } else {
                    enableMinAndSec();
                }
            }
            // Total seconds across the pickers: 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725. Moving
            // the seek bar to this value also runs its change listener, which splits the value
            // back into the three pickers.
            int allTime = m_HourSelect.getSelectedValue() * 3600 + m_MinSelect.getSelectedValue() * 60 + m_SecSelect.getSelectedValue();
            sb_time.setProgress(allTime);

            if (TimerService.getInstance().isStarted() || m_HourSelect.getSelectedValue() != 0 || m_MinSelect.getSelectedValue() != 0 || m_SecSelect.getSelectedValue() != 0) {
            }

        }

        @Override
        public void onScrollFinished(View v, int value) {
        }

    };

    /**
     * The order matters: initView must find the views before initData sets their ranges and
     * registers the receiver, and showLeftTime runs last so a timer already held by the service is
     * shown again when the screen is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_main_timer_ver);
        initView();
        initData();
        initListener();
        initButtonLayout();
        showLeftTime(TimerService.getInstance().getLeftTime());
    }

    /**
     * Pairs the registerReceiver call in initData, so the receiver stops getting time broadcasts
     * once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);// 在销毁的时候要关闭接收器
        }
    }

    private void initView() {
        tb_bell = (ImageView) findViewById(R.id.tb_bell);
        m_HourSelect = (SelectTimeViewVer) findViewById(R.id.stv_hour);
        m_HourSelect.setTv_time_area("小时");
        m_MinSelect = (SelectTimeViewVer) findViewById(R.id.stv_min);
        m_MinSelect.setTv_time_area("分钟");
        m_SecSelect = (SelectTimeViewVer) findViewById(R.id.stv_sec);
        m_SecSelect.setTv_time_area("秒");
        tv_control_span = findViewById(R.id.tv_control_span);
        view_mask = findViewById(R.id.view_mask);
        btn_start_pause = (Button) findViewById(R.id.btn_start_pause);
        cp_timer = (CircleProgressVer) findViewById(R.id.cp_timer);
        btn_complete = (Button) findViewById(R.id.btn_complete);
        tb_bell.setOnClickListener(m_OnClickListener);
        v_hover = findViewById(R.id.v_hover);
        tv_name = (TextView) findViewById(R.id.tv_name);
        v_cover_min = findViewById(R.id.v_cover_min);
        v_cover_sec = findViewById(R.id.v_cover_sec);
        sb_time = (SeekBar) findViewById(R.id.sb_time);
        rv_bus = (RecyclerView) findViewById(R.id.rv_bus);
        // Preset timers are laid out four per row in a vertical grid.
        rv_bus.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        // Picking a preset is refused with a toast while the service reports a started timer.
        // Otherwise the preset's time is multiplied by 1000 (seconds to milliseconds) and its name
        // becomes the timer name.
        modelAdapter = new TimerModelAdapter(this, TimerModel.models, new SelectListener() {
            @Override
            public void selecter(Object result) {
                if (TimerService.getInstance().isStarted()) {
                    ToastMng.toastShow(R.string.timer_already_start);
                    return;
                }
                TModel timerModel = (TModel) result;
                TimerService.getInstance().startCountTime(timerModel.getTime() * 1000);
                TimerService.getInstance().setTimerName(timerModel.getName());
                showPauseLayout();
            }

            @Override
            public void cancel() {

            }
        });
        rv_bus.setAdapter(modelAdapter);
    }

    private void initData() {
        // This action string must match the one compared in the receiver's onReceive.
        IntentFilter filter = new IntentFilter("com.belnedex.um_timer.service.TimerService.time_change");  // 计时服务发送广播时的Action
        registerReceiver(receiver, filter);// 注册广播接收器
        // The service's maximum left time is in milliseconds, the same unit used for the circle's
        // progress in showLeftTime.
        cp_timer.setMaxValue(TimerService.getInstance().getMaxLeftTime());
        // Each picker ranges from 0 to its maximum, so minutes and seconds stop at 59.
        m_HourSelect.setMaxAndMin(HOUR_MAX, 0);
        m_MinSelect.setMaxAndMin(MIN_MAX, 0);
        m_SecSelect.setMaxAndMin(SEC_MAX, 0);
    }

    private void initListener() {
        m_HourSelect.setSelectTimeListener(m_SelectTimeListener);
        m_MinSelect.setSelectTimeListener(m_SelectTimeListener);
        m_SecSelect.setSelectTimeListener(m_SelectTimeListener);
        findViewById(R.id.btn_back).setOnClickListener(m_OnClickListener);
        btn_start_pause.setOnClickListener(m_OnClickListener);
        btn_complete.setOnClickListener(m_OnClickListener);
        sb_time.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar's current progress is read again and split into h/m/s. For example, 3725
                // gives h = 1, m = (3725 − 3600) / 60 = 2 and s = 3725 % 60 = 5.
                progress = sb_time.getProgress();
                int h = progress / 3600;
                int m = (progress - h * 3600) / 60;
                int s = (progress % 60);
                // Reaching the hour cap by dragging covers the minute and second pickers, the same
                // as scrolling the hour picker to the cap.
                if (h == HOUR_MAX) {
                    disableMinAndSec();
                } else {
                    enableMinAndSec();
                }
                m_HourSelect.setSelectedItemValue(h);
                m_MinSelect.setSelectedItemValue(m);
                m_SecSelect.setSelectedItemValue(s);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Shows the idle controls when the service reports that it has exited. Otherwise it shows the
     * running controls, and showLeftTime may then set the paused label.
     */
    private void initButtonLayout() {
        if (TimerService.getInstance().isExit()) {
            showStartLayout();
        } else {
            showPauseLayout();
        }
    }

    /**
     * leftTime is in milliseconds. In the exited state, the circle, seek bar and pickers are
     * zeroed and nothing else is read from the service. Otherwise the button label follows the
     * service's started or paused state, and the circle shows elapsed time as max − left.
     */
    private void showLeftTime(int leftTime) {
        if (TimerService.getInstance().isExit()) {
            cp_timer.setProgress(0);
            sb_time.setProgress(0);
            m_HourSelect.setSelectedItemValue(0);
            m_MinSelect.setSelectedItemValue(0);
            m_SecSelect.setSelectedItemValue(0);
            return;
        }
        if (TimerService.getInstance().isStarted()) {
            timerIsStart();
        } else if (TimerService.getInstance().isPause()) {
            timerIsPause();
        }
        tv_name.setText(TimerService.getInstance().getTimerName());
        cp_timer.setMaxValue(TimerService.getInstance().getMaxLeftTime());
        cp_timer.setProgress(TimerService.getInstance().getMaxLeftTime() - leftTime);
        // Milliseconds to whole seconds, then split into h/m/s. For example, 3725000 ms gives 3725
        // s, which is 1:02:05.
        int allTime = leftTime / 1000;
        sb_time.setProgress(allTime);
        allTime = leftTime / 1000;
        int h = allTime / 3600;
        int m = (allTime - h * 3600) / 60;
        int s = (allTime % 60);
        m_HourSelect.setSelectedItemValue(h);
        m_MinSelect.setSelectedItemValue(m);
        m_SecSelect.setSelectedItemValue(s);

    }

    /**
     * Each time broadcast refreshes the display first. A missing leftTime extra defaults to 0, so
     * that broadcast, like any value at or below zero, ends the timer through complete(false).
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 如果接收到的广播是计时剩余时间变化广播
            if ("com.belnedex.um_timer.service.TimerService.time_change".equals(intent.getAction())) {
                int leftTime = intent.getIntExtra("leftTime", 0);
                showLeftTime(leftTime);
                if (leftTime <= 0) {
                    complete(false);
                }
            }
        }
    };

    /**
     * Handles the back, bell, start/pause and complete buttons.
     */
    private View.OnClickListener m_OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_menu: {
                    break;
                }
                case R.id.btn_back: {
                    finish();
                    break;
                }
                case R.id.tb_bell: {
                    // A new bell dialog is created only when none is showing, so repeated taps
                    // don't stack dialogs.
                    if (m_TimerBellList == null || !m_TimerBellList.isShowing()) {

                        m_TimerBellList = new DiaBellListVer(MainActivityVer.this);
                        m_TimerBellList.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                            }
                        });
                        m_TimerBellList.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                        m_TimerBellList.show();
                    }
                    break;
                }
                case R.id.btn_start_pause: {
                    Button btn = (Button) v;
                    // The branch is chosen by the button's current label. The label strings set in
                    // showStartLayout, showPauseLayout, timerIsStart, timerIsPause and complete
                    // must therefore match these literals exactly.
                    if (btn.getText().toString().equals("开始")) {
                        String name = tv_name.getText().toString();
                        // The duration is taken from the pickers in seconds. A zero total is
                        // rejected before any layout or service change.
                        int time = m_HourSelect.getSelectedValue() * 3600 + m_MinSelect.getSelectedValue() * 60 + m_SecSelect.getSelectedValue();
                        if (time == 0) {
                            ToastMng.toastShow("计时时间不能为0");
                            return;
                        }
                        showPauseLayout();
                        // An empty name field falls back to a default custom-timer name before it
                        // is passed to the service.
                        if (name.equals("")) {
                            name = "自定义计时";
                        }
                        // The service counts in milliseconds, so seconds × 1000. The circle's
                        // maximum is set in the same unit so that max − left in showLeftTime is
                        // correct.
                        TimerService.getInstance().startCountTime(time * 1000);
                        TimerService.getInstance().setTimerName(name);
                        cp_timer.setMaxValue(time * 1000);
                        if (!StringUtils.isEmpty(name)) {
                            // Records the name and the duration in seconds through the timer logic
                            // object.
                            timerLogic.addTimerData(name, time, null);
                        }
                    } else if (btn.getText().toString().equals("暂停")) {
                        TimerService.getInstance().pause();
                        btn_start_pause.setText("继续");
                        timerIsPause();
                    } else if (btn.getText().toString().equals("继续") && TimerService.getInstance().isPause()) {
                        TimerService.getInstance().resume();
                        timerIsStart();
                        btn_start_pause.setText("暂停");
                    }
                    break;
                }
                // Ends the timer and resets the screen, then redraws the preset grid.
                case R.id.btn_complete: {
                    complete(true);
                    modelAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    private View v_hover;

    /**
     * Idle layout: the mask, hover view, control span and complete button are hidden, and the
     * pickers' ASK parts are shown. The seek bar is not re-enabled here; complete does that.
     */
    private void showStartLayout() {
        btn_start_pause.setText("开始");
        view_mask.setVisibility(View.GONE);
        m_HourSelect.setShowASK(View.VISIBLE);
        m_MinSelect.setShowASK(View.VISIBLE);
        m_SecSelect.setShowASK(View.VISIBLE);
        v_hover.setVisibility(View.GONE);
        tv_control_span.setVisibility(View.GONE);
        btn_complete.setVisibility(View.GONE);
    }

    /**
     * Running layout, used when starting from the button or a preset. It also disables the seek
     * bar so the duration can't be dragged while the timer runs.
     */
    private void showPauseLayout() {
        btn_start_pause.setText("暂停");
        btn_complete.setVisibility(View.VISIBLE);
        v_hover.setVisibility(View.VISIBLE);
        tv_control_span.setVisibility(View.VISIBLE);
        view_mask.setVisibility(View.VISIBLE);
        m_HourSelect.setShowASK(View.GONE);
        m_MinSelect.setShowASK(View.GONE);
        m_SecSelect.setShowASK(View.GONE);
        sb_time.setEnabled(false);
    }

    /**
     * Used when the service reports started. Unlike showPauseLayout, it leaves the hover view and
     * seek bar as they are.
     */
    private void timerIsStart() {
        btn_start_pause.setText("暂停");
        btn_complete.setVisibility(View.VISIBLE);
        tv_control_span.setVisibility(View.VISIBLE);
        view_mask.setVisibility(View.VISIBLE);
        m_HourSelect.setShowASK(View.GONE);
        m_MinSelect.setShowASK(View.GONE);
        m_SecSelect.setShowASK(View.GONE);
    }

    /**
     * Same as timerIsStart except for the label, which lets the next button tap take the continue
     * branch.
     */
    private void timerIsPause() {
        btn_start_pause.setText("继续");
        btn_complete.setVisibility(View.VISIBLE);
        tv_control_span.setVisibility(View.VISIBLE);
        view_mask.setVisibility(View.VISIBLE);
        m_HourSelect.setShowASK(View.GONE);
        m_MinSelect.setShowASK(View.GONE);
        m_SecSelect.setShowASK(View.GONE);
    }

    /**
     * Shows the cover views over the minute and second pickers.
     */
    private void disableMinAndSec() {
        v_cover_min.setVisibility(View.VISIBLE);
        v_cover_sec.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE, so the covers keep their place in the layout while hidden.
     */
    private void enableMinAndSec() {
        v_cover_min.setVisibility(View.INVISIBLE);
        v_cover_sec.setVisibility(View.INVISIBLE);
    }

    /**
     * The service exits first so that showLeftTime(0) sees the exited state and zeroes the circle,
     * seek bar and pickers. The name field is cleared, and the seek bar is enabled again for a new
     * duration.
     */
    private void complete(boolean isDismiss) {
        TimerService.getInstance().exit();
        tv_name.setText("");
        btn_start_pause.setVisibility(View.VISIBLE);
        btn_start_pause.setText("开始");
        btn_complete.setVisibility(View.GONE);
        sb_time.setEnabled(true);
        showStartLayout();
        showLeftTime(0);
    }
}
