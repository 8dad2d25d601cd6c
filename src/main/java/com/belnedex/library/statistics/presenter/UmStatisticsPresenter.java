/*
 * Collects page views, counted and timed events, and screen-on spans as analytics requests, and
 * uploads them in batches from one background thread. Callers report page resume and pause and
 * custom events. Each call builds a request with createRequest and appends it through
 * addStatistics, which wakes the worker. The worker waits on the queue's monitor until it holds at
 * least 100 events or the five-minute timer sets isNeedUpload, then sends up to 10 events per
 * request. It uses the cached token first, and if that is absent or the upload does not return
 * "success", it fetches a new token and sends the batch again.
 */
package com.belnedex.library.statistics.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.mvp.UmBasePresent;
import com.belnedex.library.statistics.model.UmStatisticsMultiModel;
import com.belnedex.library.statistics.model.UmUserTokenModel;
import com.belnedex.library.statistics.request.UmStatisticsSingleRequest;
import com.belnedex.library.statistics.response.UmUserTokenInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据统计Presenter
 */
public class UmStatisticsPresenter extends UmBasePresent {
    /**
     * Shared instance, built by whichever of initIfNecessary or getInstance runs first. Each
     * construction starts a worker thread, registers a receiver and starts a timer.
     */
    private static UmStatisticsPresenter instance;
    public static void initIfNecessary(Context context) {
        if (instance == null) {
            instance = new UmStatisticsPresenter(context);
        }
    }

    /**
     * Uses double-checked locking; it falls back to the no-argument constructor, which takes the
     * kernel's context.
     */
    public static UmStatisticsPresenter getInstance() {
        if (instance == null) {
            synchronized (UmStatisticsPresenter.class) {
                if (instance == null) {
                    instance = new UmStatisticsPresenter();
                }
            }
        }

        return instance;
    }

    /**
     * Values written to each request's eventType; only pageView requests also get a depth.
     */
    private static final String EventTypePageView = "pageView"; // 普通页面事件类型标识
    private static final String EventTypeStartEvent = "startEvent"; // 启动事件类型标识
    private static final String EventTypeEventCount = "onEvent"; // 事件计数类型标识
    private static final String EventTypeEventValue = "onEventValue"; // 事件计时类型标识
    private boolean isTaskRun = true;
    private static final String DEFAULT_ACCESS_TOKEN = "defaultAccessToken"; // 默认accessToken

    /**
     * Also serves as the monitor for wait and notifyAll between producers and the worker.
     */
    private LinkedList<UmStatisticsSingleRequest> mStatisticsQueue = new LinkedList<>(); // 统计事件队列
    /**
     * Keyed by activity class name; onResume overwrites the entry and onPause reads it without
     * removing it.
     */
    private Map<String, Long> mPageResumeTimes = new ConcurrentHashMap<>(); // 页面执行onResume时的系统时间，根据此值计算用户页面停留时间

    private String mLastPageName = ""; // 记录上个页面名称
    /**
     * Stays 0 until the first screen-on broadcast, and screen-off then reports a dwell of 0.
     */
    private long mDisplayDurationTime = 0; // 亮屏时的系统时间（单位：毫秒）
    /**
     * It is not decremented on pause, so resuming A, then B, then A again gives depths 1, 2 and 3.
     */
    private int mPageDepth = 0; // 页面深度，执行onResume时递增，在关屏时置0
    private String mToken = null; // 缓存授权token
    /**
     * Set by the timer and cleared when a batch is taken.
     */
    private boolean isNeedUpload = false; // 是否需要执行上传数据任务

