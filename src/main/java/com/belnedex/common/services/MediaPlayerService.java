/*
 * Runs an Android service that plays one queue of audio items with MediaPlayer and exposes
 * playback control to clients through an AIDL binder. Binder calls edit the shared play list and
 * position, then post command messages to a looper thread. That thread's handler creates, starts,
 * pauses, seeks and releases the player. Player callbacks and audio-focus changes feed back into
 * the same binder methods, and every state change is reported to the registered MediaPlayListener
 * callbacks. The list, the current position and separate radio and music lists are saved in shared
 * preferences and restored in onCreate.
 */
package com.belnedex.common.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.belnedex.common.bean.PlayItem;
import com.belnedex.common.callback.MediaPlayListener;
import com.belnedex.common.callback.RefreshUrlListener;
import com.belnedex.common.looper.UMLooperThread;
import com.belnedex.common.service.MediaPlayAidl;
import com.belnedex.common.utils.JsonUtil;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Implements the MediaPlayer callbacks itself, so each player built in _play reports completion,
 * errors and preparation back to this one service instance.
 */
public class MediaPlayerService extends Service implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = MediaPlayerService.class.getSimpleName();

    /**
     * Set to null by _release; getPlayStatus treats null as stopped (3), whatever m_PlayStatus
     * holds.
     */
    private MediaPlayer m_player;
    /**
     * True from just before prepareAsync until onPrepared. While it is true, _pause, _resume and
     * _seek leave the player alone, because it is not yet prepared.
     */
    private boolean m_IsPrepare = false;

    private int m_playType;//0:电台;1:音乐;
    private boolean m_playLive = false;
    /**
     * Status code reported to clients: 1 is set by onPlayEvent, 2 by onPauseEvent and 3 by
     * onStopEvent.
     */
    private int m_PlayStatus = 1;

    /**
     * Used as the lock for every traversal and change of this list, so binder threads and the
     * looper thread never iterate it while it is being modified.
     */
    private List<MediaPlayListener> m_OnRadioPlayListenerList = new ArrayList<MediaPlayListener>();

    private int m_totalTime;//总时间
    private int m_curTime;//当前时间
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the service. It
     * serves only the preparation timeout below.
     */
    private Handler m_Handler = new Handler();
    private AudioManager m_audioManager;

    private Random m_randomMng = new Random();
    private RefreshUrlListener m_refreshUrlListener;

    private final int DELAY_PLAY_ERROR = 1000 * 20;
    /**
     * Posted in _play and removed in onPrepared. If preparation takes longer than DELAY_PLAY_ERROR
     * (20 s), it stops playback through the binder.
     */
    private Runnable m_PlayErrorRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (mBinder) {
                try {
                    mBinder.stop();
                    this.wait(1 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * Command codes for the looper thread. They are matched by loopListener.handleMsg and sent
     * through mThread.sendMsg.
     */
    private final int MSG_RADIO_RELEASE = 0;
    private final int MSG_RADIO_PLAY = 1;
    private final int MSG_RADIO_STOP = 2;
    private final int MSG_RADIO_PAUSE = 3;
    private final int MSG_RADIO_RESUME = 4;
    private final int MSG_RADIO_START = 5;
    private final int MSG_RADIO_SEEK = 6;
    private final int MSG_RADIO_UPDATETIME = 7;

    private UMLooperThread mThread;

    /**
     * The active queue. m_currentPos indexes it, and the binder methods lock on it while replacing
     * its contents.
     */
    private List<PlayItem> m_playList;
    private int m_currentPos;

    /**
     * Copies of the last played radio and music queues, keeping only items with a URL. setPlayType
     * reloads m_playList from one of them.
     */
    private List<PlayItem> m_radioList;//电台list
    private int m_fmPos;//电台
    private List<PlayItem> m_musicList;//音乐list
    private int m_musicPos;//音乐
    /**
     * Set only when a transient focus loss pauses active playback. It is cleared when focus
     * returns and playback resumes.
     */
    private boolean bNeedResumeWhenGainFocus;// 是否需要恢复播放

    /**
     * 播放模式<br>
     * 0-列表循环 1-单曲循环 2-随机播放 3-顺序播放
     */
    private int m_playMode;

    public MediaPlayerService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (m_playList == null) {
            m_playList = new ArrayList<PlayItem>();
        }

        if (m_radioList == null) {
            m_radioList = new ArrayList<PlayItem>();
        }

        if (m_musicList == null) {
            m_musicList = new ArrayList<PlayItem>();
        }

        // Clears the lists before restoring, so a recreated service starts from the saved data
        // rather than from leftovers.
        m_playList.clear();
        m_radioList.clear();
        m_musicList.clear();

        m_playMode = 0;

        // An empty or missing string keeps the empty lists made above; otherwise the saved JSON
        // replaces the list objects.
        String radioJson = SharedPreferencesCacheUtil.loadData("radio_play_items");
        String fmJson = SharedPreferencesCacheUtil.loadData("fm_items");
        String musicJson = SharedPreferencesCacheUtil.loadData("netease_items");
        if (!TextUtils.isEmpty(radioJson))
            m_playList = JsonUtil.Json2Lists(radioJson, PlayItem.class);
        if (!TextUtils.isEmpty(fmJson))
            m_radioList = JsonUtil.Json2Lists(fmJson, PlayItem.class);
        if (!TextUtils.isEmpty(musicJson))
            m_musicList = JsonUtil.Json2Lists(musicJson, PlayItem.class);

        int position = SharedPreferencesCacheUtil.loadIntegerData("radio_play_position");
        m_fmPos = SharedPreferencesCacheUtil.loadIntegerData("fm_position");
        m_musicPos = SharedPreferencesCacheUtil.loadIntegerData("netease_position");

        // The saved position is used only when it still fits the restored list; otherwise
        // m_currentPos keeps its default of 0.
        if (position < m_playList.size())
            m_currentPos = position;

        m_audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // Every player command runs on this thread via loopListener, which keeps MediaPlayer calls
        // off the binder threads.
        mThread = new UMLooperThread();
        mThread.setMsgListener(loopListener);
        mThread.start();
        Intent intent = new Intent("com.belnedex.fridge.action.media.service.start");
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        mThread.quit();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Advances m_currentPos according to m_playMode and returns false for an empty list or an
     * unknown mode. Example with 3 items at position 2: mode 0 wraps to 0, mode 3 stays at 2, mode
     * 1 keeps 2, and mode 2 picks a random index other than 2.
     */
    protected boolean nextPos() {
        if (m_playList == null || m_playList.isEmpty())
            return false;

        int length = m_playList.size();
        switch (m_playMode) {
            case 1:
                break;

            case 0:
                m_currentPos++;
                m_currentPos %= length;
                break;

            case 2:
                int nextPos = m_randomMng.nextInt(length);
                // With a single item the loop is skipped, because the only index equals the
                // current one and re-drawing would never end.
                while (length > 1 && nextPos == m_currentPos) {
                    nextPos = m_randomMng.nextInt(length);
                }
                m_currentPos = nextPos;
                break;

            // Sequential mode clamps at the last index instead of wrapping, so at the end the last
            // item is chosen again.
            case 3:
                m_currentPos++;
                if (m_currentPos >= length)
                    m_currentPos--;
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * Mirror of nextPos for moving backwards. The random mode draws a new index exactly as nextPos
     * does.
     */
    protected boolean lastPos() {

        if (m_playList == null || m_playList.isEmpty())
            return false;

        int length = m_playList.size();

        switch (m_playMode) {
            case 1:
                break;
            case 0:
                m_currentPos--;
                // Stepping back from 0 in list-loop mode wraps to the last index, e.g. size 4
                // gives position 3.
                if (m_currentPos < 0) {
                    m_currentPos = m_playList.size() - 1;
                    return true;
                }
                m_currentPos %= length;
                break;
            case 2:
                int nextPos = m_randomMng.nextInt(length);
                while (length > 1 && nextPos == m_currentPos) {
                    nextPos = m_randomMng.nextInt(length);
                }
                m_currentPos = nextPos;
                break;
            case 3:
                m_currentPos--;
                // Sequential mode clamps at 0, so stepping back from the first item replays it.
                m_currentPos = m_currentPos >= 0 ? m_currentPos : 0;
                m_currentPos %= length;
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * Sets status 1 and tells every listener which item is current. Each listener's exception is
     * swallowed so one failing callback does not block the rest.
     */
    private void onPlayEvent() {
        m_PlayStatus = 1;
        synchronized (m_OnRadioPlayListenerList) {
            for (MediaPlayListener listener : m_OnRadioPlayListenerList) {
                try {
                    listener.onPlay(mBinder.getPlayItem());
                } catch (Exception e) {
                }
            }
        }
    }

    private void onStopEvent() {
        m_PlayStatus = 3;
        synchronized (m_OnRadioPlayListenerList) {
            for (MediaPlayListener listener : m_OnRadioPlayListenerList) {
                try {
                    listener.onStop();
                } catch (Exception e) {
                }
            }
        }
    }

    private void onPauseEvent() {
        m_PlayStatus = 2;
        synchronized (m_OnRadioPlayListenerList) {
            for (MediaPlayListener listener : m_OnRadioPlayListenerList) {
                try {
                    listener.onPause(mBinder.getPlayItem());
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Fires only when the player is not looping. Sequential mode (3) ends the queue by reporting a
     * pause and queuing a release; every other mode asks the binder for the next item.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            if (m_playMode != 3) {
                mBinder.playNext();
            } else {
                // 顺序播放模式下播完即停止
                onPauseEvent();
                release();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listed error kinds, and the extra codes -1010 and -110, make the service stop the
     * player. Every error, stopping or not, is then passed on to all listeners.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN
                || what == MediaPlayer.MEDIA_ERROR_SERVER_DIED || extra == -1010 || extra == -110) {
            try {
                mBinder.stop();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        synchronized (m_OnRadioPlayListenerList) {
            Iterator<MediaPlayListener> it = m_OnRadioPlayListenerList.iterator();
            while (it.hasNext()) {
                MediaPlayListener listener = it.next();
                try {
                    listener.onError(what, extra);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Returning true tells MediaPlayer the error is handled, so it does not call onCompletion
        // afterwards.
        return true;
    }

    private boolean m_bAudioFocusGained;

    /**
     * Any focus held from an earlier play is abandoned before focus is requested again. The flag
     * is set whatever the request returns.
     */
    private void requestAudioFocus() {
        if (m_bAudioFocusGained) {
            m_audioManager.abandonAudioFocus(afChangeListener);
            m_bAudioFocusGained = false;
        }

        m_audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        m_bAudioFocusGained = true;
    }

    /**
     * A transient loss pauses only when status is 1 and marks the session for resume; regaining
     * focus resumes it; a permanent loss stops playback outright.
     */
    private AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Pause playback
                try {
                    if (mBinder.getPlayStatus() == 1) {
                        bNeedResumeWhenGainFocus = true;
                        try {
                            mBinder.pause();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resume playback
                if (bNeedResumeWhenGainFocus) {
                    bNeedResumeWhenGainFocus = false;
                    try {
                        mBinder.resume();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                try {
                    mBinder.stop();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Counts outstanding requestFocus calls; it is clamped at 0 in releaseFocus.
     */
    private int foucsCount = 0;
    /**
     * Status seen by the latest requestFocus call: 1 if it was playing, 2 otherwise. releaseFocus
     * uses it to decide whether to resume.
     */
    private int playStatue = 2;
    /**
     * Remote interface handed out by onBind. Its methods run on binder threads, so work on the
     * player is queued to mThread rather than done here.
     */
    private MediaPlayAidl.Stub mBinder = new MediaPlayAidl.Stub() {

        @Override
        public boolean playLive(PlayItem item) throws RemoteException {
            return playByItem(item);
        }

        // Replaces the whole queue with a one-item list, so the previous queue is lost.
        @Override
        public boolean playByItem(PlayItem item) throws RemoteException {
            List<PlayItem> list = new ArrayList<PlayItem>();
            list.add(item);

            return playByList(list);
        }

        // Copies the given items into the existing m_playList object, which keeps its lock
        // identity, then starts from index 0.
        @Override
        public boolean playByList(List<PlayItem> list) throws RemoteException {

            if (list == null)
                return false;

            synchronized (m_playList) {
                m_playList.clear();
                m_playList.addAll(list);
            }

            m_currentPos = 0;

            return playByPos(m_currentPos);
        }

        // An out-of-range position is refused without touching m_currentPos or the player.
        @Override
        public boolean playByPos(int position) throws RemoteException {
            if (m_playList == null)
                return false;

            if (position < 0 || position >= m_playList.size())
                return false;

            m_currentPos = position;

            return play();
        }

        // Reports stop and returns false when the position is invalid. Otherwise it saves the
        // queue and asks the looper thread to play the current URL. When the URL is empty it moves
        // on in the last direction chosen instead of playing.
        @Override
        public boolean play() throws RemoteException {
            if (m_playList == null
                    || m_currentPos < 0
                    || m_currentPos >= m_playList.size()) {
                onStopEvent();
                return false;
            }

            PlayItem item;
            String url;
            String items;
            // Item, URL and the JSON of the queue are read under one lock, so they describe the
            // same list contents.
            synchronized (m_playList) {
                item=  m_playList.get(m_currentPos);
                url = m_playList.get(m_currentPos).getUrl();
                items = JsonUtil.Object2Json(m_playList);
            }
            if (TextUtils.isEmpty(url)) {
                // Stops after more empty-URL skips than the list has items. Example: 3 items all
                // without a URL give skips 1, 2 and 3, then the 4th call stops. In single-loop or
                // clamped sequential modes the position may not move, and this counter is what
                // ends the retries.
                if (++skipCount > m_playList.size()) {
                    skipCount = 0;
                    onStopEvent();
                    return false;
                }
                if (direction == 0) {
                    playLast();
                } else if (direction == 1) {
                    playNext();
                }
                return false;
            }
            skipCount = 0;
            // Type 0 records the queue as the radio list and type 1 as the music list, each with
            // its own saved keys. The queue itself is saved below whatever the type.
            if (m_playType == 0) {
                m_fmPos = m_currentPos;
                m_radioList.clear();
                m_radioList.addAll(filterPlayList(m_playList));
                SharedPreferencesCacheUtil.saveData("fm_items", items);
                SharedPreferencesCacheUtil.saveData("fm_position", m_currentPos);
            } else if (m_playType == 1) {
                m_musicPos = m_currentPos;
                m_musicList.clear();
                m_musicList.addAll(filterPlayList(m_playList));
                SharedPreferencesCacheUtil.saveData("netease_items", items);
                SharedPreferencesCacheUtil.saveData("netease_position", m_currentPos);
            }
            SharedPreferencesCacheUtil.saveData("radio_play_items", items);
            SharedPreferencesCacheUtil.saveData("radio_play_position", m_currentPos);
            // When a refresh listener is set and refreshUrl returns true, nothing is queued here.
            // Playback then starts only when notifyNewUrl supplies a URL.
            try {
                if (m_refreshUrlListener != null) {
                    if (!m_refreshUrlListener.refreshUrl(item)) {
                        // Pending commands are cleared first, so an older queued play or stop
                        // cannot run after this newer request.
                        mThread.clearMsg();
                        mThread.sendMsg(MSG_RADIO_PLAY, "url", url);
                    }
                } else {
                    mThread.clearMsg();
                    mThread.sendMsg(MSG_RADIO_PLAY, "url", url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        // Drops items whose URL is null or empty; a null list gives an empty result.
        private List<PlayItem> filterPlayList(List<PlayItem> list) {
            List<PlayItem> playList = new ArrayList<PlayItem>();
            if (list != null) {
                for (PlayItem playItem : list) {
                    if (!TextUtils.isEmpty(playItem.getUrl()))
                        playList.add(playItem);
                }
            }
            return playList;
        }

        // Counts consecutive empty-URL items met by play(). It is reset to 0 as soon as an item
        // with a URL is found.
        private int skipCount = 0;

        /**
         * direction = 1:next
         * direction = 0:last
         */
        private int direction = 1;

        // The direction is recorded only after nextPos succeeds, then play() handles the new
        // position.
        @Override
        public boolean playNext() throws RemoteException {
            if (m_playList == null || m_playList.isEmpty())
                return false;

            if (!nextPos())
                return false;
            direction = 1;

            return play();
        }

        @Override
        public boolean playLast() throws RemoteException {
            if (m_playList == null || m_playList.isEmpty())
                return false;

            if (!lastPos())
                return false;
            direction = 0;

            return play();
        }

        @Override
        public boolean isPlayLive() {
            return m_playLive;
        }

        @Override
        public void setPlayLive(boolean bLive) {
            m_playLive = bLive;
        }

        // The queue is replaced only when the saved list for that type is non-empty; otherwise the
        // current queue stays. m_currentPos is not changed.
        @Override
        public void setPlayType(int playType) {
            m_playType = playType;
            if (m_playType == 0 && m_radioList != null && m_radioList.size() > 0) {
                m_playList.clear();
                m_playList.addAll(m_radioList);
            } else if (m_playType == 1 && m_musicList != null
                    && m_musicList.size() > 0) {
                m_playList.clear();
                m_playList.addAll(m_musicList);
            }
        }

        @Override
        public void setRefreshUrlListener(RefreshUrlListener listener) throws RemoteException {
            m_refreshUrlListener = listener;

        }

        // Queues a play of the given URL. It is the continuation used when refreshUrl returned
        // true in play().
        @Override
        public void notifyNewUrl(String url) throws RemoteException {
            mThread.clearMsg();
            mThread.sendMsg(MSG_RADIO_PLAY, "url", url);

        }

        @Override
        public int getPlayType() {
            return m_playType;
        }

        @Override
        public int getTotalTime() {
            return m_totalTime;
        }

        @Override
        public int getCurrentTime() {
            return m_curTime;
        }

        // A size check before locking gives null when the position is past the end.
        @Override
        public PlayItem getPlayItem() {
            if (m_playList == null || m_playList.size() <= m_currentPos)
                return null;
            synchronized (m_playList) {
                return m_playList.get(m_currentPos);
            }
        }

        @Override
        public PlayItem getFMPlayItem() {
            if (m_radioList == null || m_radioList.size() <= m_fmPos)
                return null;
            synchronized (m_radioList) {
                return m_radioList.get(m_fmPos);
            }
        }

        @Override
        public PlayItem getMusicPlayItem() {
            if (m_musicList == null || m_musicList.size() <= m_musicPos)
                return null;
            synchronized (m_musicList) {
                return m_musicList.get(m_musicPos);
            }
        }

        // A released player counts as stopped (3) whatever m_PlayStatus last held.
        @Override
        public int getPlayStatus() {
            if (m_player == null) {
                return 3;
            }
            return m_PlayStatus;
        }

        @Override
        public int getPlayMode() {
            return m_playMode;
        }

        // Looping for mode 1 is applied in _play, so a new mode affects the player already running
        // only through nextPos and onCompletion.
        @Override
        public void setPlayMode(int mode) {
            m_playMode = mode;
            synchronized (m_OnRadioPlayListenerList) {
                Iterator<MediaPlayListener> it = m_OnRadioPlayListenerList.iterator();
                while (it.hasNext()) {
                    MediaPlayListener listener = it.next();
                    try {
                        listener.onPlayModeChanged(mode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Replaces the queue but does not move m_currentPos or start playback; an empty or null
        // list is refused.
        @Override
        public boolean setPlayList(List<PlayItem> list) {
            if (list != null && list.size() > 0) {
                synchronized (m_playList) {
                    m_playList.clear();
                    m_playList.addAll(list);
                }
                return true;
            } else {
                return false;
            }
        }

        // Returns the live list object, not a copy made here.
        @Override
        public List<PlayItem> getPlayList() {

            return m_playList;
        }

        // Ignores a listener already in the list, so each one is notified once per event.
        @Override
        public void registerListener(MediaPlayListener listener) {
            synchronized (m_OnRadioPlayListenerList) {
                if (!m_OnRadioPlayListenerList.contains(listener)) {
                    m_OnRadioPlayListenerList.add(listener);
                }
            }
        }

        @Override
        public void unregisterListener(MediaPlayListener listener) {
            synchronized (m_OnRadioPlayListenerList) {
                m_OnRadioPlayListenerList.remove(listener);
            }
        }

        // m_seeking stops _updateTime from overwriting m_curTime with the old position until _seek
        // runs on the looper thread.
        @Override
        public void seekTo(int pos) {
            m_seeking = true;
            m_curTime = pos;
            mThread.sendMsg(MSG_RADIO_SEEK, "time", String.valueOf(pos));
        }

        // Pending commands are dropped first, so a queued play cannot restart the player after
        // this stop.
        @Override
        public void stop() {
            mThread.clearMsg();
            mThread.sendMsg(MSG_RADIO_STOP);
        }

        @Override
        public void pause() {
            mThread.sendMsg(MSG_RADIO_PAUSE);
        }

        @Override
        public void resume() {
            mThread.sendMsg(MSG_RADIO_RESUME);
        }

        // Pauses when playing and records whether it did. Example: playing, requestFocus makes
        // count 1 and playStatue 1, then pauses; releaseFocus drops count to 0, and status is 2,
        // so it resumes.
        @Override
        public void requestFocus() throws RemoteException {
            ++foucsCount;
            if (getPlayStatus() == 1) {
                playStatue = 1;
                pause();
            } else {
                playStatue = 2;
            }
        }

        // Resumes only when the last holder releases, playback was running at the latest request,
        // and status is still paused.
        @Override
        public void releaseFocus() throws RemoteException {
            --foucsCount;
            if (foucsCount == 0) {
                if (playStatue == 1
                        && getPlayStatus() == 2)
                    resume();
            } else if (foucsCount < 0) {
                foucsCount = 0;
            }
        }

    };

    /**
     * Handles the commands posted to mThread, one at a time, on that thread.
     */
    private UMLooperThread.handleMsgListener loopListener = new UMLooperThread.handleMsgListener() {

        // Leaving the thread releases the player, so quitting mThread in onDestroy frees it.
        @Override
        public void onExitThread() {
            _release();
        }

        @Override
        public void onEnterThread() {
        }

        @Override
        public void handleMsg(Message msg) {

            // Holding mThread's monitor keeps each command atomic with respect to other code that
            // locks mThread.
            synchronized (mThread) {

                Bundle data = msg.getData();
                switch (msg.what) {
                    case MSG_RADIO_RELEASE:
                        _release();
                        break;

                    // There is no break, so a seek falls through to MSG_RADIO_UPDATETIME and the
                    // position is refreshed right after seeking.
                    case MSG_RADIO_SEEK:
                        if (data != null) {
                            _seek(StringUtils.parseInt(data.getString("time")));
                        }

                    case MSG_RADIO_UPDATETIME:
                        _updateTime();
                        break;

                    case MSG_RADIO_PLAY:
                        if (data != null) {
                            // Any earlier player is released before a new one is built, so only
                            // one MediaPlayer exists at a time.
                            _release();
                            _play(data.getString("url"));
                        }
                        break;
                    case MSG_RADIO_STOP:
                        _stop();
                        break;
                    case MSG_RADIO_PAUSE:
                        _pause();
                        break;
                    case MSG_RADIO_RESUME:
                        _resume();
                        break;
                    case MSG_RADIO_START:
                        _start();
                        break;

                    default:
                        break;
                }
            }
        }
    };


    /**
     * Builds a fresh player for the URI and starts asynchronous preparation; onPrepared later
     * queues MSG_RADIO_START. Listeners hear onPlay now, before audio actually starts; a failure
     * here reports a pause instead.
     */
    private void _play(final String uri) {
        Uri url = Uri.parse(uri);

        requestAudioFocus();

        try {
            // Create a new media player and set the listeners
            m_player = new MediaPlayer();
            m_player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            m_player.setOnBufferingUpdateListener(this);
            m_player.setOnCompletionListener(this);
            m_player.setOnPreparedListener(this);
            m_player.setOnErrorListener(this);
            m_player.setOnVideoSizeChangedListener(this);
            // Single-loop mode (1) lets the player repeat the track itself, so onCompletion is not
            // reached in that mode.
            if (m_playMode == 1)
                m_player.setLooping(true);
            else
                m_player.setLooping(false);
            m_player.setDataSource(this, url);
            // Marked before prepareAsync, so pause, resume and seek commands that arrive during
            // preparation skip the player.
            m_IsPrepare = true;
            m_player.prepareAsync();

            // Restarts the 20 s preparation timeout for this player.
            m_Handler.removeCallbacks(m_PlayErrorRunnable);
            m_Handler.postDelayed(m_PlayErrorRunnable, DELAY_PLAY_ERROR);

            Log.d(TAG, "play");
            onPlayEvent();
        } catch (Exception e) {
            e.printStackTrace();
            onPauseEvent();
        }
    }

    /**
     * Status is reported as playing even while the player is still preparing; onPrepared will
     * start it anyway.
     */
    void _resume() {
        onPlayEvent();
        if (isPrepare())
            return;

        try {
            if (m_player != null) {
                Intent intent = new Intent("com.belnedex.duer.voice.sleep");
                sendBroadcast(intent);
                requestAudioFocus();
                m_player.start();

                Log.d(TAG, "resume");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True from seekTo until _seek runs; _release also clears it.
     */
    private boolean m_seeking = false;

    /**
     * Live streams are not seekable here. During preparation the seek is dropped, but the flag is
     * still cleared so time updates go on.
     */
    private void _seek(int pos) {
        if (m_player != null && !m_playLive) {
            if (isPrepare()) {
                m_seeking = false;
                return;
            }
            m_player.seekTo(pos);
            m_seeking = false;
        }
    }

    /**
     * Does nothing when there is no player. Otherwise it frees the player, ends the periodic time
     * updates and zeroes the stored times.
     */
    private void _release() {

        if (m_player != null) {
            try {
                m_player.reset();
                m_player.release();
                Log.d(TAG, "release");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Removes the queued MSG_RADIO_UPDATETIME, which stops the self-repeating time loop
            // started in _start.
            mThread.clearMsg(MSG_RADIO_UPDATETIME);

            m_curTime = 0;
            m_totalTime = 0;
            m_seeking = false;

            m_player = null;
        }
    }

    /**
     * Runs after onPrepared. It starts playback, reads the duration and begins the time-update
     * loop.
     */
    private void _start() {
        // Start playback
        m_player.start();

        onPlayEvent();

        // The duration is read only after preparation, since it is unknown earlier; it stays in
        // m_totalTime until _release zeroes it.
        m_totalTime = m_player.getDuration();
        _updateTime();

        Log.d(TAG, "start");

        Intent intent = new Intent("com.belnedex.duer.voice.sleep");
        sendBroadcast(intent);
    }

    /**
     * Listeners hear a pause even during preparation or when nothing is playing; the player itself
     * is paused only if it is playing.
     */
    void _pause() {
        onPauseEvent();

        if (isPrepare()) {
            return;
        }


        try {

            if (m_player != null && m_player.isPlaying()) {
                m_player.pause();
                Log.d(TAG, "pause");
            } else
                Log.d(TAG, "not in playing state");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases any player and gives up audio focus. Listeners are told of a pause
     * (status 2), not a stop.
     */
    void _stop() {
        if (m_player != null) {
            try {
                m_player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            _release();
            Log.d(TAG, "stop");
        }

        m_audioManager.abandonAudioFocus(afChangeListener);
        m_bAudioFocusGained = false;

        onPauseEvent();
    }

    /**
     * Reads the position, notifies listeners and queues itself again, so it repeats about every
     * 500 ms until _release clears the message. The sleep runs on the looper thread and delays the
     * other commands queued there.
     */
    private void _updateTime() {
        if (!m_seeking) {
            m_curTime = m_player.getCurrentPosition();
            onUpdateTime();
            mThread.sendMsg(MSG_RADIO_UPDATETIME);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only between _play and onPrepared.
     */
    private boolean isPrepare() {
        return m_IsPrepare;
    }


    /**
     * Sends m_curTime in milliseconds, as read from the player, to each listener and ignores their
     * exceptions.
     */
    private void onUpdateTime() {
        synchronized (m_OnRadioPlayListenerList) {
            Iterator<MediaPlayListener> it = m_OnRadioPlayListenerList.iterator();
            while (it.hasNext()) {
                MediaPlayListener listener = it.next();
                try {
                    listener.onUpdateTime(m_curTime);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Posts the release to the looper thread after dropping pending commands, so it is not
     * overtaken by an earlier queued play.
     */
    private void release() {
        mThread.clearMsg();
        mThread.sendMsg(MSG_RADIO_RELEASE);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }

    /**
     * Cancels the timeout and clears the preparing flag before queuing the start, so later pause,
     * resume and seek commands reach the player.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        m_Handler.removeCallbacks(m_PlayErrorRunnable);
        m_IsPrepare = false;
        mThread.sendMsg(MSG_RADIO_START);

        synchronized (m_OnRadioPlayListenerList) {
            Iterator<MediaPlayListener> it = m_OnRadioPlayListenerList.iterator();
            while (it.hasNext()) {
                MediaPlayListener listener = it.next();
                try {
                    listener.onPrepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
