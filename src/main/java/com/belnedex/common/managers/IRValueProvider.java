/*
 * Polls SystemUtils.getIRValue on a background thread every period milliseconds and caches the
 * latest reading for other threads to fetch through getIRValue. A shared instance comes from
 * getInstance; startGetIRValue replaces any running poller with a fresh one, and stopGetValue
 * signals it through is_Stop and waits up to a second.
 */
package com.belnedex.common.managers;

import com.belnedex.common.utils.SystemUtils;

public class IRValueProvider {
    private static final int DEFAULT_PERIOD = 50;
    private IRValueProviderThread m_IRValueProviderThread;
    private Boolean is_Stop = false;
    private int i_IRValue = 0;
    private int i_Period;
    private static IRValueProvider i_Instance;


    public IRValueProvider(int period) {
        this.setPeriod(period);
    }

    public IRValueProvider() {
        this(DEFAULT_PERIOD);
    }

    public static IRValueProvider getInstance() {
        if (i_Instance == null) {
            synchronized (IRValueProvider.class) {
                if (i_Instance == null)
                    i_Instance = new IRValueProvider();
            }
        }
        return i_Instance;
    }


    public int getPeriod() {
        return i_Period;
    }

    public void setPeriod(int gap) {
        // The period never drops below 50 ms: 20 becomes 50, while 200 stays 200.
        this.i_Period = Math.max(DEFAULT_PERIOD, gap);
        // This thread object is not started here; startGetIRValue creates and starts its own.
        this.m_IRValueProviderThread = new IRValueProviderThread();
    }

    public synchronized int getIRValue() {
        return i_IRValue;
    }

    protected synchronized void setIRValue(int iValue) {
        this.i_IRValue = iValue;
    }

    public void startGetIRValue() {
        this.stopGetValue();
        this.is_Stop = false;
        this.m_IRValueProviderThread = new IRValueProviderThread();
        this.m_IRValueProviderThread.start();
    }

    public void stopGetValue() {
        // Has no effect when no poller is running, so calling it twice or before starting does
        // nothing.
        if (this.m_IRValueProviderThread != null && this.m_IRValueProviderThread.isAlive()) {
            this.is_Stop = true;
            try {
                this.m_IRValueProviderThread.join(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Cleared even when the join times out or is interrupted.
                this.m_IRValueProviderThread = null;
            }
        }
    }


    private class IRValueProviderThread extends Thread {
        @Override
        public void run() {
            while (!is_Stop) {
                try {
                    setIRValue(SystemUtils.getIRValue());
                    this.sleep(i_Period);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