    /**
     * mScreenReceiver is declared further down, but field initializers run before this body, so it
     * is already set when registered.
     */
    public UmStatisticsPresenter(Context context) {
        // 创建上传统计事件任务
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both models are created once and reused for every batch on this thread.
                UmStatisticsMultiModel statisticsMultiModel = new UmStatisticsMultiModel();
                UmUserTokenModel tokenModel = new UmUserTokenModel();

                while (isTaskRun) {
                    // 未达到上传条件，则线程wait，直到有新事件添加或定时器唤醒
                    if (mStatisticsQueue.isEmpty() || (mStatisticsQueue.size() < 100 && !isNeedUpload)) {
                        // With 50 events queued and no timer tick, the worker waits. Each wake-up
                        // rechecks the condition at the loop top, so a notify from addStatistics
                        // with fewer than 100 events just leads to another wait.
                        synchronized (mStatisticsQueue) {
                            try {
                                // wait releases the monitor, so producers can offer events while
                                // the worker sleeps.
                                mStatisticsQueue.wait();
                            } catch (InterruptedException e) {
                                // An interrupt only prints a trace; the loop keeps running.
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // 统计事件达到100条或者定时器有设置，则上传数据
                        isNeedUpload = false;
                        // 上传数据统计实现：每次从队列取最多10条数据上传
                        List<UmStatisticsSingleRequest> uploadParams = new ArrayList<>();
                        int uploadCount = 0; // 已上传条数
                        synchronized (mStatisticsQueue) {
                            // Takes at most 10 events. With 105 queued, one pass leaves 95, which
                            // is below 100, so the worker waits for the next tick even though
                            // events remain.
                            while (uploadCount < 10 && !mStatisticsQueue.isEmpty()) {
                                uploadParams.add(mStatisticsQueue.poll());
                                uploadCount++;
                            }
                        }

                        // 已有有效token则直接上传
                        if (!TextUtils.isEmpty(mToken) && !DEFAULT_ACCESS_TOKEN.equals(mToken)) {
                            statisticsMultiModel.setAccessToken(mToken);
                            // On success, continue skips the token refresh and returns to the loop
                            // top.
                            if ("success".equals(statisticsMultiModel.requestSync(uploadParams))) {
                                Log.d("UmStatisticsPresenter", "upload statistics success");
                                continue;
                            }
                        }

                        // 重新获取授权token
                        mToken = DEFAULT_ACCESS_TOKEN;
                        String cellPhoneNum = SharedPreferencesCacheUtil.loadData("UMShopFreeUserLogic_cellphone");
                        if (!TextUtils.isEmpty(cellPhoneNum)) {
                            tokenModel.setAccessToken(mToken);
                            UmUserTokenInfo tokenInfo = tokenModel.requestSync(cellPhoneNum);
                            if (tokenInfo != null) {
                                mToken = tokenInfo.getAccess_token();
                                SharedPreferencesCacheUtil.saveData("access_token", mToken);
                                // The expiry is stored multiplied by 1000, so 7200 becomes
                                // 7,200,000, together with the current time of the fetch.
                                SharedPreferencesCacheUtil.saveData("assets_token_surplus_time",tokenInfo.getExpires_in()*1000);
                                SharedPreferencesCacheUtil.saveData("assets_token_last_load_time",System.currentTimeMillis());
                            }
                        }

                        // 发送上传统计事件请求
                        statisticsMultiModel.setAccessToken(mToken);
                        // This is the only attempt with the refreshed token; the result is just
                        // logged.
                        String responseToken = statisticsMultiModel.requestSync(uploadParams);
                        if ("success".equals(responseToken)) {
                            Log.d("UmStatisticsPresenter", "upload statistics success");

                        } else {
                            Log.d("UmStatisticsPresenter", "upload statistics failure");
                        }
                    }
                }
            }
        }).start();

        // 注册屏幕开/关锁广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered on the application context, so it does not hold on to the caller's context.
        context.getApplicationContext().registerReceiver(mScreenReceiver, filter);

