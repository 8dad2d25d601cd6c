package com.belnedex.um_timer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.belnedex.common.audio.UMVoicePlayer;
import com.belnedex.kernel.UmKernel;
import com.belnedex.um_timer.model.BellSelectModel;

/**
 * The kitchen countdown, shared by the timer screens and the home page's timer card.
 * <p>
 * The count lives in the one object getInstance() gives, on the main thread. Every second, and
 * once at the start, it sends ACTION_TIME_CHANGE with the time left in ms (extra "leftTime"); at
 * zero the countdown exits, the chosen bell (BellSelectModel) rings and a last broadcast carries
 * 0. While a countdown exists the class also runs as a started service, so the process keeps
 * its priority when no screen shows it.
 */
public class TimerService extends Service {
    private static final String TAG = "TimerService";

    /** 剩余时间变化广播 */
    public static final String ACTION_TIME_CHANGE = "com.belnedex.um_timer.service.TimerService.time_change";
    /** 剩余时间(ms) */
    public static final String EXTRA_LEFT_TIME = "leftTime";

    private static final long TICK = 1000;

    private static TimerService m_Instance;

    private boolean m_IsStarted = false;
    private boolean m_IsPause = false;

    private int m_MaxLeftTime = 0;
    /** time left when paused or exited; while running it is worked out from m_EndTime */
    private int m_LeftTime = 0;
    /** elapsedRealtime at which a running countdown reaches 0 */
    private long m_EndTime = 0;
    private String m_TimerName;

    private Handler m_Handler;
    private UMVoicePlayer m_BellPlayer;

    private final Runnable m_Tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    public static synchronized TimerService getInstance() {
        if (m_Instance == null) {
            m_Instance = new TimerService();
        }
        return m_Instance;
    }

    /**
     * 开始倒计时, 之前的倒计时(运行或暂停)被替换
     *
     * @param time 倒计时时长(ms)
     */
    public void startCountTime(int time) {
        stopTicking();
        m_MaxLeftTime = time;
        m_LeftTime = time;
        m_IsPause = false;
        m_IsStarted = true;
        m_EndTime = SystemClock.elapsedRealtime() + time;
        keepAlive(true);
        sendLeftTime(time);
        // The first tick falls on the next whole second of the time left, e.g. 90500 ms ticks
        // after 500 ms at 90000.
        scheduleTick(time);
    }

    /** 暂停; only a running countdown pauses */
    public void pause() {
        if (!m_IsStarted) {
            return;
        }
        m_LeftTime = getLeftTime();
        stopTicking();
        m_IsStarted = false;
        m_IsPause = true;
    }

    /** 继续; only a paused countdown resumes, with the time it had left */
    public void resume() {
        if (!m_IsPause) {
            return;
        }
        m_IsPause = false;
        m_IsStarted = true;
        m_EndTime = SystemClock.elapsedRealtime() + m_LeftTime;
        scheduleTick(m_LeftTime);
    }

    /** 结束倒计时; no bell and no broadcast. The last maximum stays for the progress rings. */
    public void exit() {
        stopTicking();
        m_IsStarted = false;
        m_IsPause = false;
        m_LeftTime = 0;
        keepAlive(false);
    }

    public boolean isStarted() {
        return m_IsStarted;
    }

    public boolean isPause() {
        return m_IsPause;
    }

    /** no countdown: before the first start, after exit() and after the end */
    public boolean isExit() {
        return !m_IsStarted && !m_IsPause;
    }

    /** 剩余时间(ms) */
    public int getLeftTime() {
        if (m_IsStarted) {
            return (int) Math.max(0, m_EndTime - SystemClock.elapsedRealtime());
        }
        return m_LeftTime;
    }

    /** 本次倒计时的总时长(ms) */
    public int getMaxLeftTime() {
        return m_MaxLeftTime;
    }

    public String getTimerName() {
        return m_TimerName;
    }

    public void setTimerName(String name) {
        m_TimerName = name;
    }

    private void onTick() {
        int left = getLeftTime();
        if (left <= 0) {
            // Exited before the broadcast, so a receiver that reads the state sees the end.
            exit();
            ring();
            sendLeftTime(0);
            return;
        }
        sendLeftTime(left);
        scheduleTick(left);
    }

    private void scheduleTick(int left) {
        if (m_Handler == null) {
            m_Handler = new Handler(Looper.getMainLooper());
        }
        long delay = left % TICK;
        m_Handler.postDelayed(m_Tick, delay == 0 ? TICK : delay);
    }

    private void stopTicking() {
        if (m_Handler != null) {
            m_Handler.removeCallbacks(m_Tick);
        }
    }

    private void sendLeftTime(int left) {
        Context context = UmKernel.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_TIME_CHANGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_LEFT_TIME, left);
        context.sendBroadcast(intent);
    }

    /** 播放选中的铃声 */
    private void ring() {
        Context context = UmKernel.getInstance().getContext();
        String path = BellSelectModel.getInstance().getSelectedBellPath();
        if (context == null || path == null) {
            return;
        }
        if (m_BellPlayer == null) {
            m_BellPlayer = new UMVoicePlayer();
        }
        m_BellPlayer.startAssets(context, path);
    }

    /** Starts this class as a service while a countdown exists, and stops it after. */
    private void keepAlive(boolean keep) {
        Context context = UmKernel.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TimerService.class);
        try {
            if (keep) {
                context.startService(intent);
            } else {
                context.stopService(intent);
            }
        } catch (IllegalStateException e) {
            // Android 8+ refuses a start from the background; the count goes on without it.
            Log.w(TAG, "keepAlive: " + e.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
