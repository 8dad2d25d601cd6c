/*
 * Classifies infrared readings into steady values and waves and reports them through a Handler to
 * an OnIRListener. A worker thread samples IRValueProvider every 100 ms, keeping readings near the
 * history average as the baseline and collecting outlying ones in curBuffer; more than
 * CUR_BUFFER_MAX consistent outliers become the new baseline and raise a wave. Each wave restarts
 * a one-second idle timer, which raises onIdle once IDLE_BEGIN_TIME_LENGTH ticks pass without
 * another wave.
 */
package com.belnedex.common.managers;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

public class IRWaveManager {

	static final int HISTORY_MAX = 200;
	static final int CUR_BUFFER_MAX = 5;

	static final int THRESHOLD_HISTORY = 200;

	public static final int WHAT_WAVE = 1;
	public static final int WHAT_REAL_TIME = WHAT_WAVE + 1;
	public static final int WHAT_IDLE =  WHAT_REAL_TIME + 1;
    /**
     * Counted in idle timer ticks of one second, so 3600 is one hour.
     */
    public static int IDLE_BEGIN_TIME_LENGTH = 60 * 60; // 60 分钟之后认定位idle状态

	public static interface OnIRListener { 
		public void onWaved(int value);
		public void onRealTimeIR(int value);
        public void onIdle();
	}

	
	public IRWaveManager() {
		IRValueProvider.getInstance().startGetIRValue();
        // A Handler built this way binds to the constructing thread's Looper, so listener
        // callbacks run there and the constructor must run on a thread that has a Looper.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case WHAT_WAVE:{
                        if (m_listener != null)
                            m_listener.onWaved(msg.arg1);
                        resetIdleTimer();
                    }
                    break;
                    case WHAT_REAL_TIME:{
                        if (m_listener != null)
                            m_listener.onRealTimeIR(msg.arg1);
                    }
                    break;
                    case WHAT_IDLE: {
                    	clearIdleTimer();
                        if (m_listener != null)
                            m_listener.onIdle();
                    }
                    default:
                    break;
                }
            }
        } ;

	}

	public static int getCurrentIR() {
		return IRValueProvider.getInstance().getIRValue();
	}

	/**
	 * Integer mean that truncates; an empty queue gives 0.
	 */
	static int getAvg(Queue<Integer> q) {
		if (q.size() == 0)
			return 0;
		int sum = 0;
		for (Integer i : q) {
			sum += i;
		}
		return sum / q.size();
	}

	ArrayListQueue<Integer> history = new ArrayListQueue<Integer>();
	ArrayListQueue<Integer> curBuffer = new ArrayListQueue<Integer>();
	private Handler handler;
    private Timer m_idleTimer;
    private OnIRListener m_listener ;

    public void setOnIRListener(OnIRListener l) {
		m_listener = l;
	}

	protected int getHistoryAvg() {
		return getAvg(history);
	}

	protected int getCurBufferAvg() {
		return getAvg(curBuffer);
	}

	private boolean isRunning() {
		return this._thread != null && _thread.isAlive();
	}

	public void stop() {		
		if ( this.isRunning() ) {
			this.bStop = true;
			try {
				_thread.join(300);
			} catch (InterruptedException e) {
                e.printStackTrace();
            }
		}
		// Also stops the shared provider's polling, which every user of the singleton depends on.
		IRValueProvider.getInstance().stopGetValue();
	}

	public void start() {
		if (!this.isRunning()) {
			bStop = false;
			_thread = new RunThread();
			_thread.start();
		}
	}

	private volatile boolean bStop = false;

	private Thread _thread = null;

	private class RunThread extends Thread {

		@Override
		public void run() {
			while (!bStop) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				int cur = getCurrentIR();

				boolean waved = false;

				// With an empty history the average is 0, so only readings under 200 join it
				// directly.
				if (Math.abs(getHistoryAvg() - cur) < THRESHOLD_HISTORY) {
					// in base value range
					pullToHistory(cur);
					curBuffer.clear();
					triggerMsg(cur, WHAT_REAL_TIME);
					continue;
				} else {
					// diff from base value
					if (Math.abs(getCurBufferAvg() - cur) > THRESHOLD_HISTORY) {
						// A jump relative to the pending outliers: they are folded into history
						// and a new run starts with this reading.
						Log.i("IRWave", "检测到红外值跳跃..." + cur);
						history.addAll(curBuffer);
						curBuffer.clear();
						curBuffer.offer(cur);
						while(history.size() > HISTORY_MAX) {
							history.poll();
						}
					} else {
						curBuffer.offer(cur);
					}
				}

				// Example from an empty start: readings near 1000 each land in curBuffer, and the
				// sixth moves the run into history and sends a wave with its average.
				if (curBuffer.size() > CUR_BUFFER_MAX) {
					history.clear();
					history.addAll(curBuffer);
					curBuffer.clear();

					// 检测到波动
					triggerMsg(getHistoryAvg(), WHAT_WAVE);
					waved = true;
				}

				if ( !waved && history.size() > 3 ) {
					// Outside a wave, reports the newest baseline value rather than the outlying
					// reading.
					triggerMsg(history.get(history.size() - 1), WHAT_REAL_TIME);
				}
			}
		}
	}

	private synchronized void pullToHistory(int cur) {
		history.add(cur);
		if (history.size() > HISTORY_MAX)
			history.poll();
	}

	private void triggerMsg(int val, int what) {
		Message msg = new Message();
		msg.what = what;
		msg.arg1 = val;
		handler.sendMessage(msg);
	}



    private synchronized void clearIdleTimer() {
    	if (m_idleTimer != null) {
    		m_idleTimer.cancel();
    		m_idleTimer = null;
    	}
    }
    
    private synchronized void resetIdleTimer() {
    	clearIdleTimer();
    	startIdleTimer();
    }
    
    private synchronized void startIdleTimer() {
        m_idleTimer = new Timer();
        IdleTask task = new IdleTask();
        // Ticks start immediately and repeat every second on the Timer's own thread.
        m_idleTimer.schedule(task, 0, 1000);
    }

    private class IdleTask extends TimerTask {

        private int count = 0;

        @Override
        public void run() {
            count ++;
            // Every tick past the limit sends another idle message until the handler cancels the
            // timer.
            if ( count > IDLE_BEGIN_TIME_LENGTH ) {
                triggerMsg(-1, WHAT_IDLE);
            }
        }

        
    };
}
