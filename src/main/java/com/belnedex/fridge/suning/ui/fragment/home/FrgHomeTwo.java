/*
 * Drives the second home-screen card of a fridge app, with steppers for the fridge's set
 * temperatures, an hours/minutes/seconds countdown timer, a radio player card, weather and date
 * panels, a recipe tile and an ad banner. onCreateView inflates the layout, then init binds views
 * and loads config bounds and initListener wires touch, click and picker listeners; onResume
 * refreshes radio, recipe and temperature state each time the card shows. Temperature steppers
 * keep the value in their TextViews and write each final value back through setValue, while a
 * shared Handler repeats steps every 100 ms during a long press. The timer countdown runs in
 * TimerService: startTimer sends it the picker total, a registered broadcast receiver mirrors the
 * time left back into the pickers, and complete resets everything when it reaches zero. Radio
 * callbacks arrive on a MediaPlayListener stub and are posted to a UI Handler before they touch
 * views.
 */
package com.belnedex.fridge.suning.ui.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.callback.MediaPlayListener;
import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.services.MediaPlayerIml;
import com.belnedex.common.ui.UMBaseFragment;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.weather.type.WeatherType;
import com.belnedex.content.logic.models.recipe.UMRecipeRecommendModel;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.config.SuningFridgeConfig;
import com.belnedex.fridge.suning.ui.activity.home.AtyHomePager;
import com.belnedex.fridge.suning.ui.activity.home.LunarUtil;
import com.belnedex.fridge.suning.ui.widget.SecondADWidget;
import com.belnedex.fridge.suning.view.SelectTimeView;
import com.belnedex.image.UMImage;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.model.statistics.logic.UMStatistics;
import com.belnedex.um_timer.service.TimerService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Registered as the click listener for most card views, so the single onClick at the bottom of the
 * class dispatches by view id; the steppers instead get their own anonymous listeners in
 * initListener.
 */
public class FrgHomeTwo extends UMBaseFragment implements OnClickListener {

    /**
     * Inflated only on the first onCreateView and kept afterwards, so a later onCreateView returns
     * the same view tree and rebinds it.
     */
    private View contentView;

    /**
     * Variable-temperature room views, hidden by init when the fridge config reports no such room.
     */
    private View v_varTempGapLine;
    private TextView tv_varTemp;
    private LinearLayout ll_varTempView;

    private ToggleButton tg_radio;
    private LinearLayout ll_addFood;
    private ImageView iv_addTime, iv_reuTime;
    private ImageView iv_addCold, iv_reuCold, iv_addChg, iv_reuChg, iv_addFre, iv_reuFre;
    private TextView tv_cold, tv_Chg, tv_Fre;
    /** radio **/
    private TextView tv_channel, tv_program;
    private ImageView iv_radio, iv_last, iv_next;
    /** weather **/
    private ImageView riv_wea;
    private ImageView iv_weather;

    private TextView w_tmp, w_type;

    private TextView tv_solar, tv_week, tv_lunar;

    /**
     * The three pickers hold the timer duration; every time calculation re-reads them as
     * hours*3600 + minutes*60 + seconds instead of keeping a separate counter.
     */
    private SelectTimeView m_hourView, m_minuteView, m_secondView;

    private LinearLayout ll_timer, ll_timer_control;
    private RelativeLayout rl_timer_control;
    private Button btn_start, btn_continue, btn_complete, btn_stop;
    private TextView tv_one, tv_two;
    private LinearLayout ll_cold, ll_chg;
    private TextView tv_timer;
    private ImageView iv_timer;
    private View v_hover;
    private Button btn_use;
    /**
     * m_time is scratch space for the picker total in seconds; the three temperature fields are
     * reloaded from their TextViews before every step, so the on-screen text is the real store of
     * each set temperature.
     */
    private int m_time, m_coldTem, m_chgTem, m_freTem;
    /**
     * Becomes true when a time stepper is first tapped (which only opens the picker) and false
     * again in complete; while it is false the time step loop in m_handler does nothing.
     */
    private boolean isTimer;
    /**
     * Set only by the start button and cleared by complete; while it is true the picker listener
     * no longer re-enables the reduce-time button.
     */
    private boolean isStart;
    /**
     * Overlays shown on the minute and second pickers when the hour picker reaches 3, so those two
     * stay at zero.
     */
    private View v_cover_min, v_cover_sec;
    /**
     * Bounds passed to the pickers in initData; together with the hour-3 lock in the picker
     * listener they cap a picked duration at 3:00:00, which is 10800 seconds.
     */
    private final int HOUR_MAX = 3, MIN_MAX = 59, SEC_MAX = 59;
    /**
     * Parallel with m_weatherType: both have 19 entries, and setWeather shows the image at the
     * index whose label matches, so an entry added to one array needs a matching entry at the same
     * index in the other.
     */
    private int[] m_imgWeather = new int[] {
            R.drawable.w_sun, R.drawable.w_overcast, R.drawable.w_rain, R.drawable.w_rain,
            R.drawable.w_downpour, R.drawable.w_downpour, R.drawable.w_snow, R.drawable.w_snow,
            R.drawable.w_snow, R.drawable.w_snow, R.drawable.w_downpour, R.drawable.w_cloudy,
            R.drawable.w_snow, R.drawable.w_rain, R.drawable.w_rain, R.drawable.w_frost,
            R.drawable.w_ice, R.drawable.w_sand, R.drawable.w_haze
    };
    /**
     * Weather labels searched in order by setWeather; the first equal entry decides the index used
     * in m_imgWeather.
     */
    private String[] m_weatherType = {
            "晴", "多云", "小雨", "中雨", "大雨", "暴雨",
            "小雪", "中雪", "大雪", "暴雪", "大暴雨", "阴",
            "雨夹雪", "雷阵雨", "阵雨", "雾", "冰雹", "沙尘暴", "霾"
    };
    /**
     * Used by setTime to write the date as year-month-day, for example 2024-03-05 for the fifth of
     * March.
     */
    private SimpleDateFormat yearDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Indexed by Date.getDay(), which returns 0 for Sunday up to 6 for Saturday, so the array must
     * start with the Sunday label.
     */
    private String[] weekArr = {
            "周日", "周一", "周二", "周三", "周四", "周五", "周六"
    };
    private ImageView riv_recipe;
    private SecondADWidget mSecondADWidget;

    /**
     * Message codes for m_handler, one per repeating step; the touch listeners post and remove
     * these codes, so each loop can be cancelled without touching the others.
     */
    private final static int ADD_COLD = 0;
    private final static int REDUCE_COLD = 1;
    private final static int ADD_FRE = 2;
    private final static int REDUCE_FRE = 3;
    private final static int ADD_CHG = 4;
    private final static int REDUCE_CHG = 5;
    private final static int ADD_TIME = 6;
    private final static int REDUCE_TIME = 7;
    /**
     * Temperature limits for the three rooms, filled from the fridge config in initData; the
     * steppers never move a value past them.
     */
    private int MaxCold, MinCold;
    private int MaxChange, MinChange;
    private int MaxFreeze, MinFreeze;

    /**
     * One flag shared by every press-and-hold loop: set on ACTION_DOWN and cleared on up, move or
     * cancel, and each repeating tick checks it before stepping again, so clearing it stops
     * whichever loop is running.
     */
    private boolean isLongClick;
    private MediaPlayerIml m_mediaPlayerIml;
    /**
     * Created without an explicit Looper, so it runs on the thread that builds the fragment, the
     * same thread as the touch listeners that post to it. Each case does one step and re-posts its
     * own code 100 ms later, which gives the press-and-hold auto-repeat.
     */
    private Handler m_handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ADD_TIME:

                    // Steps only while the finger is still down and the picker has been opened;
                    // otherwise the loop drops any queued copy of itself and stops.
                    if ((isLongClick) && isTimer) {
                        // Adds one second to the picker total and splits it back into fields, for
                        // example 3724 + 1 = 3725 gives h = 1, m = (3725 - 3600) / 60 = 2, s =
                        // 3725 % 60 = 5.
                        m_time = m_hourView.getSelectedValue() * 3600 + m_minuteView.getSelectedValue() * 60
                                + m_secondView.getSelectedValue();
                        ++m_time;
                        int h = m_time / 3600;
                        int m = (m_time - h * 3600) / 60;
                        int s = m_time % 60;
                        m_hourView.setSelectedItemValue(h);
                        m_minuteView.setSelectedItemValue(m);
                        m_secondView.setSelectedItemValue(s);
                        m_handler.sendEmptyMessageDelayed(ADD_TIME, 100);
                    } else {
                        m_handler.removeMessages(ADD_TIME);
                    }
                    break;
                case REDUCE_TIME:
                    // Mirror of ADD_TIME, except that reaching a total of 0 greys the reduce
                    // button and ends the loop instead of posting again.
                    if ((isLongClick) && isTimer) {
                        m_time = m_hourView.getSelectedValue() * 3600 + m_minuteView.getSelectedValue() * 60
                                + m_secondView.getSelectedValue();
                        --m_time;
                        int h = m_time / 3600;
                        int m = (m_time - h * 3600) / 60;
                        int s = m_time % 60;
                        m_hourView.setSelectedItemValue(h);
                        m_minuteView.setSelectedItemValue(m);
                        m_secondView.setSelectedItemValue(s);
                        if (m_time == 0) {
                            iv_reuTime.setEnabled(false);
                            iv_reuTime.setImageResource(R.drawable.btn_reduce);
                            m_handler.removeMessages(REDUCE_TIME);
                        } else {
                            m_handler.sendEmptyMessageDelayed(REDUCE_TIME, 100);
                        }

                    } else {
                        m_handler.removeMessages(REDUCE_TIME);
                    }
                    break;
                // The current value is reread from tv_cold because clicks, other loops and initTem
                // can change that text between ticks.
                case ADD_COLD:
                    m_coldTem = StringUtils.parseInt(tv_cold.getText().toString());
                    // Stepping up away from the minimum makes the reduce button usable again.
                    if (m_coldTem == MinCold) {
                        iv_reuCold.setClickable(true);
                        iv_reuCold.setImageResource(R.drawable.selector_reduce_icon);
                    }
                    // The bound is checked before stepping, so the add button greys one tick after
                    // the value reaches the maximum: with MaxCold 8, a tick at 7 shows 8 and posts
                    // again, and the next tick sees 8, greys the button and stops.
                    if (m_coldTem < MaxCold) {
                        if (isLongClick) {
                            tv_cold.setText("" + (m_coldTem + 1));
                            // Any manual change to the fridge or variable room shows their rows
                            // again and hides the two labels that getMode shows in holiday mode.
                            ll_chg.setVisibility(View.VISIBLE);
                            ll_cold.setVisibility(View.VISIBLE);
                            tv_one.setVisibility(View.GONE);
                            tv_two.setVisibility(View.GONE);
                            m_handler.sendEmptyMessageDelayed(ADD_COLD, 100);
                        } else {
                            m_handler.removeMessages(ADD_COLD);
                        }
                    } else {
                        iv_addCold.setImageResource(R.drawable.btn_add);
                        iv_addCold.setClickable(false);
                    }
                    break;
                // Same as ADD_COLD in the downward direction: leaving the maximum re-enables the
                // add button and reaching the minimum greys the reduce button.
                case REDUCE_COLD:
                    m_coldTem = StringUtils.parseInt(tv_cold.getText().toString());
                    if (m_coldTem == MaxCold) {
                        iv_addCold.setClickable(true);
                        iv_addCold.setImageResource(R.drawable.selector_add_icon);
                    }
                    if (m_coldTem > MinCold) {
                        if (isLongClick) {
                            tv_cold.setText("" + (m_coldTem - 1));
                            ll_chg.setVisibility(View.VISIBLE);
                            ll_cold.setVisibility(View.VISIBLE);
                            tv_one.setVisibility(View.GONE);
                            tv_two.setVisibility(View.GONE);
                            m_handler.sendEmptyMessageDelayed(REDUCE_COLD, 100);
                        } else {
                            m_handler.removeMessages(REDUCE_COLD);
                        }
                    } else {
                        iv_reuCold.setImageResource(R.drawable.btn_reduce);
                        iv_reuCold.setClickable(false);
                    }
                    break;
                // The freezer cases step only their own value and leave the holiday-mode rows
                // alone, because getMode never hides the freezer.
                case ADD_FRE:
                    m_freTem = StringUtils.parseInt(tv_Fre.getText().toString());
                    if (m_freTem == MinFreeze) {
                        iv_reuFre.setClickable(true);
                        iv_reuFre.setImageResource(R.drawable.selector_reduce_icon);
                    }
                    if (m_freTem < MaxFreeze) {
                        if (isLongClick) {
                            tv_Fre.setText("" + (m_freTem + 1));
                            m_handler.sendEmptyMessageDelayed(ADD_FRE, 100);
                        } else {
                            m_handler.removeMessages(ADD_FRE);
                        }
                    } else {
                        iv_addFre.setImageResource(R.drawable.btn_add);
                        iv_addFre.setClickable(false);
                    }
                    break;
                case REDUCE_FRE:
                    m_freTem = StringUtils.parseInt(tv_Fre.getText().toString());
                    if (m_freTem == MaxFreeze) {
                        iv_addFre.setClickable(true);
                        iv_addFre.setImageResource(R.drawable.selector_add_icon);
                    }
                    if (m_freTem > MinFreeze) {
                        if (isLongClick) {
                            tv_Fre.setText("" + (m_freTem - 1));
                            m_handler.sendEmptyMessageDelayed(REDUCE_FRE, 100);
                        } else {
                            m_handler.removeMessages(REDUCE_FRE);
                        }
                    } else {
                        iv_reuFre.setImageResource(R.drawable.btn_reduce);
                        iv_reuFre.setClickable(false);
                    }
                    break;
                // Variable-room step; it follows the ADD_COLD pattern against MinChange and
                // MaxChange and also restores the rows hidden by holiday mode.
                case ADD_CHG:
                    m_chgTem = StringUtils.parseInt(tv_Chg.getText().toString());
                    if (m_chgTem == MinChange) {
                        iv_reuChg.setClickable(true);
                        iv_reuChg.setImageResource(R.drawable.selector_reduce_icon);
                    }
                    if (m_chgTem < MaxChange) {
                        if (isLongClick) {
                            tv_Chg.setText("" + (m_chgTem + 1));
                            ll_chg.setVisibility(View.VISIBLE);
                            ll_cold.setVisibility(View.VISIBLE);
                            tv_one.setVisibility(View.GONE);
                            tv_two.setVisibility(View.GONE);
                            m_handler.sendEmptyMessageDelayed(ADD_CHG, 100);
                        } else {
                            m_handler.removeMessages(ADD_CHG);
                        }
                    } else {
                        iv_addChg.setImageResource(R.drawable.btn_add);
                        iv_addChg.setClickable(false);
                    }
                    break;
                case REDUCE_CHG:
                    m_chgTem = StringUtils.parseInt(tv_Chg.getText().toString());
                    if (m_chgTem == MaxChange) {
                        iv_addChg.setClickable(true);
                        iv_addChg.setImageResource(R.drawable.selector_add_icon);
                    }
                    if (m_chgTem > MinChange) {
                        if (isLongClick) {
                            tv_Chg.setText("" + (m_chgTem - 1));
                            ll_chg.setVisibility(View.VISIBLE);
                            ll_cold.setVisibility(View.VISIBLE);
                            tv_one.setVisibility(View.GONE);
                            tv_two.setVisibility(View.GONE);
                            m_handler.sendEmptyMessageDelayed(REDUCE_CHG, 100);
                        } else {
                            m_handler.removeMessages(REDUCE_CHG);
                        }
                    } else {
                        iv_reuChg.setImageResource(R.drawable.btn_reduce);
                        iv_reuChg.setClickable(false);
                    }
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Main-thread handler used to move media-player callbacks onto the thread that owns the views.
     */
    private Handler mUIHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens once; init and initListener below run on every call, so views are
        // looked up again and listeners are set again on the kept tree.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frg_home_two, container, false);
        }
        init();
        initListener();
        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the pause on to the ad banner widget; its resume comes through resumeView.
        mSecondADWidget.onPause();
    }

    @Override
    public void onDestroy() {
        // Tears down what init and initListener set up: the banner widget, the banner-load event
        // callback, the media listener and the timer receiver if startTimer registered it.
        mSecondADWidget.onDestroy(getActivity());
        UmEvent.get().removeEvent("home.two.banner.load");
        m_mediaPlayerIml.unregisterListener(mMediaPlayListener);
        // The flag lets onDestroy unregister only when startTimer registered the receiver, since
        // unregistering a receiver that was never registered throws.
        if (isReceiverRegistered) {
            getActivity().unregisterReceiver(receiver);
            isReceiverRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the card re-syncs radio, recipe and temperatures from current state
        // instead of relying on values from an earlier view.
        resumeView();
    }

    /**
     * Order matters for the recipe tile: the cached recommendation is shown right away and the
     * fetch started next can replace it when it succeeds; initTem runs last so the temperatures
     * show the latest stored values.
     */
    public void resumeView() {
        mSecondADWidget.onResume();
        initRadio();
        requestCacheAd();
        requestRecipe();
        initTem();

    }

    public void requestCacheAd() {
        // A null or empty cache leaves the tile and mRecipeInfo as they were.
        List<DouguoRecipeInfo> cache = umRecipeRecommendModel.getCacheRecommend();
        if (cache != null && cache.size() > 0) {
            mRecipeInfo = cache.get(0);
            // The image address is built from the recipe's base URL and its image path joined by a
            // slash.
            UMImage.get().display(getActivity(), riv_recipe,
                    mRecipeInfo.getDougouUrl() + "/" + mRecipeInfo.getDescImgUrl(), "default");
        }
    }

    public void requestRecipe() {
        // Asynchronous fetch; only a Fetch that ends in Success with a non-empty list changes the
        // tile, and the first recipe becomes the one the recipe click opens.
        umRecipeRecommendModel.fetchRecipeRecommend(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    List<DouguoRecipeInfo> data = umRecipeRecommendModel.getRecipeRecommend();
                    if (data != null && data.size() > 0) {
                        mRecipeInfo = data.get(0);
                        UMImage.get().display(getActivity(), riv_recipe,
                                mRecipeInfo.getDougouUrl() + "/" + mRecipeInfo.getDescImgUrl());
                    }
                }
            }
        });
    }

    /**
     * Recreated in every init call; both requestCacheAd and requestRecipe use it, so init must
     * have run before resumeView.
     */
    UMRecipeRecommendModel umRecipeRecommendModel;
    /**
     * The recipe shown on the tile; the recipe click does nothing while it is null.
     */
    private DouguoRecipeInfo mRecipeInfo;

    public void init() {
        // Each init builds a new model and clears the long-press flag so no repeat loop carries
        // over from an earlier view.
        umRecipeRecommendModel = new UMRecipeRecommendModel();
        isLongClick = false;
        m_mediaPlayerIml = UMApplication.getInstance().getMediaPlayerIml();
        v_varTempGapLine = contentView.findViewById(R.id.v_varTempGapLine);
        tv_varTemp = (TextView) contentView.findViewById(R.id.tv_varTemp);
        ll_varTempView = (LinearLayout) contentView.findViewById(R.id.ll_varTempView);
        // Hides the variable-room divider, label and row on models whose config reports no
        // variable room.
        if (!SuningFridgeConfig.getFridgeConfig().isM_VarRoom()) {
            v_varTempGapLine.setVisibility(View.GONE);
            tv_varTemp.setVisibility(View.GONE);
            ll_varTempView.setVisibility(View.GONE);
        }
        // region 温度
        iv_addTime = (ImageView) contentView.findViewById(R.id.add_time);
        iv_reuTime = (ImageView) contentView.findViewById(R.id.reu_time);
        iv_addCold = (ImageView) contentView.findViewById(R.id.add_cold);
        iv_reuCold = (ImageView) contentView.findViewById(R.id.reduce_cold);
        tv_cold = (TextView) contentView.findViewById(R.id.tv_cold);

        iv_addFre = (ImageView) contentView.findViewById(R.id.add_fre);
        iv_reuFre = (ImageView) contentView.findViewById(R.id.reduce_fre);
        tv_Fre = (TextView) contentView.findViewById(R.id.tv_fre);

        iv_addChg = (ImageView) contentView.findViewById(R.id.add_chg);
        iv_reuChg = (ImageView) contentView.findViewById(R.id.reduce_chg);
        tv_Chg = (TextView) contentView.findViewById(R.id.tv_chg);
        // endregion

        // region radio
        tg_radio = (ToggleButton) contentView.findViewById(R.id.um_tj_home_radio_play);
        tv_channel = (TextView) contentView.findViewById(R.id.tv_channel);
        tv_program = (TextView) contentView.findViewById(R.id.tv_program);
        iv_radio = (ImageView) contentView.findViewById(R.id.iv_fm);
        iv_last = (ImageView) contentView.findViewById(R.id.um_tj_home_radio_last);
        iv_next = (ImageView) contentView.findViewById(R.id.um_tj_home_radio_next);
        // endregion

        // region weather
        riv_wea = (ImageView) contentView.findViewById(R.id.riv_weather);

        iv_weather = (ImageView) contentView.findViewById(R.id.iv_wea);
        w_tmp = (TextView) contentView.findViewById(R.id.w_tep);
        w_type = (TextView) contentView.findViewById(R.id.w_type);
        // endregion

        // region date
        tv_solar = (TextView) contentView.findViewById(R.id.tv_solar);
        tv_week = (TextView) contentView.findViewById(R.id.tv_week);
        tv_lunar = (TextView) contentView.findViewById(R.id.tv_lunar);
        // endregion

        // region timer
        m_hourView = (SelectTimeView) contentView.findViewById(R.id.stv_hour);
        m_minuteView = (SelectTimeView) contentView.findViewById(R.id.stv_min);
        m_secondView = (SelectTimeView) contentView.findViewById(R.id.stv_sec);
        ll_timer = (LinearLayout) contentView.findViewById(R.id.ll_time);
        rl_timer_control = (RelativeLayout) contentView.findViewById(R.id.rl_time_control);
        ll_timer_control = (LinearLayout) contentView.findViewById(R.id.ll_time_control);
        btn_start = (Button) contentView.findViewById(R.id.um_tj_home_timer);
        btn_continue = (Button) contentView.findViewById(R.id.btn_continue);
        btn_complete = (Button) contentView.findViewById(R.id.btn_complete);
        tv_timer = (TextView) contentView.findViewById(R.id.um_time);
        btn_stop = (Button) contentView.findViewById(R.id.btn_stop);
        iv_timer = (ImageView) contentView.findViewById(R.id.iv_timer);
        // endregion

        ll_addFood = (LinearLayout) contentView.findViewById(R.id.um_tj_home_add_food);
        contentView.findViewById(R.id.ll_weather).setOnClickListener(this);
        riv_recipe = (ImageView) contentView.findViewById(R.id.um_tj_home_recipe);
        riv_recipe.setOnClickListener(this);

        v_cover_min = contentView.findViewById(R.id.v_cover_min);
        v_cover_sec = contentView.findViewById(R.id.v_cover_sec);

        v_hover = contentView.findViewById(R.id.v_hover);
        btn_use = (Button) contentView.findViewById(R.id.btn_use);
        tv_one = (TextView) contentView.findViewById(R.id.holiday_one);
        tv_two = (TextView) contentView.findViewById(R.id.holiday_two);

        ll_cold = (LinearLayout) contentView.findViewById(R.id.ll_cold);
        ll_chg = (LinearLayout) contentView.findViewById(R.id.ll_chg);

        // A new banner widget is built on every init; enableLoadBaiduAD is given false here, and
        // the named event below resumes the banner whenever it is raised elsewhere in the app.
        mSecondADWidget = new SecondADWidget(contentView);
        mSecondADWidget.onCreate(getActivity());
        mSecondADWidget.enableLoadBaiduAD(false);
        UmEvent.get().addEvent("home.two.banner.load", new UmEvent.UmEventCallback() {
            @Override
            public void onEvent(String type, Map<String, String> params) {
                mSecondADWidget.onResume();
            }
        });

        // setTime is called only here, so the date panel shows the date of the last view setup,
        // not of each resume.
        setTime();
        initData();
    }

    public void initData() {
        // Room bounds come from the fridge config; they must be loaded before initTem, which
        // clamps the shown values to them.
        MaxCold = SuningFridgeConfig.getFridgeConfig().getM_RefrigerationMax();
        MinCold = SuningFridgeConfig.getFridgeConfig().getM_RefrigerationMin();
        MaxFreeze = SuningFridgeConfig.getFridgeConfig().getM_FreezeMax();
        MinFreeze = SuningFridgeConfig.getFridgeConfig().getM_FreezeMin();
        MaxChange = SuningFridgeConfig.getFridgeConfig().getM_VarMax();
        MinChange = SuningFridgeConfig.getFridgeConfig().getM_VarMin();

        // Each picker spans 0 up to its maximum: hours 0 to 3, minutes and seconds 0 to 59.
        m_hourView.setMaxAndMin(HOUR_MAX, 0);
        m_minuteView.setMaxAndMin(MIN_MAX, 0);
        m_secondView.setMaxAndMin(SEC_MAX, 0);

        initTem();

    }

    public void initTem() {
        // resumeView can call this before init has bound the views; until then there is nothing to
        // update.
        if (iv_addCold == null || iv_reuCold == null || iv_addChg == null || iv_reuChg == null ||
                iv_addFre == null || iv_reuFre == null) {
            return;
        }
        // Flags are strings compared with literal values, so any value other than exactly "1"
        // counts as unlocked.
        boolean isChildLocked = getValue("ChildLock").equals("1");
        boolean isNWFRoomClosed = false, isFWFRoomClosed = false;

        // A room counts as closed only on models whose config has a switch for that room, and then
        // for any stored value other than "0"; on other models the room is always treated as open.
        if (SuningFridgeConfig.getFridgeConfig().isM_RefrigerationRoomSwitch()) {
            isNWFRoomClosed = !getValue("ChillRoomClose").equals("0");
        } else {
            isNWFRoomClosed = false;
        }
        if (SuningFridgeConfig.getFridgeConfig().isM_VarRoomSwitch()) {
            isFWFRoomClosed = !getValue("VarRoomClose").equals("0");
        } else {
            isFWFRoomClosed = false;
        }
        // Stored set temperatures may be decimal strings and are rounded for display, for example
        // "3.6" becomes 4; they are written to the views here so they show even while the child
        // lock blocks the steppers.
        int temCold = Math.round(StringUtils.parseFloat(getValue("ChillTemp")));
        if (tv_cold != null) {
            tv_cold.setText("" + temCold);
        }

        int temChg = Math.round(StringUtils.parseFloat(getValue("VarTemp")));
        if (tv_Chg != null) {
            tv_Chg.setText("" + temChg);
        }

        int temFre = Math.round(StringUtils.parseFloat(getValue("FreezeTemp")));
        if (tv_Fre != null) {
            tv_Fre.setText("" + temFre);
        }
        // Resets the holiday layout first; getMode at the end hides these rows again if holiday
        // mode is active.
        ll_chg.setVisibility(View.VISIBLE);
        ll_cold.setVisibility(View.VISIBLE);
        tv_one.setVisibility(View.GONE);
        tv_two.setVisibility(View.GONE);
        // Child lock disables and greys all six temperature buttons, leaving the values visible
        // but unchangeable.
        if (isChildLocked) {
            iv_addCold.setEnabled(false);
            iv_addFre.setEnabled(false);
            iv_addChg.setEnabled(false);
            iv_reuCold.setEnabled(false);
            iv_reuFre.setEnabled(false);
            iv_reuChg.setEnabled(false);
            iv_addCold.setImageResource(R.drawable.btn_add);
            iv_reuCold.setImageResource(R.drawable.btn_reduce);
            iv_addChg.setImageResource(R.drawable.btn_add);
            iv_reuChg.setImageResource(R.drawable.btn_reduce);
            iv_addFre.setImageResource(R.drawable.btn_add);
            iv_reuFre.setImageResource(R.drawable.btn_reduce);

        } else {
            // region cold
            if (isNWFRoomClosed) {
                // A closed fridge room keeps its shown value and gets greyed, disabled buttons.
                iv_addCold.setEnabled(false);
                iv_reuCold.setEnabled(false);
                iv_addCold.setImageResource(R.drawable.btn_add);
                iv_reuCold.setImageResource(R.drawable.btn_reduce);
            } else {
                iv_addCold.setEnabled(true);
                iv_reuCold.setEnabled(true);
                iv_addCold.setClickable(true);
                iv_reuCold.setClickable(true);
                iv_addCold.setImageResource(R.drawable.selector_add_icon);
                iv_reuCold.setImageResource(R.drawable.selector_reduce_icon);
                // Out-of-range values are clamped for display and the button at the bound is
                // greyed: with a stored 10 and MaxCold 8 the view shows 8 and add is greyed; at or
                // below MinCold the same happens to reduce.
                if (temCold > MaxCold || temCold == MaxCold) {
                    temCold = MaxCold;
                    iv_addCold.setImageResource(R.drawable.btn_add);
                } else {
                    if (temCold < MinCold || temCold == MinCold) {
                        temCold = MinCold;
                        iv_reuCold.setImageResource(R.drawable.btn_reduce);
                    }
                }
                if (tv_cold != null) {
                    tv_cold.setText("" + temCold);
                }
            }
            // endregion
            // region change
            if (isFWFRoomClosed) {
                // A closed variable room is handled like a closed fridge room, with both buttons
                // disabled and greyed.
                iv_addChg.setEnabled(false);
                iv_reuChg.setEnabled(false);
                iv_addChg.setImageResource(R.drawable.btn_add);
                iv_reuChg.setImageResource(R.drawable.btn_reduce);
            } else {
                iv_addChg.setEnabled(true);
                iv_reuChg.setEnabled(true);
                iv_addChg.setClickable(true);
                iv_reuChg.setClickable(true);
                iv_addChg.setImageResource(R.drawable.selector_add_icon);
                iv_reuChg.setImageResource(R.drawable.selector_reduce_icon);
                // Same clamp as the fridge room, against MaxChange and MinChange.
                if (temChg > MaxChange || temChg == MaxChange) {
                    temChg = MaxChange;
                    iv_addChg.setImageResource(R.drawable.btn_add);
                } else {
                    if (temChg < MinChange || temChg == MinChange) {
                        temChg = MinChange;
                        iv_reuChg.setImageResource(R.drawable.btn_reduce);
                    }
                }
                if (tv_Chg != null) {
                    tv_Chg.setText("" + temChg);
                }
            }
            // endregion
            // region freeze
            iv_addFre.setEnabled(true);
            // The freezer has no closed check here, so outside child lock its buttons are always
            // enabled before the clamp below.
            iv_reuFre.setEnabled(true);
            iv_addFre.setClickable(true);
            iv_reuFre.setClickable(true);
            iv_addFre.setImageResource(R.drawable.selector_add_icon);
            iv_reuFre.setImageResource(R.drawable.selector_reduce_icon);
            // Freezer clamp against MaxFreeze and MinFreeze, which greys the button at whichever
            // bound is reached.
            if (temFre > MaxFreeze || temFre == MaxFreeze) {
                temFre = MaxFreeze;
                iv_addFre.setImageResource(R.drawable.btn_add);
            } else {
                if (temFre < MinFreeze || temFre == MinFreeze) {
                    temFre = MinFreeze;
                    iv_reuFre.setImageResource(R.drawable.btn_reduce);
                }
            }
            if (tv_Fre != null) {
                tv_Fre.setText("" + temFre);
            }
            // endregion
        }
        // Runs after the clamp so holiday mode can override the visibility and enabled state set
        // above.
        getMode();
    }

    /**
     * Holiday mode applies only when Holiday is "1" and none of FastFreeze, FastChill and
     * Inteligence is "1"; it then hides the fridge and variable rows, shows the two holiday labels
     * and disables both add buttons.
     */
    public void getMode() {
        boolean fresh = getValue("Fresh").equals("1");
        if (fresh) {
            // With Fresh on, the holiday check runs only when the config reports no fresh-mode
            // conflict; with Fresh off it always runs.
            if (!SuningFridgeConfig.getFridgeConfig().getM_freshModeConflict()) {
                if (!getValue("FastFreeze").equals("1") && !getValue("FastChill").equals("1")
                        && !getValue("Inteligence").equals("1")) {
                    if (getValue("Holiday").equals("1")) {
                        ll_chg.setVisibility(View.GONE);
                        ll_cold.setVisibility(View.GONE);
                        tv_one.setVisibility(View.VISIBLE);
                        tv_two.setVisibility(View.VISIBLE);
                        iv_addCold.setEnabled(false);
                        iv_addChg.setEnabled(false);
                    }
                }
            }
        } else {
            if (!getValue("FastFreeze").equals("1") && !getValue("FastChill").equals("1")
                    && !getValue("Inteligence").equals("1")) {
                if (getValue("Holiday").equals("1")) {
                    ll_chg.setVisibility(View.GONE);
                    ll_cold.setVisibility(View.GONE);
                    tv_one.setVisibility(View.VISIBLE);
                    tv_two.setVisibility(View.VISIBLE);
                    iv_addCold.setEnabled(false);
                    iv_addChg.setEnabled(false);
                }
            }

        }
    }

    /**
     * Looks a key up in three layers, taking the first non-empty value: the application's live
     * value, then UMConfigStorage, then the config's default DB.
     */
    private String getValue(String key) {
        String value = SuningBaseApplication.getInstance().getValue(key);
        if (StringUtils.isEmpty(value)) {
            // The three sensor keys fall back to the matching set-temperature key in the stored
            // and default layers, so a missing sensor reading shows the set value instead.
            if (key.equals("ChillSensorTemp")) {
                value = UMConfigStorage.getConfigValue("ChillTemp");
                if (StringUtils.isEmpty(value)) {
                    value = SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("ChillTemp");
                }
            } else if (key.equals("VarSensorTemp")) {
                value = UMConfigStorage.getConfigValue("VarTemp");
                if (StringUtils.isEmpty(value)) {
                    value = SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("VarTemp");
                }
            } else if (key.equals("FreezeSensorTemp")) {
                value = UMConfigStorage.getConfigValue("FreezeTemp");
                if (StringUtils.isEmpty(value)) {
                    value = SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue("FreezeTemp");
                }
            } else {
                // Any other key falls back under its own name.
                value = UMConfigStorage.getConfigValue(key);
                if (StringUtils.isEmpty(value)) {
                    value = SuningFridgeConfig.getFridgeConfig().getM_defaultDB().getValue(key);
                }
            }
        }

        return value;
    }

    /**
     * Sends a changed value to the application's update; every stepper calls it after a click and
     * on finger up or cancel, so only the final value of a press-and-hold is written.
     */
    private void setValue(String key, int value) {
        SuningBaseApplication.getInstance().update(key, value);
    }

    public void initListener() {
        // The media listener registered here is removed in onDestroy.
        m_mediaPlayerIml.registerListener(mMediaPlayListener);
        m_hourView.setSelectTimeListener(m_SelectTimeListener);
        m_minuteView.setSelectTimeListener(m_SelectTimeListener);
        m_secondView.setSelectTimeListener(m_SelectTimeListener);

        tg_radio.setOnClickListener(this);
        iv_last.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        btn_continue.setOnClickListener(this);
        btn_complete.setOnClickListener(this);
        btn_stop.setOnClickListener(this);
        ll_addFood.setOnClickListener(this);
        tv_channel.setOnClickListener(this);
        tv_program.setOnClickListener(this);
        btn_use.setOnClickListener(this);
        contentView.findViewById(R.id.rl_weather).setOnClickListener(this);
        // Press-and-hold for the add-time button: ACTION_DOWN opens the picker if it is hidden and
        // schedules the first repeat after 500 ms, and lifting the finger before then removes it,
        // so a short tap only produces the click below.
        iv_addTime.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongClick = true;
                        if (ll_timer.getVisibility() == View.GONE) {
                            showTimer();
                        }
                        m_handler.sendEmptyMessageDelayed(ADD_TIME, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        isLongClick = false;
                        m_handler.removeMessages(ADD_TIME);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isLongClick = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isLongClick = false;
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the view's normal handling, so the click
                // listener set below still runs.
                return false;
            }
        });

        // Same press-and-hold scheme for reducing the time; a finger move does not clear the flag
        // here.
        iv_reuTime.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongClick = true;
                        if (ll_timer.getVisibility() == View.GONE) {
                            showTimer();
                        }
                        m_handler.sendEmptyMessageDelayed(REDUCE_TIME, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        isLongClick = false;
                        m_handler.removeMessages(REDUCE_TIME);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isLongClick = false;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // The first tap only opens the picker and sets isTimer; later taps add one second with the
        // same split as the ADD_TIME loop.
        iv_addTime.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isTimer) {
                    isTimer = true;
                    showTimer();
                } else {
                    m_time = m_hourView.getSelectedValue() * 3600 + m_minuteView.getSelectedValue() * 60
                            + m_secondView.getSelectedValue();
                    ++m_time;
                    int h = m_time / 3600;
                    int m = (m_time - h * 3600) / 60;
                    int s = m_time % 60;
                    m_hourView.setSelectedItemValue(h);
                    m_minuteView.setSelectedItemValue(m);
                    m_secondView.setSelectedItemValue(s);
                }
            }
        });

        // The first tap opens the picker; later taps take one second off, and reaching 0 greys
        // this button so the total does not go below zero from here.
        iv_reuTime.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isTimer) {
                    isTimer = true;
                    showTimer();
                } else {
                    m_time = m_hourView.getSelectedValue() * 3600 + m_minuteView.getSelectedValue() * 60
                            + m_secondView.getSelectedValue();
                    --m_time;
                    int h = m_time / 3600;
                    int m = (m_time - h * 3600) / 60;
                    int s = m_time % 60;
                    m_hourView.setSelectedItemValue(h);
                    m_minuteView.setSelectedItemValue(m);
                    m_secondView.setSelectedItemValue(s);
                    if (m_time == 0) {
                        iv_reuTime.setEnabled(false);
                        iv_reuTime.setImageResource(R.drawable.btn_reduce);
                    }
                }
            }
        });

        // Fridge-room press-and-hold: DOWN logs the statistics event and starts the 500 ms delay,
        // and both UP and CANCEL stop the loop and store whatever tv_cold shows.
        iv_addCold.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongClick = true;
                        UMStatistics.getInstance().onEvent(getActivity(),
                                UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                        m_handler.sendEmptyMessageDelayed(ADD_COLD, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        isLongClick = false;
                        m_handler.removeMessages(ADD_COLD);
                        setValue("ChillTemp", StringUtils.parseInt(tv_cold.getText().toString()));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isLongClick = false;
                        m_handler.removeMessages(ADD_COLD);
                        setValue("ChillTemp", StringUtils.parseInt(tv_cold.getText().toString()));
                    default:
                        break;
                }

                return false;
            }
        });

        iv_reuCold.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongClick = true;
                        UMStatistics.getInstance().onEvent(getActivity(),
                                UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                        m_handler.sendEmptyMessageDelayed(REDUCE_COLD, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        isLongClick = false;
                        m_handler.removeMessages(REDUCE_COLD);
                        setValue("ChillTemp", StringUtils.parseInt(tv_cold.getText().toString()));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isLongClick = false;
                        m_handler.removeMessages(REDUCE_COLD);
                        setValue("ChillTemp", StringUtils.parseInt(tv_cold.getText().toString()));
                    default:
                        break;
                }

                return false;
            }
        });
        // Single-step version of ADD_COLD that also stores the result; after stepping it checks
        // the new text, so the add button greys as soon as the value reaches MaxCold, for example
        // 7 to 8 when MaxCold is 8.
        iv_addCold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UMStatistics.getInstance().onEvent(getActivity(),
                        UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                m_coldTem = StringUtils.parseInt(tv_cold.getText().toString());
                if (m_coldTem == MinCold) {
                    iv_reuCold.setClickable(true);
                    iv_reuCold.setImageResource(R.drawable.selector_reduce_icon);
                }
                if (m_coldTem < MaxCold) {
                    tv_cold.setText("" + (m_coldTem + 1));
                    ll_chg.setVisibility(View.VISIBLE);
                    ll_cold.setVisibility(View.VISIBLE);
                    tv_one.setVisibility(View.GONE);
                    tv_two.setVisibility(View.GONE);
                }
                if (StringUtils.parseInt(tv_cold.getText().toString()) == MaxCold) {
                    iv_addCold.setImageResource(R.drawable.btn_add);
                    iv_addCold.setClickable(false);
                }
                setValue("ChillTemp", StringUtils.parseInt(tv_cold.getText().toString()));
            }
        });
        // Single step down; reaching MinCold greys and blocks the reduce button, and leaving
        // MaxCold re-enables add.
        iv_reuCold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UMStatistics.getInstance().onEvent(getActivity(),
                        UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                m_coldTem = StringUtils.parseInt(tv_cold.getText().toString());
                if (m_coldTem == MaxCold) {
                    iv_addCold.setClickable(true);
                    iv_addCold.setImageResource(R.drawable.selector_add_icon);
                }
                if (m_coldTem > MinCold) {
                    tv_cold.setText("" + (m_coldTem - 1));
                    ll_chg.setVisibility(View.VISIBLE);
                    ll_cold.setVisibility(View.VISIBLE);
                    tv_one.setVisibility(View.GONE);
                    tv_two.setVisibility(View.GONE);
                }
                if (StringUtils.parseInt(tv_cold.getText().toString()) == MinCold) {
                    iv_reuCold.setImageResource(R.drawable.btn_reduce);
                    iv_reuCold.setClickable(false);
                }
                setValue("ChillTemp", StringUtils.parseInt(tv_cold.getText().toString()));

            }
        });

        // Freezer press-and-hold; the value is stored under FreezeTemp when the finger lifts or
        // the touch is cancelled.
        iv_addFre.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongClick = true;
                        UMStatistics.getInstance().onEvent(getActivity(),
                                UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                        m_handler.sendEmptyMessageDelayed(ADD_FRE, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        isLongClick = false;
                        m_handler.removeMessages(ADD_FRE);
                        setValue("FreezeTemp", StringUtils.parseInt(tv_Fre.getText().toString()));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isLongClick = false;
                        m_handler.removeMessages(ADD_FRE);
                        setValue("FreezeTemp", StringUtils.parseInt(tv_Fre.getText().toString()));
                    default:
                        break;
                }

                return false;
            }
        });

        iv_reuFre.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongClick = true;
                        UMStatistics.getInstance().onEvent(getActivity(),
                                UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                        m_handler.sendEmptyMessageDelayed(REDUCE_FRE, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        isLongClick = false;
                        m_handler.removeMessages(REDUCE_FRE);
                        setValue("FreezeTemp", StringUtils.parseInt(tv_Fre.getText().toString()));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isLongClick = false;
                        m_handler.removeMessages(REDUCE_FRE);
                        setValue("FreezeTemp", StringUtils.parseInt(tv_Fre.getText().toString()));
                    default:
                        break;
                }

                return false;
            }
        });
        // Single freezer step up, greying add once MaxFreeze is reached, then storing FreezeTemp.
        iv_addFre.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                UMStatistics.getInstance().onEvent(getActivity(),
                        UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                m_freTem = StringUtils.parseInt(tv_Fre.getText().toString());
                if (m_freTem == MinFreeze) {
                    iv_reuFre.setClickable(true);
                    iv_reuFre.setImageResource(R.drawable.selector_reduce_icon);
                }
                if (m_freTem < MaxFreeze) {
                    tv_Fre.setText("" + (m_freTem + 1));
                }
                if (StringUtils.parseInt(tv_Fre.getText().toString()) == MaxFreeze) {
                    iv_addFre.setImageResource(R.drawable.btn_add);
                    iv_addFre.setClickable(false);
                }
                setValue("FreezeTemp", StringUtils.parseInt(tv_Fre.getText().toString()));

            }
        });
        // Single freezer step down, greying reduce once MinFreeze is reached, then storing
        // FreezeTemp.
        iv_reuFre.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                UMStatistics.getInstance().onEvent(getActivity(),
                        UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                m_freTem = StringUtils.parseInt(tv_Fre.getText().toString());
                if (m_freTem == MaxFreeze) {
                    iv_addFre.setClickable(true);
                    iv_addFre.setImageResource(R.drawable.selector_add_icon);
                }
                if (m_freTem > MinFreeze) {
                    tv_Fre.setText("" + (m_freTem - 1));
                }
                if (StringUtils.parseInt(tv_Fre.getText().toString()) == MinFreeze) {
                    iv_reuFre.setImageResource(R.drawable.btn_reduce);
                    iv_reuFre.setClickable(false);
                }
                setValue("FreezeTemp", StringUtils.parseInt(tv_Fre.getText().toString()));

            }
        });

        // Variable-room press-and-hold; the value is stored under VarTemp on up or cancel.
        iv_addChg.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongClick = true;
                        UMStatistics.getInstance().onEvent(getActivity(),
                                UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                        m_handler.sendEmptyMessageDelayed(ADD_CHG, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        isLongClick = false;
                        m_handler.removeMessages(ADD_CHG);
                        setValue("VarTemp", StringUtils.parseInt(tv_Chg.getText().toString()));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isLongClick = false;
                        m_handler.removeMessages(ADD_CHG);
                        setValue("VarTemp", StringUtils.parseInt(tv_Chg.getText().toString()));
                    default:
                        break;
                }

                return false;
            }
        });

        iv_reuChg.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongClick = true;
                        UMStatistics.getInstance().onEvent(getActivity(),
                                UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                        m_handler.sendEmptyMessageDelayed(REDUCE_CHG, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        isLongClick = false;
                        m_handler.removeMessages(REDUCE_CHG);
                        setValue("VarTemp", StringUtils.parseInt(tv_Chg.getText().toString()));
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        isLongClick = false;
                        m_handler.removeMessages(REDUCE_CHG);
                        setValue("VarTemp", StringUtils.parseInt(tv_Chg.getText().toString()));
                    default:
                        break;
                }

                return false;
            }
        });
        // Single variable-room step up, with the same bound handling and holiday-row reset as the
        // fridge room.
        iv_addChg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                UMStatistics.getInstance().onEvent(getActivity(),
                        UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                m_chgTem = StringUtils.parseInt(tv_Chg.getText().toString());
                if (m_chgTem == MinChange) {
                    iv_reuChg.setClickable(true);
                    iv_reuChg.setImageResource(R.drawable.selector_reduce_icon);
                }
                if (m_chgTem < MaxChange) {
                    tv_Chg.setText("" + (m_chgTem + 1));
                    ll_chg.setVisibility(View.VISIBLE);
                    ll_cold.setVisibility(View.VISIBLE);
                    tv_one.setVisibility(View.GONE);
                    tv_two.setVisibility(View.GONE);
                }
                if (StringUtils.parseInt(tv_Chg.getText().toString()) == MaxChange) {
                    iv_addChg.setImageResource(R.drawable.btn_add);
                    iv_addChg.setClickable(false);
                }
                setValue("VarTemp", StringUtils.parseInt(tv_Chg.getText().toString()));
            }
        });
        // Single variable-room step down, greying reduce at MinChange before storing VarTemp.
        iv_reuChg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                UMStatistics.getInstance().onEvent(getActivity(),
                        UMengConfig.getValue(R.id.um_tj_home_fridge_temperature));
                m_chgTem = StringUtils.parseInt(tv_Chg.getText().toString());
                if (m_chgTem == MaxChange) {
                    iv_addChg.setClickable(true);
                    iv_addChg.setImageResource(R.drawable.selector_add_icon);
                }
                if (m_chgTem > MinChange) {
                    tv_Chg.setText("" + (m_chgTem - 1));
                    ll_chg.setVisibility(View.VISIBLE);
                    ll_cold.setVisibility(View.VISIBLE);
                    tv_one.setVisibility(View.GONE);
                    tv_two.setVisibility(View.GONE);
                }
                if (StringUtils.parseInt(tv_Chg.getText().toString()) == MinChange) {
                    iv_reuChg.setImageResource(R.drawable.btn_reduce);
                    iv_reuChg.setClickable(false);
                }
                setValue("VarTemp", StringUtils.parseInt(tv_Chg.getText().toString()));
            }
        });

    }

    /**
     * Null-guarded re-registration of the media listener for callers outside this class.
     */
    public void registerListener() {
        if (m_mediaPlayerIml != null && mMediaPlayListener != null) {
            m_mediaPlayerIml.registerListener(mMediaPlayListener);
        }
    }

    /**
     * Only play, pause and stop change the card; every callback posts its view work to mUIHandler
     * so views are touched only on the main thread.
     */
    private MediaPlayListener.Stub mMediaPlayListener = new MediaPlayListener.Stub() {

        @Override
        public void onPrepare() {

        }

        @Override
        public void onPlay(final PlayItem item) {
            mUIHandler.post(new Runnable() {

                @Override
                public void run() {
                    // Only play type 0, the type onClick sets before playing from the saved FM
                    // position, fills the card; playback of any other type just unchecks the
                    // toggle.
                    if (m_mediaPlayerIml.getPlayType() == 0) {
                        if (tg_radio != null && tv_channel != null && tv_program != null
                                && iv_radio != null) {
                            // A toggle disabled by initRadio, when no item was available, is
                            // enabled again once something plays.
                            if (!tg_radio.isEnabled()) {
                                tg_radio.setEnabled(true);
                            }
                            tg_radio.setChecked(true);
                            tv_channel.setText(item.getChannelTitle());
                            tv_program.setText(item.getProgramTitle());
                            UMImage.get().display(getActivity(), iv_radio, item.getImageUrl(),
                                    "default");
                        }
                    } else {
                        if (tg_radio != null) {
                            tg_radio.setChecked(false);
                        }
                    }
                }
            });

        }

        @Override
        public void onPause(PlayItem item) {
            mUIHandler.post(new Runnable() {

                @Override
                public void run() {
                    // Pause and stop uncheck the toggle only for type 0, so pausing other media
                    // leaves the toggle alone.
                    if (m_mediaPlayerIml.getPlayType() == 0) {
                        if (tg_radio != null) {
                            tg_radio.setChecked(false);
                        }
                    }
                }
            });

        }

        @Override
        public void onStop() {
            mUIHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (m_mediaPlayerIml.getPlayType() == 0) {
                        if (tg_radio != null) {
                            tg_radio.setChecked(false);
                        }
                    }
                }
            });

        }

        @Override
        public void onError(int what, int extra) {

        }

        @Override
        public void onUpdateTime(long cur) {

        }

        @Override
        public void onPlayModeChanged(int playMode) {

        }
    };

    /**
     * Sets the radio card from the player's current FM item: with no player or no item the toggle
     * is disabled and both labels get placeholder text; otherwise it is checked only when play
     * status is 1 and play type is 0.
     */
    public void initRadio() {
        if (tg_radio == null || iv_radio == null || tv_program == null || tv_channel == null) {
            return;
        }
        if (m_mediaPlayerIml != null) {
            PlayItem playItem = m_mediaPlayerIml.getFMPlayItem();
            if (playItem != null) {
                if (!tg_radio.isEnabled()) {
                    tg_radio.setEnabled(true);
                }
                // The same status 1 / type 0 pair that onClick's weather branch tests before
                // pausing playback.
                if (m_mediaPlayerIml.getPlayStatus() == 1
                        && m_mediaPlayerIml.getPlayType() == 0) {
                    tg_radio.setChecked(true);
                } else {
                    tg_radio.setChecked(false);
                }

                tv_channel.setText(playItem.getChannelTitle());
                tv_program.setText(playItem.getProgramTitle());
                UMImage.get().display(getActivity(), iv_radio, playItem.getImageUrl(), "default");
            } else {
                tg_radio.setChecked(false);
                tg_radio.setEnabled(false);
                tv_channel.setText("暂无");
                tv_program.setText("暂无");

            }
        } else {

            tg_radio.setChecked(false);
            tg_radio.setEnabled(false);
            tv_channel.setText("暂无");
            tv_program.setText("暂无");

        }
    }

    /**
     * Fills the solar date, weekday and lunar date from the current clock; it returns early if the
     * views are not bound yet.
     */
    public void setTime() {
        Date date = new Date(System.currentTimeMillis());
        if (tv_lunar == null || tv_week == null || tv_solar == null) {
            return;
        }
        tv_solar.setText(yearDate.format(date));
        // getDay gives 0 to 6 starting with Sunday, which matches the order of weekArr.
        tv_week.setText(weekArr[date.getDay()]);
        LunarUtil lunar = new LunarUtil(Calendar.getInstance());
        // The first five characters of LunarUtil's text are dropped and a lunar-calendar prefix is
        // put in their place, so that text must be at least five characters long.
        String lunarDate = lunar.toString();
        int length = lunarDate.length();
        lunarDate = "农历" + lunarDate.substring(5, length);
        tv_lunar.setText(lunarDate);

    }

    private DisplayOption mWeatherOption = new DisplayOption().bitmapConfig(Bitmap.Config.ARGB_8888);

    public void setWeather(String tmp, String city, WeatherType type) {
        if (iv_weather == null || w_tmp == null || w_type == null) {
            return;
        }
        UMImage.get().display(getActivity(), iv_weather, "drawable://" + type.getSmallImgId(), mWeatherOption);
        w_tmp.setText(tmp);
        w_type.setText(city);
        // The first image is shown before the search, so a label with no match keeps it.
        UMImage.get().display(riv_wea, m_imgWeather[0]);
        // The loop stops at the first match; with the label at index 2 it shows m_imgWeather[2].
        for (int i = 0; i < m_weatherType.length; i++) {
            if (city.equals(m_weatherType[i])) {
                UMImage.get().display(riv_wea, m_imgWeather[i]);
                break;
            }
        }

    }

    /**
     * Lets outside code clear the shared flag, which stops any running press-and-hold loop at its
     * next tick.
     */
    public void setisLongClick(boolean islongclick) {
        this.isLongClick = islongclick;
    }

    public void startTimer() {
        // The receiver is registered once, on the first start or continue, and it is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("com.belnedex.um_timer.service.TimerService.time_change");
        if (!isReceiverRegistered) {
            getActivity().registerReceiver(receiver, filter);
            isReceiverRegistered = true;
        }
        // Reads the duration from the pickers in seconds and sends it in milliseconds, for example
        // 1:02:05 is 3725 s and becomes 3725000 ms. The continue button calls this too, and since
        // the receiver keeps the pickers at the time left, continuing restarts the countdown from
        // what they show.
        int time = m_hourView.getSelectedValue() * 3600 + m_minuteView.getSelectedValue() * 60
                + m_secondView.getSelectedValue();
        TimerService.getInstance().startCountTime(time * 1000);
        TimerService.getInstance().setTimerName("");
    }

    /**
     * Pauses the service countdown; isStart stays set, so the paused picker still does not
     * re-enable the reduce button.
     */
    public void stopTimer() {
        TimerService.getInstance().pause();
        // A paused countdown sends no time_change, so the card shows the pause itself.
        stopTime();
    }

    /**
     * Tracks whether the timer receiver is registered, so startTimer registers it once and
     * onDestroy unregisters it only then.
     */
    private boolean isReceiverRegistered;

    /**
     * Receives the timer service's time_change broadcasts and mirrors the time left into the
     * pickers.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("com.belnedex.um_timer.service.TimerService.time_change".equals(action)) {
                // Time left is in milliseconds; a broadcast without the extra reads as 0 and so
                // finishes the timer.
                int timer = intent.getIntExtra("leftTime", 0);
                showLeftTime(timer);
                if (timer <= 0) {
                    complete(false);
                }
            }
        }
    };

    /**
     * Shows the time left in the pickers and switches the buttons to match the service: running
     * shows the stop button, paused shows continue, and an exited service zeroes the pickers
     * without touching the buttons.
     */
    private void showLeftTime(int timer) {
        if (TimerService.getInstance().isExit()) {
            m_hourView.setSelectedItemValue(0);
            m_minuteView.setSelectedItemValue(0);
            m_secondView.setSelectedItemValue(0);
            return;
        }
        if (TimerService.getInstance().isStarted()) {
            startTime();
        } else if (TimerService.getInstance().isPause()) {
            stopTime();
        }
        // Milliseconds are cut down to whole seconds, so 999 ms shows as 0:00:00, and 3725000 ms
        // shows as 1:02:05.
        timer = timer / 1000;
        int h = timer / 3600;
        int m = (timer - h * 3600) / 60;
        int s = timer % 60;
        m_hourView.setSelectedItemValue(h);
        m_minuteView.setSelectedItemValue(m);
        m_secondView.setSelectedItemValue(s);

    }

    /**
     * Shared end of the timer for both the complete button and a countdown that reached zero; the
     * isUser flag does not change what happens.
     */
    private void complete(boolean isUser) {
        isStart = false;
        // The service is ended before showLeftTime(0), and both paths through showLeftTime leave
        // the pickers at zero.
        TimerService.getInstance().exit();
        showLeftTime(0);
        hideTimer();
        v_hover.setVisibility(View.GONE);
        iv_addTime.setImageResource(R.drawable.selector_add_icon);
        iv_reuTime.setImageResource(R.drawable.selector_reduce_icon);
        iv_addTime.setEnabled(true);
        iv_reuTime.setEnabled(true);
        // With isTimer false again, the next tap on a time stepper only reopens the picker.
        isTimer = false;
    }

    /**
     * Shows the picker with the start button and hides the idle view; reduce begins disabled and
     * the picker listener enables it once the total is above zero.
     */
    public void showTimer() {
        iv_reuTime.setEnabled(false);
        btn_use.setVisibility(View.GONE);
        iv_reuTime.setImageResource(R.drawable.btn_reduce);
        iv_timer.setVisibility(View.GONE);
        tv_timer.setVisibility(View.GONE);
        ll_timer.setVisibility(View.VISIBLE);
        btn_start.setVisibility(View.VISIBLE);
        ll_timer_control.setVisibility(View.GONE);

    }

    /**
     * Returns to the idle view with the use button, timer text and icon, hiding the picker.
     */
    public void hideTimer() {
        btn_use.setVisibility(View.VISIBLE);
        ll_timer.setVisibility(View.GONE);
        tv_timer.setVisibility(View.VISIBLE);
        iv_timer.setVisibility(View.VISIBLE);
    }

    /**
     * Running state: both time steppers are disabled and greyed, the hover view covers the picker,
     * and start is swapped for stop inside the control row.
     */
    public void startTime() {
        iv_addTime.setEnabled(false);
        iv_reuTime.setEnabled(false);
        v_hover.setVisibility(View.VISIBLE);
        iv_addTime.setImageResource(R.drawable.btn_add);
        iv_reuTime.setImageResource(R.drawable.btn_reduce);
        btn_start.setVisibility(View.GONE);
        btn_stop.setVisibility(View.VISIBLE);
        btn_continue.setVisibility(View.GONE);
        ll_timer_control.setVisibility(View.VISIBLE);

    }

    /**
     * Paused state: stop is swapped for continue and the rest of the running layout stays.
     */
    public void stopTime() {
        btn_stop.setVisibility(View.GONE);
        btn_continue.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every picker change, whether by scrolling, by the steppers or by showLeftTime, and
     * keeps the reduce, start and cover views in line with the new total.
     */
    private SelectTimeView.ISelectTimeListener m_SelectTimeListener = new SelectTimeView.ISelectTimeListener() {

        @Override
        public void onValueChange(View v, int value) {
            int id = v.getId();
            m_time = m_hourView.getSelectedValue() * 3600 + m_minuteView.getSelectedValue() * 60
                    + m_secondView.getSelectedValue();
            // A zero total greys reduce so the steppers cannot go below zero.
            if (m_time == 0) {
                iv_reuTime.setEnabled(false);
                iv_reuTime.setImageResource(R.drawable.btn_reduce);
            }
            // Before the start button is pressed, a total above zero re-enables a greyed reduce
            // button; once started, startTime owns the stepper state.
            if (!isStart) {
                if (!iv_reuTime.isEnabled()) {
                    if (m_time > 0) {
                        iv_reuTime.setEnabled(true);
                        iv_reuTime.setImageResource(R.drawable.selector_reduce_icon);
                    }
                }
            }
            if (id == R.id.stv_hour) {
                // Hour 3 is the maximum, so minutes and seconds are forced to 0 and covered,
                // capping the picker at 3:00:00; any lower hour uncovers them.
                if (value == 3) {
                    m_minuteView.setSelectedItemValue(0);
                    m_secondView.setSelectedItemValue(0);
                    v_cover_min.setVisibility(View.VISIBLE);
                    v_cover_sec.setVisibility(View.VISIBLE);
                } else {
                    v_cover_min.setVisibility(View.INVISIBLE);
                    v_cover_sec.setVisibility(View.INVISIBLE);
                }
            }
            // While the service is not running, start is enabled only for a non-zero duration, so
            // a 0:00:00 countdown cannot be started.
            if (!TimerService.getInstance().isStarted()) {
                if (m_hourView.getSelectedValue() == 0 && m_minuteView.getSelectedValue() == 0
                        && m_secondView.getSelectedValue() == 0) {
                    btn_start.setEnabled(false);
                } else {
                    btn_start.setEnabled(true);
                }
            }
        }

        @Override
        public void onScrollFinished(View v, int value) {

        }
    };

    /**
     * Dispatch for every view that registered this fragment as its listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The toggle's checked state has already flipped when this runs: checked means play or
        // resume, unchecked means pause.
        if (id == R.id.um_tj_home_radio_play) {
            if (tg_radio.isChecked()) {
                if (m_mediaPlayerIml != null && m_mediaPlayerIml.getPlayList() != null
                        && m_mediaPlayerIml.getFMPlayItem() != null) {
                    // Unless the player is at status 2 with type 0, it switches to type 0 and
                    // plays from the position saved under fm_position; in that status and type it
                    // resumes instead.
                    if (m_mediaPlayerIml.getPlayStatus() != 2
                            || m_mediaPlayerIml.getPlayType() != 0) {
                        int position = SharedPreferencesCacheUtil
                                .loadIntegerData("fm_position");
                        m_mediaPlayerIml.setPlayType(0);
                        m_mediaPlayerIml.play(position);
                    } else {
                        m_mediaPlayerIml.resume();
                    }
                }
            } else {
                m_mediaPlayerIml.pause();
            }
        } else if (id == R.id.um_tj_home_radio_next) {
            // Outside status 2 with type 0, next plays the saved position plus one, kept at the
            // last index: in a 5-item list position 4 stays 4. In that status and type the
            // player's own playNext is used.
            if (m_mediaPlayerIml != null && m_mediaPlayerIml.getPlayList() != null
                    && m_mediaPlayerIml.getFMPlayItem() != null) {
                if (m_mediaPlayerIml.getPlayStatus() != 2
                        || m_mediaPlayerIml.getPlayType() != 0) {
                    m_mediaPlayerIml.setPlayType(0);
                    int position = SharedPreferencesCacheUtil
                            .loadIntegerData("fm_position");
                    if (position < m_mediaPlayerIml.getPlayList().size() - 1) {
                        ++position;
                    }
                    m_mediaPlayerIml.play(position);
                } else {
                    m_mediaPlayerIml.playNext();
                }
            }
        } else if (id == R.id.um_tj_home_radio_last) {
            // Mirror of next: the saved position minus one, kept at 0, or the player's own
            // playLast.
            if (m_mediaPlayerIml != null && m_mediaPlayerIml.getPlayList() != null
                    && m_mediaPlayerIml.getFMPlayItem() != null) {
                if (m_mediaPlayerIml.getPlayStatus() != 2
                        || m_mediaPlayerIml.getPlayType() != 0) {
                    m_mediaPlayerIml.setPlayType(0);
                    int position = SharedPreferencesCacheUtil
                            .loadIntegerData("fm_position");
                    if (position > 0) {
                        --position;
                    }
                    m_mediaPlayerIml.play(position);
                } else {
                    m_mediaPlayerIml.playLast();
                }
            }
        } else if (id == R.id.um_time) {

        } else if (id == R.id.btn_continue) {

            // Continue restarts the countdown from the time the pickers show, without setting
            // isStart.
            startTimer();
        } else if (id == R.id.btn_complete) {
            complete(true);
        } else if (id == R.id.um_tj_home_timer) {
            // isStart is set before the countdown starts so the picker listener stops re-enabling
            // the reduce button during the run.
            isStart = true;
            startTimer();
        } else if (id == R.id.btn_stop) {
            stopTimer();
        } else if (id == R.id.um_tj_home_add_food) {
            // Opening food management casts the host activity to AtyHomePager, so this fragment
            // can only live inside that activity.
            Intent intent = ActivityActionConfig.getFoodMngIntent();
            intent.putExtra("AtyHomePage", true);
            ((AtyHomePager) getActivity()).startModuleActivity(intent, "com.belnedex.fridge.suning.food");
        } else if (id == R.id.tv_channel || id == R.id.tv_program || id == R.id.iv_fm) {
            UMStatistics.getInstance().onEvent(getActivity(), UMengConfig.getValue(R.id.um_tj_home_radio));
            ((AtyHomePager) getActivity()).startModuleActivity(ActivityActionConfig.getRadioNew(),
                    "com.belnedex.fridge.suning.media");
        } else if (id == R.id.ll_weather || id == R.id.rl_weather) {
            UMStatistics.getInstance().onEvent(getActivity(),
                    UMengConfig.getValue(R.id.um_tj_home_weather_img));
            // Player status 1 is paused before the weather screen opens.
            MediaPlayerIml mediaPlayerLogic = UMApplication.getInstance().getMediaPlayerIml();
            if (mediaPlayerLogic != null) {
                int playStatus = mediaPlayerLogic.getPlayStatus();
                if (playStatus == 1) {
                    mediaPlayerLogic.pause();
                }
            }
            startActivity(ActivityActionConfig.getWeatherIntent());
        } else if (id == R.id.btn_use) {
            // The use button only opens the picker; it does not set isTimer, so the first tap on a
            // time stepper after it still only sets that flag.
            showTimer();
        } else if (id == R.id.um_tj_home_recipe) {
            // Does nothing until requestCacheAd or requestRecipe has loaded a recipe; the id of
            // the recipe on the tile is passed to the detail screen.
            if (mRecipeInfo != null) {
                Intent intent = ActivityActionConfig.getRecipeDetailIntent();
                intent.putExtra("recipeId", mRecipeInfo.getRecipeId());
                ((AtyHomePager) getActivity()).startModuleActivity(intent, "com.belnedex.fridge.suning.recipe");
            }
        }

    }

}
