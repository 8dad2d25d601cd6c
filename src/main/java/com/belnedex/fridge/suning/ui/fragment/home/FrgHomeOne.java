/*
 * Drives the home screen's media card, a recent-video card and two ad widgets, all backed by the
 * player that UMApplication shares. onCreateView must run init before initListener, because the
 * listener setup uses the player and the views that init looks up. After that, player callbacks, a
 * one-second timer and a broadcast receiver all update the music card on the UI side. A broadcast
 * triggers an async fetch of a play URL, after which the shared play list is rebuilt and playback
 * restarts at the saved "netease_position". onResume refreshes the music and video cards, clicks
 * control playback or open module activities through AtyHomePager, and onDestroy undoes the
 * registrations.
 */
package com.belnedex.fridge.suning.ui.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.callback.MediaPlayListener;
import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicUrlInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.services.MediaPlayerIml;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.UMBaseFragment;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.models.UMHistoryModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicUrlModel;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.bean.PlayInfo;
import com.belnedex.fridge.suning.ui.activity.home.AtyHomePager;
import com.belnedex.fridge.suning.ui.widget.MainADWidget;
import com.belnedex.fridge.suning.ui.widget.ShopADWidget;
import com.belnedex.fridge.suning.utils.PlayPPTVVideoUtils;
import com.belnedex.image.UMImage;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 首页，视频和音频
 */
public class FrgHomeOne extends UMBaseFragment implements View.OnClickListener {
    /**
     * Inflated only once and then reused, so later onCreateView calls return the same view tree
     * rather than inflating a new layout.
     */
    private View contentView;
    //最近播放音乐名称
    private TextView tv_music;
    //最近播放音乐专辑
    private ImageView iv_msuic;

    /**
     * Both ad widgets get every lifecycle step forwarded from this fragment: onCreate in init,
     * onResume and onPause in the matching callbacks, and onDestroy with the activity.
     */
    private MainADWidget mMainADWidget;
    private ShopADWidget mShopADWIdget;

    //进度条
    private SeekBar m_seekBar;
    //播放时间
    private TextView tv_time;
    //视频背景图
    private ImageView riv_video;
    //历史视频标题
    private TextView tv_video;
    private ImageView iv_last;
    private ImageView iv_next;
    private ToggleButton tg_music;
    //视频播放按钮
    private ImageView iv_video_play;
    /**
     * The same 1000 ms value is passed as both timing arguments of the seek bar timer, so the card
     * refreshes about once a second.
     */
    private final int TIME_FLUSH_SEEKBAR = 1000;
    /**
     * This timer name is used to start the timer, to filter its callback and to stop it in
     * onDestroy, so all three uses must stay the same.
     */
    private final String FLUSH_SEEKBAR = "flush_seekbar";

    /**
     * Set in init from UMApplication. The listener callbacks read it, and because the listener is
     * registered only after init has run, this field is already set by the time they are called.
     */
    private MediaPlayerIml m_mediaPlayerIml;
    /**
     * Built in the constructor so that it exists before initListener or registerListener hand it
     * to the player.
     */
    private MediaPlayListener.Stub mMediaPlayListener;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; the
     * player callbacks post their view updates through it.
     */
    private Handler mUIHandler = new Handler();
    /**
     * These five fields cache the channel data of the last music item, copied by onPlay and
     * refreshMusic. onClick reads them to build the music detail intent. Because they start as
     * strings rather than null, the equals checks in onClick work even before any item has played.
     */
    private String menuId = "0";
    private String m_title = "";
    private String m_desc = "";
    private String m_url = "";
    private String m_type = "";

    UMWangYiMusicUrlModel umWangYiMusicUrlModel;

    UMHistoryModel umHistoryModel;

    /**
     * Holds the first entry of the last successful history fetch. It stays null until then, and
     * while it is null the video click opens the video module instead.
     */
    UMHistoryInfo videoHistoryInfo;