        // 定时器：定时上传事件记数，每隔5分钟上传一次
        UMTimer.getInstance().startTimer("StatisticsEventUpload", 1000 * 60 * 5,
                1000 * 60 * 5, -1, false, new UMTimer.UMTimerOutListener() {
                    @Override
                    public void UMTimeOut(String name) {
                        // The flag is set before notifyAll, so the woken worker sees it and
                        // uploads even with fewer than 100 events.
                        isNeedUpload = true;
                        synchronized (mStatisticsQueue) {
                            mStatisticsQueue.notifyAll();
                        }
                    }
                });
    }
    
    public UmStatisticsPresenter() {
        this(UmKernel.getInstance().getContext());
    }

    /**
     * 页面Resume执行统计
     * @param activity 上下文
     */
    public void onResume(Context activity) {
        // Records the resume time that onPause later subtracts to get the dwell time.
        mPageDepth += 1;
        mPageResumeTimes.put(activity.getClass().getName(), System.currentTimeMillis());
    }

    /**
     * 页面Pause执行统计
     * @param activity 上下文
     */
    public void onPause(Context activity) {
        // Extras are read from the activity's launching Intent at pause time; the result is null
        // for a non-Activity context or an Intent without extras.
        Map bundleExtra = getBundleExtra(activity);
        String pageName = activity.getClass().getName();
        if (mPageResumeTimes.containsKey(pageName)) {
            long pageResumeTime = mPageResumeTimes.get(pageName);
            // Resumed at 1,000 and paused at 4,500 gives a dwell of 3,500 ms.
            long dwellTime = System.currentTimeMillis() - pageResumeTime;
            addStatistics(createRequest(pageName, EventTypePageView, "onPause",
                    bundleExtra, dwellTime, pageResumeTime));

        } else {
            // Without a recorded resume, dwell time and start time are both 0.
            addStatistics(createRequest(pageName, EventTypePageView, "onPause",
                    bundleExtra, 0, 0));
        }

        // Later requests of every type report this page as fromPageName.
        mLastPageName = pageName;
    }

    /**
     * 页面事件--事件记数
     * @param activity 上下文
     * @param eventId 事件ID
     */
    public void onEventCount(Context activity, String eventId) {
        onEventCount(activity, eventId, null);
    }

    /**
     * 页面事件--事件记数
     * @param activity 上下文
     * @param eventId 事件ID
     * @param parames 参数
     */
    public void onEventCount(Context activity, String eventId, Map parames) {
        // Counted events carry no dwell time; the start time is now.
        addStatistics(createRequest(activity.getClass().getName(), EventTypeEventCount, eventId, parames,
                0, System.currentTimeMillis()));
    }

    /**
     * 页面事件--事件计时
     * @param activity 上下文
     * @param eventId 事件ID
     * @param time 执行时间
     * @param parames 参数
     */
    public void onEventValue(Context activity, String eventId, int time, Map parames) {
        // The caller's int duration is stored as the dwell time, widened to long.
        addStatistics(createRequest(activity.getClass().getName(), EventTypeEventValue, eventId, parames,
                time, System.currentTimeMillis()));
    }

    /**
     * 保存统计事件到统计队列
     * @param request 统计事件请求
     */
    private void addStatistics(final UmStatisticsSingleRequest request) {
        // 直接将请求保存到统计队列
        synchronized (mStatisticsQueue) {
            // Waking the worker here does not force an upload; it uploads only at 100 events or
            // after a timer tick.
            mStatisticsQueue.offer(request);
            mStatisticsQueue.notifyAll();
        }
    }

    private static Map<String, Object> getBundleExtra(Context activity) {
        if (!(activity instanceof Activity)) {
            return null;
        }

        Bundle extras = ((Activity) activity).getIntent().getExtras();
        if (extras == null) {
            return null;
        }

        Map<String, Object> bundleExtra = new HashMap<String, Object>();
        // Copies each extra into a plain map, keyed as in the Bundle.
        for(String key: extras.keySet()){
            bundleExtra.put(key, extras.get(key));
        }

        return bundleExtra;
    }

    /**
     * 根据所提供该类属性创建UmStatisticsSingleRequest对象，
     * 其中包名、现版本号、渠道名由该类填入
     * @param pageName 页面名称
     * @param eventType 事件类型：onEvent  onEventValue pageView startEvent
     * @param eventId 事件ID
     * @param map 参数map
     * @param dwellTime 计时事件--计时长度
     * @param startTime 事件起始时间（单位：毫秒）
     */
    public UmStatisticsSingleRequest createRequest(String pageName, String eventType,
                       String eventId, Map map, long dwellTime, long startTime) {
        UmStatisticsSingleRequest request = new UmStatisticsSingleRequest();
        // The package name and version come from the kernel's context, not from the reporting
        // page.
        request.setPackageName(UmKernel.getInstance().getContext().getPackageName()); //包名
        // A version name of "2.0.2" becomes "v2.0.2".
        request.setPackageVersion("v"+SystemUtils.getVersionName(UmKernel.getInstance().getContext())); //现版本号

        request.setPageName(pageName);
        request.setEventid(eventId);
        request.setPageDwellTime(dwellTime);
        request.setParam(map);
        request.setEventType(eventType);
        request.setEventStartTime(startTime);
        // Other event types leave depth at its int default of 0.
        if (EventTypePageView.equals(eventType)) {
            request.setDepth(mPageDepth); //不是页面事件，则不需要填充该字段
        }

        request.setFromPageName(mLastPageName);
        request.setChannel(SystemUtils.getChannelName());

        return request;
    }

    /**
     * 屏幕锁屏和解锁广播接收
     */
    private BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { //开屏
                mDisplayDurationTime = System.currentTimeMillis();

            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {//屏幕关闭
                // A new screen-on session starts counting depth from 1 again.
                mPageDepth = 0; // 页面深度置0

                long dwellTime = 0;
                // If no screen-on was seen since startup, dwell and start time are both 0.
                if (mDisplayDurationTime > 0) {
                    dwellTime = System.currentTimeMillis() - mDisplayDurationTime;
                }

                // 亮屏时长统计
                addStatistics(createRequest(context.getClass().getName(),
                        EventTypeStartEvent, "", null, dwellTime, mDisplayDurationTime));
            }
        }
    };
}
