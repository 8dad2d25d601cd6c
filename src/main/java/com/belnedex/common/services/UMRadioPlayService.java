/*
 * Bound Android service that plays a list of stream URLs with MediaPlayer, one item at a time, and
 * moves through the list according to a play mode. Public calls such as play, stop, pause and
 * resume only post message codes to a UMLooperThread, and loopListener performs the matching
 * _release, _play, _start, _stop, _pause or _resume on that thread. MediaPlayer callbacks feed
 * back into the same queue: preparation posts MSG_RADIO_START, and completion picks the next
 * position. The list and current index are saved to shared preferences on every play and restored
 * in onCreate. Status changes are posted through m_Handler to registered OnRadioPlayListener
 * objects.
 */
package com.belnedex.common.services;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.VideoView;

import com.belnedex.common.looper.UMLooperThread;
import com.belnedex.common.utils.JsonUtil;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class UMRadioPlayService extends Service
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener
        , MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {
    private static final String TAG = "UMRadioPlayService";

    public static final String EVENT_PLAY_STATUS_CHANGE = "com.belnedex.common.services.UMRadioPlayService.EVENT_PLAY_STATUS_CHANGE";
    public static final String EVENT_PLAY_LIST_CHANGE = "com.belnedex.common.services.UMRadioPlayService.EVENT_PLAY_LIST_CHANGE";
    public static final String EVENT_PLAY_ERROR = "com.belnedex.common.services.UMRadioPlayService.EVENT_PLAY_ERROR";

    /**
     * Items being played; m_currentPos indexes into it. play(List) and setPlayList replace its
     * contents in place, so the list returned by getPlayList sees those changes.
     */
    private List<PlayItem> m_playList;
    private int m_currentPos;
    private MediaPlayer m_player;
    private List<OnRadioPlayListener> m_OnRadioPlayListenerList;

    private VideoView m_video;
    private AudioManager m_audioManager;

    public enum PlayMode{
        LoopAll,
        LoopOne,
        Random,
        NoLoop
    }

    private PlayMode m_playMode;


    /**
     * Entry in the play list, stored as JSON under "radio_play_items". Only url is read by this
     * class; the other fields travel with the item to listeners and across restarts.
     */
    public static class PlayItem{
        public String type;
        public String url;
        public String categoryName;
        public String categoryId;

        public String channelTitle;
        public String channelId;

        public String programTitle;
        public String programId;

        public String imageUrl;

    }

    public enum PlayStatus{
        Play,
        Pause,
        Stop,
    }

    public PlayMode getPlayMode(){
        return m_playMode;

    }

    public void setPlayMode(PlayMode playMode){
        m_playMode = playMode;
    }


    public List<PlayItem> getPlayList(){
        return m_playList;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The list is created empty first, so a missing or empty saved value still leaves a usable
        // list.
        if(m_playList == null){
            m_playList = new ArrayList<>();
        }

        m_playList.clear();
        m_playMode = PlayMode.LoopAll;

        String s = SharedPreferencesCacheUtil.loadData("radio_play_items");
        if(!TextUtils.isEmpty(s)){
            m_playList = JsonUtil.Json2Lists(s, PlayItem.class);
        }

        // The saved index is applied only when it is below the restored list size; otherwise
        // m_currentPos keeps its default of 0.
        int pos = SharedPreferencesCacheUtil.loadIntegerData("radio_play_position");
        if(pos < m_playList.size()){
            m_currentPos = pos;
        }

        m_audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);

        // The looper thread must be running before any public play or stop call, because those
        // only enqueue messages for it.
        mThread = new UMLooperThread();
        mThread.setMsgListener(loopListener);
        mThread.start();

    }

    @Override
    public void onDestroy() {
        // Quitting the thread triggers onExitThread, which releases the player.
        mThread.quit();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    /**
     * Moves m_currentPos for the next item according to m_playMode and returns false only for an
     * empty list. LoopOne leaves the index unchanged so the same item plays again.
     */
    protected boolean nextPos(){
        if(m_playList == null || m_playList.isEmpty()){
            return false;
        }

        switch (m_playMode){
            case LoopAll:{
                // With 3 items at index 2: 2+1 = 3, 3 % 3 = 0, so playback wraps to the first
                // item.
                m_currentPos++;
                m_currentPos %= m_playList.size();
                return true;
            }
            case Random:{
                int randomPos = m_randomMng.nextInt(m_playList.size());
                // Redraws until the index differs from the current one; with a single item the
                // size check ends the loop at once, since index 0 is the only choice.
                while(randomPos == m_currentPos && m_playList.size()!=1){
                    randomPos = m_randomMng.nextInt(m_playList.size());
                }

                m_currentPos = randomPos;
                return true;
            }
            case LoopOne:{
                return true;
            }
            case NoLoop:{
                // At the last item the index is stepped back, so with 3 items index 2 becomes 3,
                // then 2 again and the last item replays.
                m_currentPos++;
                if(m_currentPos >= m_playList.size()){
                    m_currentPos--;
                }
                return true;
            }
            default: return false;
        }

    }

    /**
     * Moves m_currentPos for the previous item; returns false only for an empty list.
     */
    protected boolean lastPos(){
        if(m_playList == null || m_playList.isEmpty()){
            return false;
        }
        switch (m_playMode){
            case NoLoop:
            case LoopAll:{
                // NoLoop and LoopAll both stop at the first item rather than wrapping: index 0
                // becomes -1, is clamped to 0, and 0 % size stays 0.
                m_currentPos--;
                m_currentPos = m_currentPos>=0?m_currentPos:0;
                m_currentPos %= m_playList.size();
                return true;
            }
            case Random:{
                int randomPos = m_randomMng.nextInt(m_playList.size());
                while(randomPos == m_currentPos && m_playList.size()!=1){
                    randomPos = m_randomMng.nextInt(m_playList.size());
                }

                m_currentPos = randomPos;
                return true;
            }
            case LoopOne:{
                return true;
            }
            default: return false;
        }
    }

    public boolean playLive(PlayItem item){
        return play(item);
    }

    /**
     * 选择下一个歌曲播放
     */
    public boolean playNext(){
        if(m_playList == null || m_playList.isEmpty()){
            return false;
        }

        if(!nextPos()){
            return false;
        }

        return play();

    }

    /**
     * 选择上一个歌曲播放
     */
    public boolean playLast(){
        if(m_playList == null || m_playList.isEmpty()){
            return false;
        }

        if(!lastPos()){
            return false;
        }

        return play();

    }

    //是否需要在在得到焦点时自动续播
    private boolean bNeedResumeWhenGainFocus;
    private boolean m_bAudioFocusGained;
    /**
     * Any focus held is abandoned before asking again, so repeated plays do not stack requests.
     * The flag is set to true after the request call; the returned value is not read.
     */
    private void requestAudioFocus(){
        if(m_bAudioFocusGained){
            m_audioManager.abandonAudioFocus(afChangeListener);
            m_bAudioFocusGained = false;
        }
        // Request audio focus for play back
        m_audioManager.requestAudioFocus(afChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        m_bAudioFocusGained = true;
    }

    /**
     * Message codes sent to mThread and dispatched by loopListener.
     */
    final int MSG_RADIO_RELEASE = 0;
    final int MSG_RADIO_PLAY = 1;
    final int MSG_RADIO_STOP = 2;
    final int MSG_RADIO_PAUSE = 3;
    final int MSG_RADIO_RESUME = 4;
    final int MSG_RADIO_START = 5;

    /**
     * Runs on the looper thread. Clears m_player so status and time queries see no player;
     * exceptions from reset or release are only printed.
     */
    void _release(){
        if(m_player!=null){
            try {
                m_player.reset();
                m_player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            m_player = null;
        }
    }

    /**
     * Stops and releases the player, gives up audio focus, then reports a pause to listeners.
     */
    void _stop(){
        if(m_player!=null){
            try {
                m_player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            _release();
        }
        m_audioManager.abandonAudioFocus(afChangeListener);
        m_bAudioFocusGained = false;
        onPauseEvent();
    }

    void _pause(){
        // The pause event is sent before the player is touched, so listeners are told even when no
        // player exists or it is not playing.
        onPauseEvent();
        if(isPrepare()){
            return;
        }

        try {
            if(m_player != null && m_player.isPlaying()){
                m_player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void _resume() {
        onPlayEvent();
        if(isPrepare()){
            return;
        }

        try {
            if(m_player != null){
                // Focus is requested again before restarting, because it may have been abandoned
                // by a stop or taken by another app.
                requestAudioFocus();
                m_player.start();
                lastPause = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onPrepared has posted MSG_RADIO_START, so m_player is the prepared player built
     * by _play.
     */
    void _start(){
        m_player.start();
        onPlayEvent();

    }

    void _play(String  url){
        Uri u = Uri.parse(url);

        // Audio focus is taken before the player is built, so focus is held even if building the
        // player throws.
        requestAudioFocus();
        try {
            m_player = new MediaPlayer();
            m_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            m_player.setOnBufferingUpdateListener(this);
            m_player.setOnCompletionListener(this);
            m_player.setOnPreparedListener(this);
            m_player.setOnErrorListener(this);

            m_player.setOnVideoSizeChangedListener(this);
            // LoopOne is handled by the player itself through looping, since nextPos keeps the
            // same index in that mode.
            if(m_playMode == PlayMode.LoopOne){
                m_player.setLooping(true);
            }else{
                m_player.setLooping(false);
            }
            m_player.setDataSource(UMRadioPlayService.this, u);
            m_player.prepareAsync();

            // Starts a 20-second timeout; if onPrepared does not cancel it first,
            // m_PlayErrorRunnable calls stop().
            m_Handler.removeCallbacks(m_PlayErrorRunnable);
            m_Handler.postDelayed(m_PlayErrorRunnable, DELAY_PLAY_ERROR);

            // Listeners are told playback is on as soon as preparation starts, before any audio is
            // heard.
            onPlayEvent();
        } catch (Exception e) {
            Log.e(TAG, "----->Play the uri " + url+ " error:");
            e.printStackTrace();
            onPauseEvent();
        }
    }

    private UMLooperThread mThread;

    /**
     * When true, getTotalTime and getCurrentTime return 0 and seekTo does nothing.
     */
    private boolean m_playLive = false;

    public boolean isPlayLive(){
        return m_playLive;
    }

    public void setPlayLive(boolean livePlay){
        m_playLive = livePlay;
    }

    public PlayItem getPlayItem(){
        // Returns null when the index is past the end of the list.
        if(m_playList != null && m_playList.size()>m_currentPos){
            return m_playList.get(m_currentPos);
        }
        return null;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // Cancels the preparation timeout before starting, so a late timer cannot stop playback
        // that has begun.
        m_Handler.removeCallbacks(m_PlayErrorRunnable);
        m_IsPrepare = false;
        start();
    }
    private void start(){
        mThread.sendMsg(MSG_RADIO_START);
    }


    /**
     * Saves the list and index, then drops any queued messages so the play request is not preceded
     * by stale pause or resume commands. An out-of-range index reports a stop instead. The return
     * value is false in both branches.
     */
    public boolean play(){
        if(m_playList != null
                && m_currentPos >= 0
                && m_currentPos<m_playList.size()){
            String url = m_playList.get(m_currentPos).url;

            SharedPreferencesCacheUtil.saveData("radio_play_items", JsonUtil.Object2Json(m_playList));
            SharedPreferencesCacheUtil.saveData("radio_play_position", m_currentPos);

            mThread.clearMsg();
            mThread.sendMsg(MSG_RADIO_PLAY, "url", url);
        }else{
            onStopEvent();
            return false;
        }

        return false;
    }

    /**
     * Queued messages are cleared so that no older command runs after the release.
     */
    private void release(){
        mThread.clearMsg();
        mThread.sendMsg(MSG_RADIO_RELEASE);
    }

    /**
     * Replaces the whole list with this single item and plays it.
     */
    public boolean play(PlayItem playItem){
        List<PlayItem> mPlayList = new ArrayList<PlayItem>();
        mPlayList.add(playItem);
        return play(mPlayList);
    }

    public int getTotalTime(){
        // m_player is copied to a local because the looper thread may set the field to null
        // between the check and the call.
        MediaPlayer player = m_player;
        if(player == null || isPlayLive()){
            //直播时，返回0
            return 0;
        }

        try {
            return player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getCurrentTime(){
        MediaPlayer player = m_player;
        if(player == null || isPlayLive()){
            //直播时，返回0
            return 0;
        }

        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void seekTo(int time){
        if(m_player == null || isPlayLive()){
            //直播时，拖动无效
            return;
        }

        if(m_player != null){
            m_player.seekTo(time);
        }
    }

    /**
     * Replaces the list contents and starts from the first item; an empty list reaches play() with
     * index 0 and so reports a stop.
     */
    public boolean play(List<PlayItem> playList){
        if(playList == null){
            return false;
        }

        m_playList.clear();
        m_playList.addAll(playList);
        m_currentPos = 0;

        return play(0);
    }

    /**
     * 开始播放指定位置的项.
     */
    public boolean play(int pos){
        if(m_playList == null){
            return false;
        }

        if(pos >= 0 && pos < m_playList.size()){
            m_currentPos = pos;
            return play();
        }else{
            return false;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Every mode except NoLoop advances through playNext; NoLoop reports a pause and releases
        // the player at the end of each item.
        if(m_playMode != PlayMode.NoLoop){
            playNext();
        }else{
            onPauseEvent();
            release();
        }
    }

    /**
     * Pending commands are discarded first so the stop is handled next.
     */
    public void stop() {
        mThread.clearMsg();
        mThread.sendMsg(MSG_RADIO_STOP);
    }

    /**
     * Pause and resume are queued behind pending messages without clearing them.
     */
    public void pause() {
        mThread.sendMsg(MSG_RADIO_PAUSE);
    }

    private boolean m_IsPrepare = false;
    private boolean isPrepare(){
        return m_IsPrepare;
    }

    public void resume() {
        mThread.sendMsg(MSG_RADIO_RESUME);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        Log.e(TAG, "----->onError: "+"what=" + what + ", extra=" + extra );

        // Only these codes stop playback; other errors are logged and left alone. Returning true
        // marks the error handled, so MediaPlayer does not also call onCompletion.
        if(what == MediaPlayer.MEDIA_ERROR_UNKNOWN
                || what == MediaPlayer.MEDIA_ERROR_SERVER_DIED
                || extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED
                || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT){
            //资源没有找到,停止播放
            stop();
        }

        return true;
    }

    /**
     * Rejects null or empty lists and keeps m_currentPos, so if the new list is shorter, the next
     * play() finds the index out of range and reports a stop.
     */
    public boolean setPlayList(List<PlayItem> playList){
        if(playList == null || playList.size() <= 0){
            return false;
        }

        m_playList.clear();
        m_playList.addAll(playList);
        return true;
    }


    private MyBinder myBinder = new MyBinder();

    /**
     * Clients bind and cast getService() to reach the public play and control methods.
     */
    public class MyBinder extends Binder{
        public Service getService() {
            return UMRadioPlayService.this;
        }
    }

    AudioManager.OnAudioFocusChangeListener afChangeListener= new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            // A transient loss pauses only when status is Play and remembers to resume; permanent
            // loss stops; other focus changes, such as a loss that allows ducking, are ignored.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Pause playback
                if(getPlayStatus() == PlayStatus.Play){
                    bNeedResumeWhenGainFocus = true;
                    pause();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resume playback
                if(bNeedResumeWhenGainFocus){
                    bNeedResumeWhenGainFocus = false;
                    resume();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                stop();
            }
        }
    };

    /**
     * Last status reported to listeners; getPlayStatus overrides it with Stop whenever no player
     * exists.
     */
    private PlayStatus m_PlayStatus = PlayStatus.Stop;

    /**
     * Created with the service, so posted runnables and listener callbacks run on that handler's
     * thread, not on the looper thread.
     */
    private Handler m_Handler = new Handler();
    // stops playback if the player is not prepared in time
    private Runnable m_PlayErrorRunnable = new Runnable() {
        @Override
        public void run() {
            stop();
        }
    };

    protected void togglePlayError(String s){

    }

    private int lastPause = 0;
    /**
     * 1 * 20 * 1000 = 20000 milliseconds allowed for preparation.
     */
    private final int DELAY_PLAY_ERROR = 1*20*1000;

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }

    private void initPlayer(){
    }

    Random m_randomMng = new Random();

    UMLooperThread.handleMsgListener loopListener = new UMLooperThread.handleMsgListener() {
        @Override
        public void handleMsg(Message msg) {
            switch (msg.what) {
                case MSG_RADIO_PLAY: {
                    Bundle data = msg.getData();
                    if (data != null) {
                        // Any previous player is released before a new one is built, so only one
                        // MediaPlayer exists at a time.
                        _release();
                        _play(data.getString("url"));
                    }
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
                case MSG_RADIO_RELEASE:
                    _release();
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onEnterThread() {

        }

        @Override
        public void onExitThread() {
            _release();
        }
    };

    public interface OnRadioPlayListener{

        void onPlay(UMRadioPlayService playService, PlayItem playItem);
        void onPause(UMRadioPlayService playService, PlayItem playItem);
        void onStop(UMRadioPlayService playService);
    }

    protected void togglePlayStatusEvent(String s){

    }

    protected void togglePlayListChangeEvent(List<String> stringList){

    }

    public PlayStatus getPlayStatus() {
        if(m_player == null){
            return PlayStatus.Stop;
        }

        return m_PlayStatus;
    }

    /**
     * Removing before adding keeps each listener in the list at most once and moves a
     * re-registered one to the end.
     */
    public synchronized void registerListener(OnRadioPlayListener onRadioPlayListener){
        if(m_OnRadioPlayListenerList == null){
            m_OnRadioPlayListenerList = new ArrayList<>();
        }

        m_OnRadioPlayListenerList.remove(onRadioPlayListener);
        m_OnRadioPlayListenerList.add(onRadioPlayListener);
    }

    public synchronized void unregisterListener(OnRadioPlayListener onRadioPlayListener){
        if(m_OnRadioPlayListenerList != null){
            m_OnRadioPlayListenerList.remove(onRadioPlayListener);
        }
    }

    /**
     * The status is set at once, but listeners are called from a runnable posted to m_Handler; the
     * item passed is read when the runnable runs, so it reflects m_currentPos at that moment.
     */
    private void onPlayEvent() {
        m_PlayStatus = PlayStatus.Play;

        if(m_OnRadioPlayListenerList == null){
            return;
        }
        m_Handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                PlayItem radioItem = getPlayItem();

                for (OnRadioPlayListener l:m_OnRadioPlayListenerList){
                    l.onPlay(UMRadioPlayService.this, radioItem);
                }
            }
        }, 1);

    }

    /**
     * Unlike onPlayEvent, the null check on the listener list happens inside the runnable, so the
     * status is set even with no listeners registered.
     */
    private void onPauseEvent(){
        m_PlayStatus = PlayStatus.Pause;

        m_Handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(m_OnRadioPlayListenerList == null){
                    return;
                }

                PlayItem radioItem = getPlayItem();

                for (OnRadioPlayListener l:m_OnRadioPlayListenerList) {
                    l.onPause(UMRadioPlayService.this, radioItem);
                }
            }
        }, 1);

    }

    /**
     * onStop carries no item, since this path is reached when the index does not point into the
     * list.
     */
    private void onStopEvent(){

        m_PlayStatus = PlayStatus.Stop;

        m_Handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(m_OnRadioPlayListenerList == null){
                    return;
                }
                for (OnRadioPlayListener l:m_OnRadioPlayListenerList) {
                    l.onStop(UMRadioPlayService.this);
                }
            }
        }, 1);

    }
}
