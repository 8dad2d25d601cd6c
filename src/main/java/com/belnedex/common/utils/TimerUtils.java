/*
 * Runs named software timers on one background thread that wakes every 200 ms and walks a
 * ConcurrentHashMap of tasks. Each task first waits prepareTime ms, then fires every circleTime ms
 * until its loopCount runs out; a negative count means no limit. The listener runs on the timer
 * thread or is posted to the main looper. Callers stop a task by clearing its isRun flag, and the
 * next polling pass removes it; release ends the thread and drops the map.
 */
package com.belnedex.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final public  class TimerUtils {
    /**
     * Built lazily with double-checked locking; volatile makes the fully constructed instance
     * visible to other threads.
     */
    private volatile static TimerUtils timerInstance = null;
    
    private final String TAG=getClass().getSimpleName();
    private final int ThreadCircleTime=200;//单位ms

    private volatile boolean isThreadRun=true;
    private Handler mHandler=new Handler(Looper.getMainLooper());
    private ConcurrentHashMap<String, TimerTask> mTimerQueue;
    private Thread mTimerThread;

    private TimerUtils() {
        super();
        this.mTimerQueue=new  ConcurrentHashMap<String, TimerUtils.TimerTask>();
        this.mTimerThread=new Thread(new Runnable() {
            
            @Override
            public void run() {
                while (isThreadRun) {
                    doTimerTask();
                    try {
                        Thread.sleep(ThreadCircleTime);
                    } catch (InterruptedException e) {
                        Log.d(TAG, "thread sleep error");
                    }
                }
            }
        });
        this.mTimerThread.start();
        
    }
   
    public static  TimerUtils getInstance()  
    {  
        if (timerInstance == null)  
        {   
            synchronized (TimerUtils.class)
            {
            	 if (timerInstance == null)  
                 {             
            		 timerInstance = new TimerUtils();  
                 }  
            }
        }  
        return timerInstance;  
    }  
    
    /**
     * Each task keeps currentTime, the moment up to which elapsed time has been counted, and
     * prepareTime, what is left before it fires. Example: with prepareTime 500 and passes 200 ms
     * apart, 300 and then 100 remain. On the third pass ticks 200 >= 100, so currentTime advances
     * by only 100, prepareTime becomes circleTime and the listener fires.
     */
    private  void doTimerTask() {
        Iterator<Map.Entry<String, TimerTask>> iterator=this.mTimerQueue.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, TimerUtils.TimerTask> entry=iterator.next();
            TimerTask timerTask=entry.getValue();
            if(!timerTask.isRun){
                // A stopped task is removed and the pass ends, so tasks after it in iteration
                // order wait for the next 200 ms cycle.
                iterator.remove();
                break;
            }
            long ticks=System.currentTimeMillis()-timerTask.currentTime;
                
            // Gaps of 0 ms, or of a second or more such as a clock change or a stalled thread, are
            // skipped: currentTime catches up to now without counting down.
            if(ticks>0 && ticks<1000){
                if (ticks>=timerTask.prepareTime) {
                    timerTask.currentTime+=timerTask.prepareTime;
                    timerTask.prepareTime=timerTask.circleTime;
                    // Negative counts are never decremented, so -1 repeats forever; a count of 3
                    // fires three times and then clears isRun.
                    if(timerTask.loopCount>0){
                        timerTask.loopCount--;
                    }
                    if(timerTask.isRun){
                        notifyListener(timerTask.listener, entry.getKey(),timerTask.isRunOnUiThread);
                    }
                    
                    if(timerTask.loopCount==0){
                        timerTask.isRun=false;
                    }
                } else {
                    timerTask.prepareTime-=ticks;
                    timerTask.currentTime+=ticks ;
                }
            }else { //不计时
                timerTask.currentTime+=ticks ;
            }
            
        }
    }
    
    private void notifyListener(final TimerOutListener listener,final String name,boolean isOnUiThread) {
        if (listener != null) {
            // Posted listeners run later on the main thread; otherwise the call runs on the timer
            // thread and delays every other task until it returns.
            if(isOnUiThread){
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTimerOut(name);
                    }
                });
            }else {
                listener.onTimerOut(name);
            }
           
        }
    }
    
    public void startTimer(String name,long preTime,TimerOutListener listener){
        startTimer(name, preTime, preTime, -1, false, listener);
    }
    public void startTimer(String name,long preTime,long circleTime, TimerOutListener listener){
        startTimer(name, preTime, circleTime, -1, false, listener);
    }
    

    public void startTimer(String name,long preTime,long circleTime,long loopCount,boolean isRunOnUiThread, TimerOutListener listener){

        // The map is null after release, so this and the other public calls do nothing or report
        // false.
        if(this.mTimerQueue==null){
            return ;
        }
        if(name==null) {
            return;
        }
        // A loopCount of 0 is rejected and nothing is scheduled; circleTime is then raised to at
        // least the 200 ms polling period, while preTime is not clamped.
        if(loopCount==0) {
            return;
        }
        
        //定最短操作时长
        circleTime=Math.max(ThreadCircleTime, circleTime);
        TimerTask timerTask=new TimerTask(preTime, circleTime, loopCount,isRunOnUiThread,listener);
        // put replaces any task already stored under this name.
        this.mTimerQueue.put(name, timerTask);
    }
    
    public void setTimerOutListener(String name,TimerOutListener listener) {
        if (this.mTimerQueue == null) {
            return;
        }

        if (this.mTimerQueue.containsKey(name)) {
            this.mTimerQueue.get(name).listener = listener;
        }
    }
    
    public void stopTimer(String name) {
        if (this.mTimerQueue == null) {
            return;
        }
       
        if (this.mTimerQueue.containsKey(name)) {
            this.mTimerQueue.get(name).isRun = false;
        }
    }
    
    public boolean isRunning(String name) {
        if (this.mTimerQueue == null) {
            return false;
        }

        if (this.mTimerQueue.containsKey(name)) {
            return this.mTimerQueue.get(name).isRun;
        } else {
            return false;
        }
    }
    

    public void release() {
        if (mTimerThread != null) {
            this.isThreadRun = false;
            try {
                // join waits for the current pass and sleep to finish, so no pass runs once the
                // map is cleared; getInstance keeps returning this instance afterwards.
                this.mTimerThread.join();
            } catch (Exception e) {
            }
            this.mTimerThread = null;
            
        }
        if (mTimerQueue != null) {
            mTimerQueue.clear();
            mTimerQueue = null;
        }
    }
    
    
    /**
     * Per-timer state, written both by callers and by the timer thread, hence the volatile fields.
     */
    private class TimerTask{
        volatile long prepareTime;
        final long circleTime;
        volatile long loopCount;
        final boolean isRunOnUiThread;
        
        volatile boolean isRun;
        volatile long currentTime;
        volatile TimerOutListener listener;
       
        public TimerTask(long prepareTime, long circleTime, long loopCount, boolean isRunOnUiThread,TimerOutListener listener) {
            super();
            this.prepareTime = prepareTime;
            this.circleTime = circleTime;
            this.loopCount = loopCount;
            this.isRunOnUiThread = isRunOnUiThread;
            this.isRun=true;
            this.currentTime = System.currentTimeMillis();
            this.listener = listener;
        }
        
    }

    public interface TimerOutListener{
        public void onTimerOut(String timerName);
    }
}
