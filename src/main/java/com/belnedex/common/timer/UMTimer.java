package com.belnedex.common.timer;

import com.belnedex.common.utils.TimerUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Named timers. The ticking is TimerUtils' (one polling thread, 200 ms resolution, periods of at
 * least 200 ms); UMTimer adds its own listener, a text parameter per timer and the count of
 * firings left. A count of -1 repeats until stopTimer; starting a name that runs replaces it.
 * The short forms (name, period[, count], listener) call back on the main thread.
 */
public class UMTimer {

    private static volatile UMTimer m_instance = null;

    /** name -> the timer now running under that name */
    private final ConcurrentHashMap<String, TimerEntry> m_timers = new ConcurrentHashMap<String, TimerEntry>();

    /** each start gets its own TimerUtils key, so a stopped timer never touches its successor */
    private final AtomicLong m_sequence = new AtomicLong();

    private UMTimer() {
    }

    public static UMTimer getInstance() {
        if (m_instance == null) {
            synchronized (UMTimer.class) {
                if (m_instance == null) {
                    m_instance = new UMTimer();
                }
            }
        }
        return m_instance;
    }

    /** Repeats every period until stopped. */
    public void startTimer(String name, long period, UMTimerOutListener listener) {
        start(name, period, period, -1, true, null, listener);
    }

    public void startTimer(String name, long period, long count, UMTimerOutListener listener) {
        start(name, period, period, count, true, null, listener);
    }

    public void startTimer(String name, long period, long count, boolean isRunOnUiThread,
            UMTimerOutListener listener) {
        start(name, period, period, count, isRunOnUiThread, null, listener);
    }

    /** The first firing comes after preTime, the next ones every period. */
    public void startTimer(String name, long preTime, long period, long count,
            boolean isRunOnUiThread, UMTimerOutListener listener) {
        start(name, preTime, period, count, isRunOnUiThread, null, listener);
    }

    /** param is handed back by getParam(name) while the timer runs. */
    public void startTimer(String name, long period, long count, boolean isRunOnUiThread,
            String param, UMTimerOutListener listener) {
        start(name, period, period, count, isRunOnUiThread, param, listener);
    }

    private void start(String name, long preTime, long period, long count, boolean isRunOnUiThread,
            String param, UMTimerOutListener listener) {
        if (name == null || count == 0) {
            return;
        }
        TimerEntry entry = new TimerEntry(name + "@" + m_sequence.incrementAndGet(), count, param, listener);
        TimerEntry old = m_timers.put(name, entry);
        if (old != null) {
            TimerUtils.getInstance().stopTimer(old.m_key);
        }
        TimerUtils.getInstance().startTimer(entry.m_key, preTime, period, count, isRunOnUiThread, entry);
    }

    /** No callback of this timer follows, not even one already posted to the main thread. */
    public void stopTimer(String name) {
        if (name == null) {
            return;
        }
        TimerEntry entry = m_timers.remove(name);
        if (entry != null) {
            TimerUtils.getInstance().stopTimer(entry.m_key);
        }
    }

    /** True from start until stopTimer or the end of the last firing's callback. */
    public boolean isRunning(String name) {
        return name != null && m_timers.containsKey(name);
    }

    /** True inside the callback of a counted timer's last firing. */
    public boolean isLastLoop(String name) {
        TimerEntry entry = name == null ? null : m_timers.get(name);
        return entry != null && entry.m_leftCount == 0;
    }

    public String getParam(String name) {
        TimerEntry entry = name == null ? null : m_timers.get(name);
        return entry == null ? null : entry.m_param;
    }

    private class TimerEntry implements TimerUtils.TimerOutListener {
        final String m_key;
        final String m_param;
        final UMTimerOutListener m_listener;
        volatile long m_leftCount;

        TimerEntry(String key, long count, String param, UMTimerOutListener listener) {
            m_key = key;
            m_leftCount = count;
            m_param = param;
            m_listener = listener;
        }

        @Override
        public void onTimerOut(String key) {
            String name = key.substring(0, key.lastIndexOf('@'));
            if (m_timers.get(name) != this) {
                return;
            }
            if (m_leftCount > 0) {
                m_leftCount--;
            }
            try {
                if (m_listener != null) {
                    m_listener.UMTimeOut(name);
                }
            } finally {
                if (m_leftCount == 0) {
                    m_timers.remove(name, this);
                }
            }
        }
    }

    public interface UMTimerOutListener {
        void UMTimeOut(String timerName);
    }
}
