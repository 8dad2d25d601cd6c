/*
 * Singleton that forwards analytics calls to the MobclickAgent SDK and, for resume, pause and
 * event calls, also to UmStatisticsPresenter. init sets up both, and because it turns automatic
 * activity tracking off, screens are reported by name through onPageStart and onPageEnd.
 */
package com.belnedex.model.statistics.logic;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.belnedex.library.statistics.presenter.UmStatisticsPresenter;

import java.util.HashMap;
import java.util.Map;

public class UMStatistics {
    protected static UMStatistics instance;

    /**
     * Lazy creation, with a second check inside the class lock so concurrent first calls create
     * only one instance.
     */
    public static UMStatistics getInstance() {
        if (instance == null) {
            synchronized (UMStatistics.class) {
                if (instance == null) instance = new UMStatistics();
            }
        }
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        UmStatisticsPresenter.initIfNecessary(context);
        // With activity duration tracking off, screens are timed only through the onPageStart and
        // onPageEnd calls below.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(
                context, appKey, channel);
        MobclickAgent.startWithConfigure(config);

    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
        UmStatisticsPresenter.getInstance().onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
        UmStatisticsPresenter.getInstance().onPause(context);
    }

    public void onPageStart(String viewName) {
        MobclickAgent.onPageStart(viewName);
    }

    public void onPageEnd(String viewName) {
        MobclickAgent.onPageEnd(viewName);
    }

    /**
     * Uses the context's class name as the page name, so a start and an end match only when called
     * with contexts of the same class.
     */
    public void onPageStart(Context context) {
        MobclickAgent.onPageStart(context.getClass().getName());
    }

    public void onPageEnd(Context context) {
        MobclickAgent.onPageEnd(context.getClass().getName());
    }

    public void onEvent(Context context, String eventId, Map<String, String> attributes) {
        MobclickAgent.onEvent(context, eventId, attributes);
        UmStatisticsPresenter.getInstance().onEventCount(context, eventId, attributes);
    }

    public void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
        UmStatisticsPresenter.getInstance().onEventCount(context, eventId);
    }

    /**
     * Takes the duration before the attributes, while MobclickAgent.onEventValue takes it after
     * them; both receivers get the same values.
     */
    public void onEventValue(Context context, String eventId, int du, Map<String, String> attributes) {
        MobclickAgent.onEventValue(context, eventId, attributes, du);
        UmStatisticsPresenter.getInstance().onEventValue(context, eventId, du, attributes);
    }

    public void onEventValue(Context context, String eventId, int du) {
        // Sends an empty attribute map rather than null.
        this.onEventValue(context, eventId, du, new HashMap<String, String>());
    }

    public void onEventValue(Context context, String eventId) {
        // Defaults to a duration of 0 and no attributes.
        this.onEventValue(context, eventId, 0, new HashMap<String, String>());
    }

    public void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }
}
