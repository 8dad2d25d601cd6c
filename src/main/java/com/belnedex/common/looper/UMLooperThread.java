/*
 * Runs a worker thread that drains a lock-free queue of Android Messages and hands each to the
 * listener's handleMsg in arrival order. Producers on any thread call sendMsg, which enqueues and
 * then notifies the queue's monitor to wake the worker early; otherwise the worker rechecks every
 * second. quit sets the exit flag, wakes the worker and waits up to two seconds; once the loop
 * ends, the listener's onExitThread runs on the worker thread.
 */
package com.belnedex.common.looper;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;

public class UMLooperThread extends Thread {
	
	final String TAG = UMLooperThread.class.getSimpleName();
	ConcurrentLinkedQueue<Message> mList;
	handleMsgListener msgListener;
	
	public interface handleMsgListener{
		public void handleMsg(Message msg);
		public void onExitThread();
		public void onEnterThread();
	}
	
	public UMLooperThread()
	{
		mList = new ConcurrentLinkedQueue<Message>();
		m_exit = false;
	}
	
	@Override
	public synchronized void start() {
		m_exit = false;
		super.start();
	}
	
	@Override
	public void run() {
		Log.d(TAG, "run");
		while (!m_exit) {
			while (mList.size() > 0) {
				// A message is dequeued even when no listener is set, so it is dropped.
				Message msg = mList.remove();
				if (msgListener != null) {
					msgListener.handleMsg(msg);
				}
			}
			synchronized (mList) {
				try {
					// The one-second timeout bounds the delay for a message queued between the
					// drain and this wait.
					mList.wait(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		if (msgListener != null) {
			msgListener.onExitThread();
		}
	}
	
	public void setMsgListener(handleMsgListener l)
	{
		msgListener = l;
	}
	
	public void sendMsg(Message msg)
	{
		mList.add(msg);
		
		synchronized (mList) {
			mList.notifyAll();
		}
	}
	
	
	public void sendMsg( int  what)
	{
		Message msg = Message.obtain();
		msg.what = what;
		this.sendMsg(msg);
	}
	
	public void sendMsg( int  what, Bundle bundle)
	{
		Message msg = Message.obtain();
		msg.what = what;
		msg.setData(bundle);
		this.sendMsg(msg);
	}

    public void sendMsg(int what, String key, String value) {
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);

        msg.what = what;
        msg.setData(bundle);
        this.sendMsg(msg);

    }
	
	public void clearMsg()
	{
		mList.clear();
		synchronized (mList) {
			mList.notifyAll();
		}
	}
	
	public void clearMsg(int type)
	{
		try {
			// Works on a snapshot so matching messages can be removed while iterating.
			Object[] vals = mList.toArray();
			for (int i = 0; i < vals.length; i++) {
				Message msg = (Message) vals[i];
				if (msg.what == type) {
					mList.remove(msg);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	boolean m_exit;
	
	public void quit()
	{
		m_exit = true;
		synchronized (mList) {
			mList.notifyAll();
		}
		try {
			this.join(2000);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