    /**
     * Sent as the first argument of fetchHistoryByType in requestVideo.
     */
    private static final String CHANNEL = "2";
    public FrgHomeOne() {

        mMediaPlayListener = new MediaPlayListener.Stub() {

            /**
             * 播放 - 回调
             */
            @Override
            public void onPlay(final PlayItem playItem) {
                // View work must happen on the UI thread, so each callback wraps its updates in a
                // Runnable and posts it to mUIHandler.
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // For play type 1 this mirrors the playing branch of refreshMusic. For any
                        // other type the card is reset: unchecked, "-00:00" and zero progress.
                        if (m_mediaPlayerIml.getPlayType() == 1) {
                            if (tg_music != null && m_seekBar != null && tv_music != null && iv_msuic != null) {
                                if (!tg_music.isEnabled()) {
                                    tg_music.setEnabled(true);
                                }
                                if (!m_seekBar.isEnabled()) {
                                    m_seekBar.setEnabled(true);
                                }
                                // Checking the toggle here only changes its state; it does not run
                                // onClick, so the player is not told to resume again.
                                tg_music.setChecked(true);
                                // Keeps the detail-intent fields in step with the item that is
                                // playing now, so a click opens the detail page for what is
                                // actually playing.
                                m_type = playItem.getType();
                                menuId = playItem.getChannelId();
                                m_url = playItem.getImgChannel();
                                m_desc = playItem.getDesc();
                                m_title = playItem.getChannelTitle();
                                tv_music.setText("当前播放：" + playItem.getProgramTitle());
                                UMImage.get().display(getActivity(), iv_msuic, playItem.getImageUrl(), "default");
                            }
                        } else {
                            if (tg_music != null && tv_time != null && m_seekBar != null) {
                                tg_music.setChecked(false);
                                tv_time.setText("-00:00");
                                m_seekBar.setProgress(0);
                            }
                        }
                    }
                });
            }

            /**
             * 暂停播放 - 回调
             */
            @Override
            public void onPause(final PlayItem playItem) {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only play type 1 unchecks the toggle. When another type pauses or stops,
                        // the music card is left unchanged.
                        if (m_mediaPlayerIml.getPlayType() == 1 && tg_music!=null) {
                            tg_music.setChecked(false);
                        }
                    }
                });

            }

            /**
             * 停止播放 - 回调
             */
            @Override
            public void onStop() {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (m_mediaPlayerIml.getPlayType() == 1 && tg_music!=null) {
                            tg_music.setChecked(false);
                        }
                    }
                });
            }

            /**
             * 播放时间改变 - 回调
             */
            @Override
            public void onUpdateTime(long playTime) {
            }

            /**
             * 准备开始播放 - 回调
             */
            @Override
            public void onPrepare() {
            }

            /**
             * 播放模式改变 - 回调
             */
            @Override
            public void onPlayModeChanged(int which) {
            }

            /**
             * 播放错误 - 回调
             */
            @Override
            public void onError(int what, int extra) {
            }
        };
    }

    //获取音乐播放地址的广播接收器
    private BroadcastReceiver mUrlReciver = new BroadcastReceiver() {

        // Listens for the URL-request action that initListener registers. It uses the player's
        // current item as the item whose URL should be fetched.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.belnedex.fridge.action.get.music.url")) {
                PlayItem playItem = m_mediaPlayerIml.getPlayItem();
                // getUrl uses the program id as its fetch key, so items that have no id are
                // ignored.
                if (playItem != null && playItem.getProgramId() != null)
                    getUrl(playItem);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once, but init and initListener below run on every call.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frg_home_one, container, false);
        }
        // init has to come first: initListener dereferences m_mediaPlayerIml and the views that
        // init assigns.
        init();
        initListener();
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume brings the music card back in line with the player's current state and
        // requests the video history again.
        resumeView();
    }

    /**
     * Public, so it can also refresh the ad widgets and both cards outside the fragment's own
     * onResume.
     */
    public void resumeView() {
        mMainADWidget.onResume();
        mShopADWIdget.onResume();
        refreshMusic();
        requestVideo();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what init and initListener set up: the ad widgets, the player listener, the
        // named timer and the receiver, which is unregistered from the same activity it was
        // registered with.
        mShopADWIdget.onDestroy(getActivity());
        mMainADWidget.onDestroy(getActivity());
        m_mediaPlayerIml.unregisterListener(mMediaPlayListener);
        UMTimer.getInstance().stopTimer(FLUSH_SEEKBAR);
        getActivity().unregisterReceiver(mUrlReciver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the ad widgets need pausing. The seek bar timer keeps running until onDestroy.
        mMainADWidget.onPause();
        mShopADWIdget.onPause();
    }

    public void init() {
        umHistoryModel = new UMHistoryModel();
        umWangYiMusicUrlModel = new UMWangYiMusicUrlModel();
        // Shared with the rest of the app through UMApplication, so playback that starts elsewhere
        // shows up on this card.
        m_mediaPlayerIml = UMApplication.getInstance().getMediaPlayerIml();
        tv_music = (TextView) contentView.findViewById(R.id.um_tj_home_history_music);
        iv_msuic = (ImageView) contentView.findViewById(R.id.iv_netease);

        m_seekBar = (SeekBar) contentView.findViewById(R.id.home_seekbar);
        tv_time = (TextView) contentView.findViewById(R.id.tv_time);
        riv_video = (ImageView) contentView.findViewById(R.id.iv_video);
        tv_video = (TextView) contentView.findViewById(R.id.tv_video);

        iv_last = (ImageView) contentView.findViewById(R.id.iv_last);
        iv_next = (ImageView) contentView.findViewById(R.id.iv_next);
        tg_music = (ToggleButton) contentView.findViewById(R.id.um_tj_home_music_play);
        iv_video_play = (ImageView) contentView.findViewById(R.id.um_tj_home_history_video);
        //上一首/下一首按钮点击事件监听
        contentView.findViewById(R.id.ll_last).setOnClickListener(this);
        contentView.findViewById(R.id.ll_next).setOnClickListener(this);

        mMainADWidget = new MainADWidget(contentView);
        mShopADWIdget = new ShopADWidget(contentView);
        mMainADWidget.onCreate(getActivity());
        mMainADWidget.enableLoadBaiduAD(false);
        mShopADWIdget.onCreate(getActivity());

        // A fired "home.one.banner.load" event reloads both ad widgets by resuming them.
        // onDestroyView removes the event so the callback does not outlive the view.
        UmEvent.get().addEvent("home.one.banner.load", new UmEvent.UmEventCallback() {
            @Override
            public void onEvent(String eventId, Map<String, String> params) {
                mMainADWidget.onResume();
                mShopADWIdget.onResume();
            }
        });

    }
    @Override
    public void onDestroyView() {
        // Removed before super so the event callback cannot reach widgets whose views are being
        // torn down.
        UmEvent.get().removeEvent("home.one.banner.load");
        super.onDestroyView();
    }

    //添加监听
    public void initListener() {
        // Registration happens here once per onCreateView; registerListener below is the
        // separately callable way to do it again.
        m_mediaPlayerIml.registerListener(mMediaPlayListener);
        iv_last.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        tg_music.setOnClickListener(this);
        iv_video_play.setOnClickListener(this);
        // Tapping the title and tapping the whole music row both lead to the music detail case.
        tv_music.setOnClickListener(this);
        contentView.findViewById(R.id.rl_music).setOnClickListener(this);

        // 进度条改变
        m_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            //进度条改变时执行
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player. When the timer sets the progress, fromUser is
                // false, so those updates do not loop back into seekTo.
                if (fromUser && m_mediaPlayerIml != null) {
                    m_mediaPlayerIml.seekTo(progress);
                }
            }

            //进度条开始拖拽时执行
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Only the start of a drag is reported to statistics; the progress changes during
                // the drag are not.
                UMStatistics.getInstance().onEvent(getActivity(), UMengConfig.getValue(R.id.um_tj_entertainment_seekbar_button));
            }

            //进度条停止拖拽时执行
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //注册获取音乐播放地址的广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belnedex.fridge.action.get.music.url");
        getActivity().registerReceiver(mUrlReciver, filter);
        // Runs for as long as the fragment lives. Its callback checks the timer name before
        // updating anything.
        UMTimer.getInstance().startTimer(FLUSH_SEEKBAR, TIME_FLUSH_SEEKBAR, TIME_FLUSH_SEEKBAR, -1, true, new UMTimer.UMTimerOutListener() {
            @Override
            public void UMTimeOut(String timeName) {
                if (timeName.equals(FLUSH_SEEKBAR)) {
                    // The card only moves while the player reports play type 1 and status 1.
                    // Otherwise the last shown progress and time stay as they were.
                    if (m_mediaPlayerIml != null && m_mediaPlayerIml.getPlayType() == 1 && m_mediaPlayerIml.getPlayStatus() == 1) {
                        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                        // With the zone set to GMT, the formatter treats the number as a plain
                        // millisecond duration, so 95000 remaining formats as "01:35" and is shown
                        // as "-01:35"; a local offset would shift the minutes.
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        int currentTime = m_mediaPlayerIml.getCurrentTime();
                        int remainingTime = m_mediaPlayerIml.getTotalTime() - currentTime;
                        if (m_seekBar != null && tv_time != null) {
                            m_seekBar.setProgress(currentTime);
                            tv_time.setText("-" + sdf.format(remainingTime));
                            // Setting the maximum to the total time keeps the progress values in
                            // the player's own time units, which is what seekTo gets back in
                            // onProgressChanged.
                            m_seekBar.setMax(m_mediaPlayerIml.getTotalTime());
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-registers the existing stub when both it and the player are available; otherwise it does
     * nothing.
     */
    public void registerListener() {
        if (m_mediaPlayerIml != null && mMediaPlayListener != null) {
            m_mediaPlayerIml.registerListener(mMediaPlayListener);
        }
    }

    /**
     * Rebuilds the music card from the player's state in three cases: a music item exists, no item
     * exists, or there is no player. The first null check skips everything if the views are not
     * yet looked up.
     */
    public void refreshMusic() {
        if (tg_music != null && m_seekBar != null && tv_music != null && iv_msuic != null) {
            if (m_mediaPlayerIml != null) {
                PlayItem playItem = m_mediaPlayerIml.getMusicPlayItem();
                if (playItem != null) {
                    if (!tg_music.isEnabled()) {
                        tg_music.setEnabled(true);
                    }
                    // The toggle is checked only when status is 1 and type is 1. A music item that
                    // exists under any other status or type is shown unchecked but stays enabled.
                    if (m_mediaPlayerIml.getPlayStatus() == 1 && m_mediaPlayerIml.getPlayType() == 1) {
                        tg_music.setChecked(true);
                    } else {
                        tg_music.setChecked(false);
                    }
                    if (!m_seekBar.isEnabled()) {
                        m_seekBar.setEnabled(true);
                    }
                    m_type = playItem.getType();
                    menuId = playItem.getChannelId();
                    m_url = playItem.getImgChannel();
                    m_desc = playItem.getDesc();
                    m_title = playItem.getChannelTitle();
                    tv_music.setText("当前播放：" + playItem.getProgramTitle());
                    UMImage.get().display(getActivity(), iv_msuic, playItem.getImageUrl(), "default");
                } else {
                    // With no item, the card is disabled but the toggle's checked state and the
                    // image are left as they are.
                    m_seekBar.setEnabled(false);
                    tg_music.setEnabled(false);
                    tv_music.setText("当前播放：暂无");
                }
            } else {
                // With no player at all, the toggle is also unchecked and the image falls back to
                // the preload drawable.
                m_seekBar.setEnabled(false);
                tg_music.setEnabled(false);
                tg_music.setChecked(false);
                tv_music.setText("当前播放：暂无");
                UMImage.get().display(iv_msuic, R.drawable.preload);
            }
        }
    }

    public void requestVideo() {
        // Requests video history with these fixed arguments. When the request succeeds, only the
        // first returned entry is used.
        umHistoryModel.fetchHistoryByType(CHANNEL, "6", 0, 2, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // Any result other than a successful fetch leaves the previous card and
                // videoHistoryInfo unchanged.
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    List<UMHistoryInfo> list = umHistoryModel.getHistoryList();
                    if (list != null && list.size() > 0) {
                        videoHistoryInfo = list.get(0);
                        Map<String, String> videoInfoMap = videoHistoryInfo.getInfoMap();
                        if (videoInfoMap != null) {
                            String thumbUrl = videoInfoMap.get("imageUrl");
                            String title = videoInfoMap.get("title");
                            // The card is updated only when both the image URL and the title are
                            // present. The entry is still stored, so playVideo can use it on
                            // click.
                            if (thumbUrl != null && title != null) {
                                UMImage.get().display(getActivity(), riv_video, thumbUrl, "default");
                                tv_video.setText("历史播放：" + title);
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Fetches a play URL for the item and then restarts the shared play list at the saved
     * "netease_position". Because the fetch is asynchronous, playback starts only when onFinished
     * reports success.
     */
    public void getUrl(final PlayItem playItem) {
        umWangYiMusicUrlModel.fetchMusicUrl(playItem.getProgramId(), 320, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    List<WangYiMusicUrlInfo> wangYiMusicUrlInfos = umWangYiMusicUrlModel.getMusicUrl();
                    if (wangYiMusicUrlInfos != null && wangYiMusicUrlInfos.size() > 0) {
                        WangYiMusicUrlInfo wangYiMusicUrlInfo = wangYiMusicUrlInfos.get(0);
                        // Sets the fetched URL on the same PlayItem object that is put into the
                        // list below.
                        playItem.setUrl(wangYiMusicUrlInfo.getUrl());
                        List<PlayItem> playList = new ArrayList<>();
                        // Both the list slot to replace and the index to play come from this one
                        // saved value.
                        int index = SharedPreferencesCacheUtil.loadIntegerData("netease_position");
                        if (m_mediaPlayerIml != null && m_mediaPlayerIml.getPlayList() != null) {
                            playList.addAll(m_mediaPlayerIml.getPlayList());
                            // Replaces the entry at the saved "netease_position" with the item
                            // that now carries its fetched URL. A saved position past the end of
                            // the copied list is left to the size check below.
                            if (index < playList.size()) {
                                playList.set(index, playItem);
                            }
                        }
                        // For example, with a saved position of 2 and five items, entry 2 is
                        // replaced, the list is set and play(2) runs. If the list has no entry at
                        // the saved position, nothing is played.
                        if (playList.size() > index) {
                            if (m_mediaPlayerIml.setPlayList(playList)) {
                                m_mediaPlayerIml.play(index);
                                // After play starts, the saved play mode is applied again and live
                                // play is turned off.
                                m_mediaPlayerIml.setPlayMode(SharedPreferencesCacheUtil.loadIntegerData("playMode"));
                                m_mediaPlayerIml.setPlayLive(false);
                            }
                        }
                    }
                } else {
                    // Shown for every result except a successful fetch. A successful fetch that
                    // returns an empty list shows nothing.
                    ToastMng.getInstance().showToast("缓冲失败，请刷新网络！");
                }
            }
        });
    }

    /**
     * Copies six fields from the history entry's info map into a PlayInfo and hands it to
     * PlayPPTVVideoUtils. Keys that are missing from the map come through as null.
     */
    public void playVideo(UMHistoryInfo videoHistoryInfo) {
        PlayInfo mPlayInfo = new PlayInfo();
        mPlayInfo.setId(videoHistoryInfo.getInfoMap().get("id"));
        mPlayInfo.setTitle(videoHistoryInfo.getInfoMap().get("title"));
        mPlayInfo.setImageUrl(videoHistoryInfo.getInfoMap().get("imageUrl"));
        mPlayInfo.setPlayUrl(videoHistoryInfo.getInfoMap().get("playUrl"));
        mPlayInfo.setUsername(videoHistoryInfo.getInfoMap().get("userName"));
        mPlayInfo.setToken(videoHistoryInfo.getInfoMap().get("token"));
        PlayPPTVVideoUtils.startPlayPPTVVideo(getActivity(), mPlayInfo);
    }

    //各个控件的点击事件监听
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            // If the player is not at status 2 with type 1, the step goes back from the saved
            // position as play type 1. Otherwise playLast moves within the current list.
            case R.id.ll_last://上一首音乐按钮点击事件
            case R.id.iv_last:
                UMStatistics.getInstance().onEvent(getActivity(), UMengConfig.getValue(R.id.um_tj_home_music_last));
                if (m_mediaPlayerIml != null && m_mediaPlayerIml.getPlayList() != null && m_mediaPlayerIml.getMusicPlayItem() != null) {
                    if (!(m_mediaPlayerIml.getPlayStatus() == 2 && m_mediaPlayerIml.getPlayType() == 1)) {
                        m_mediaPlayerIml.setPlayType(1);
                        int position = SharedPreferencesCacheUtil.loadIntegerData("netease_position");
                        // The position does not go below zero: a saved 3 plays 2, and a saved 0
                        // plays 0 again.
                        if (position > 0) {
                            position--;
                        }
                        m_mediaPlayerIml.play(position);
                    } else {//当前列表中播放上一首
                        m_mediaPlayerIml.playLast();
                    }
                }
                break;
            case R.id.ll_next://下一首音乐按钮点击事件
            case R.id.iv_next:
                UMStatistics.getInstance().onEvent(getActivity(), UMengConfig.getValue(R.id.um_tj_home_music_next));
                if (m_mediaPlayerIml != null && m_mediaPlayerIml.getPlayList() != null && m_mediaPlayerIml.getMusicPlayItem() != null) {
                    if (!(m_mediaPlayerIml.getPlayStatus() == 2 && m_mediaPlayerIml.getPlayType() == 1)) {
                        m_mediaPlayerIml.setPlayType(1);
                        int position = SharedPreferencesCacheUtil.loadIntegerData("netease_position");
                        // With five items, a saved 2 plays 3, while a saved 4 (the last item)
                        // plays 4 again rather than wrapping around.
                        if (position < m_mediaPlayerIml.getPlayList().size() - 1) {
                            m_mediaPlayerIml.play(position + 1);
                        } else {
                            m_mediaPlayerIml.play(position);
                        }
                    } else {//当前列表中播放下一首
                        m_mediaPlayerIml.playNext();
                    }
                }
                break;
            case R.id.um_tj_home_music_play://音乐播放按钮点击事件
                // A ToggleButton flips its checked state before onClick runs, so isChecked here is
                // the state the user just chose.
                if (tg_music.isChecked()) {
                    if (!m_seekBar.isEnabled()) {
                        m_seekBar.setEnabled(true);
                    }
                    if (m_mediaPlayerIml != null && m_mediaPlayerIml.getMusicPlayItem() != null) {
                        // Status 2 with type 1 resumes the current track in place. Any other state
                        // starts the saved position again as play type 1.
                        if (m_mediaPlayerIml.getPlayStatus() == 2 && m_mediaPlayerIml.getPlayType() == 1) {
                            m_mediaPlayerIml.resume();
                        } else {
                            int position = SharedPreferencesCacheUtil.loadIntegerData("netease_position");
                            m_mediaPlayerIml.setPlayType(1);
                            m_mediaPlayerIml.play(position);
                        }
                    }
                } else {
                    // Pausing does not check for a music item first; it relies on
                    // m_mediaPlayerIml, which init always assigns.
                    m_mediaPlayerIml.pause();
                }
                break;
            case R.id.um_tj_home_history_video:
            case R.id.iv_video://视频播放按钮点击事件
                // With no fetched history, the video module opens instead of playing an entry.
                if (videoHistoryInfo != null) {
                    playVideo(videoHistoryInfo);
                } else {
                    ((AtyHomePager) getActivity()).
                            startModuleActivity(
                                    ActivityActionConfig.getVideoIntent(),
                                    "com.belnedex.fridge.suning.media"
                            );

                }
                break;
            case R.id.um_tj_home_history_music://音乐详情
            case R.id.rl_music:
                if (m_mediaPlayerIml != null) {
                    // Type "radio" sends "2", "music" sends "1" and "album" sends "3". Any other
                    // non-"song" type opens the detail page without a type extra. A "song" type,
                    // or no current item, opens the general music page instead.
                    if (m_mediaPlayerIml.getPlayItem() != null && !(m_type.equals("song"))) {
                        Intent musicIntent = ActivityActionConfig.getMusicDetailIntent();
                        if (m_type.equals("radio")) {
                            musicIntent.putExtra("type", "2");
                        } else if (m_type.equals("music")) {
                            musicIntent.putExtra("type", "1");
                        } else if (m_type.equals("album")) {
                            musicIntent.putExtra("type", "3");
                        }
                        musicIntent.putExtra("id", menuId);
                        musicIntent.putExtra("title", m_title);
                        musicIntent.putExtra("desc", m_desc);
                        musicIntent.putExtra("imgurl", m_url);
                        // The detail intent always gets an empty "user" extra along with the
                        // cached channel fields.
                        musicIntent.putExtra("user", "");

                        ((AtyHomePager) getActivity()).startModuleActivity(
                                musicIntent,
                                "com.belnedex.fridge.suning.media");
                    } else {
                        ((AtyHomePager) getActivity()).startModuleActivity(
                                ActivityActionConfig.getMusicIntent(),
                                "com.belnedex.fridge.suning.media"
                        );
                    }
                } else {
                    ((AtyHomePager) getActivity()).startModuleActivity(
                            ActivityActionConfig.getMusicIntent(),
                            "com.belnedex.fridge.suning.media"
                    );
                }
                break;

        }
    }
}
