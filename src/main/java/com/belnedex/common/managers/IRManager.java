/*
 * Decides when to wake the screen from infrared readings by comparing them with a learned band of
 * normal values. IRWaveManager callbacks drive it: onIdle switches to learning, where each
 * real-time reading widens the band and saves it to UMConfigStorage, and onWaved ends learning and
 * reloads the saved band. Outside learning, readings above thres_min but outside the band count
 * toward waking. start must be called after construction to begin sampling.
 */
package com.belnedex.common.managers;

import android.util.Log;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.kernel.UmKernel;

public class IRManager implements IRWaveManager.OnIRListener {
    public static final String TAG = "IRManager";

    private static final int DEFAULT_MIN = 900;
    private static final int DEFAULT_MAX = 1500;

    public static final int STUDY_REACH_COUNT = 10000;
    private static final int MAX_LIGHT_COUNT = 10000;

    private IRWaveManager m_waveManager;
    private int studyCount = 0;
    private int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
    private int studyMin = Integer.MAX_VALUE, studyMax = Integer.MIN_VALUE;

    private int thres_min = 400;
    private int iLightCount = 0;

    private boolean m_isStudying = false;


    public IRManager() {
        init();
    }

    public void start() {
        this.m_waveManager.start();
    }

    private void init() {
        SystemUtils.setIRDValue(DEFAULT_MAX);
        load();
        this.m_waveManager = new IRWaveManager();
        this.m_waveManager.setOnIRListener(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.m_waveManager.stop();
    }


    private synchronized void save() {
        Log.v(TAG, "保存设置值：min=" + this.studyMin + " max=" + this.studyMax);
        UMConfigStorage.setConfigValue("IR_THRESHOLD_MIN", this.studyMin);
        UMConfigStorage.setConfigValue("IR_THRESHOLD_MAX", this.studyMax);
        // Copies the study band into the live thresholds as well, so detection uses it at once.
        this.min = this.studyMin;
        this.max = this.studyMax;
    }

    private synchronized void load() {
        this.min = UMConfigStorage.getConfigIntValue("IR_THRESHOLD_MIN");
        // Falls back to DEFAULT_MIN when nothing usable is stored, including a zero or negative
        // value.
        if (this.min <= 0 || this.min == Integer.MAX_VALUE) {
            this.min = DEFAULT_MIN;
        }

        this.max = UMConfigStorage.getConfigIntValue("IR_THRESHOLD_MAX");
        if (this.max <= 0 || this.max == Integer.MIN_VALUE) {
            this.max = DEFAULT_MAX;
        }

        Log.i(TAG, "载入设置值：min=" + this.min + " max=" + this.max);
    }

    private synchronized void lightScreen() {
        this.iLightCount++;

        // Only the fourth through the 9999th consecutive request wakes the screen; the third does
        // neither, and from MAX_LIGHT_COUNT on requests are ignored until onRealTimeIR resets the
        // count.
        if (this.iLightCount > 3 && this.iLightCount < MAX_LIGHT_COUNT) {
            // 连续超过3次请求才亮屏
            UmKernel.getInstance().runCachedThread(new Runnable() {

                @Override
                public synchronized void run() {
                    SystemUtils.wakeScreen();
                }
            });

        } else if (this.iLightCount < 3) {
            Log.i(TAG, "偶然的亮屏请求...");
        }
    }

    private void resetStudy() {
        this.studyCount = 0;
        load();
        // 重新学习...
        this.studyMin = Integer.MAX_VALUE;
        this.studyMax = Integer.MIN_VALUE;
    }

    synchronized boolean isStudying() {
        return this.m_isStudying;
    }

    synchronized void setStudying(boolean flag) {
        if (this.m_isStudying != flag) {
            this.m_isStudying = flag;
        }
        // Leaving study mode always resets, even when the flag was already false, so each onWaved
        // reloads the saved band and empties the study extremes.
        if (!isStudying()) {
            resetStudy();
        }
    }


    @Override
    public void onIdle() {
        Log.i(TAG, "进入空闲模式...");
        setStudying(true);
    }

    @Override
    public void onWaved(int value) {
        Log.i(TAG, "检测到运动...");
        setStudying(false);
    }

    @Override
    public synchronized void onRealTimeIR(int value) {
        if (isStudying()) {
            Log.d(TAG, "学习中取得红外值：" + value);
            // Example: starting empty, readings 950 then 1100 leave studyMin 950 and studyMax
            // 1100, saved after each reading.
            this.studyMin = Math.min(value, this.studyMin);
            this.studyMax = Math.max(value, this.studyMax);
            this.studyCount++;

            // 每次变化都保存
            save();
        } else {

            // Taken when either stored bound is below thres_min; then only readings below
            // thres_min count toward waking, and the count is never reset here.
            if (this.thres_min > this.max || this.thres_min > this.min) {
                Log.e(TAG, "系统正常了？");
                if (this.thres_min > value) {
                    lightScreen();
                }
            } else {
                // Example with band 900 to 1500: reading 1600 counts toward waking, while 1200 or
                // 300 resets the count.
                if (value > this.thres_min && (value < this.min || value > this.max)) {
                    Log.d(TAG, "亮屏：" + value);
                    lightScreen();
                } else {
                    Log.d(TAG, "非亮屏：" + value);
                    this.iLightCount = 0;
                }
            }

        }
    }

}
