/*
 * Turns a list of ResponseBannerInfo into RecyclerView rows that show a static or GIF image, a GDT
 * native ad, or a video over its cover image. Binding decides what each row shows, tags the row
 * with its item, and records the holder under its position so callers can get it with
 * getViewHolder and drive playVideo, stopVideo or the GIF methods. Playback starts muted. It ends
 * on completion, on error, on a timeout runnable or on recycling, and every one of these paths
 * goes through videoStopProcess, which restores the volume and the cover. GDT ad loads report back
 * through onSuccess and onFailure, which find the holder through a view tag.
 */
package com.belnedex.model.banner.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.image.UMImage;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.gdt.GDTNativeADView;
import com.belnedex.model.global.UmGlobalValueModel;
import com.belnedex.um_banner.R;
import com.belnedex.videoview.widget.media.IjkVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 描述：广告条适配器（图片 / 视频）
 */
public class BannerVideoPagerAdapter extends RecyclerView.Adapter<BannerVideoPagerAdapter.BannerViewHolder> implements GDTNativeADView.IGDTNativeLoadCallback {

    /**
     * Used to inflate rows and to obtain the AudioManager through the application context.
     */
    private Context mContext;
    // 广告条内容ＥＮＴＩＴＹ
    private List<ResponseBannerInfo> mBannerList;
    // 广告条HOLDER－ＭＡＰ
    private Map<Integer, BannerViewHolder> mHolders;
    // 图片显示OPTION
    private DisplayOption mDisplayOption;

    /**
     * Created lazily by muteVideo on its first call.
     */
    private AudioManager mAudioManager;

    /**
     * Called from the row click handler with the item stored in the row's tag.
     */
    private BannerOnClickListener mListener;

    /**
     * These ids are read inside the BannerViewHolder constructor, so they must be set before the
     * first onCreateViewHolder.
     */
    private int mBannerImageViewResId;
    private int mBannerVideoViewResId;
    /**
     * The constructor attaches a listener to this view without a null check, so the inflated
     * layout must contain it.
     */
    private int mBannerVideoVolumeResId;

    private int mBannerListLayoutImgResId;

    // 构造方法
    public BannerVideoPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list as given; no notify call is made here.
     */
    public void setList(List<ResponseBannerInfo> bannerList) {
        mBannerList = bannerList;
    }

    public List<ResponseBannerInfo> getList() {
        return mBannerList;
    }

    public void setBannerImageViewResId(int bannerImageViewResId) {
        this.mBannerImageViewResId = bannerImageViewResId;
    }

    public void setBannerVideoViewResId(int bannerVideoViewResId) {
        this.mBannerVideoViewResId = bannerVideoViewResId;
    }

    public void setBannerVideoVolumeResId(int bannerVideoVolumeResId) {
        this.mBannerVideoVolumeResId = bannerVideoVolumeResId;
    }

    public void setBannerListLayoutImgResId(int bannerListLayoutImgResId) {
        this.mBannerListLayoutImgResId = bannerListLayoutImgResId;
    }

    public void setDisplayOption(DisplayOption displayOption) {
        this.mDisplayOption = displayOption;
    }

    public void setBannerOnClickListener(BannerOnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The view type comes from the item, but onCreateViewHolder ignores it and inflates the same
     * layout for every type.
     */
    @Override
    public int getItemViewType(int position) {
        return mBannerList.get(position).getType();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(mContext).inflate(mBannerListLayoutImgResId, parent, false));
    }

    /**
     * Only a playing video is stopped; videoStopProcess then restores the volume and shows the
     * cover again, so a reused row starts clean.
     */
    @Override
    public void onViewRecycled(@NonNull BannerViewHolder holder) {
        if (holder.vv_banner != null && holder.vv_banner.isPlaying()) {
            holder.vv_banner.stopPlayback();
            holder.videoStopProcess();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Skips positions beyond the list, which can happen if the list was replaced without a
        // notify.
        if (mBannerList == null || position >= mBannerList.size())
            return;
        ResponseBannerInfo item = mBannerList.get(position);

        // The GDT branch runs only when the layout has a GDT view. The item's url image is shown
        // as a placeholder while the ad loads, and onSuccess or onFailure later swaps which of the
        // two views is visible.
        if (StringUtils.equals(item.getAdSupply(), "GUANGDIANTONG") && holder.gdtNativeADView != null) {
            holder.iv_banner.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(item.getUrl())) {
                // mDisplayOption is shared by every row and changed on each bind, so every branch
                // sets the mode before displaying. setDisplayOption must be called before any
                // bind.
                if(item.getUrl().endsWith(".gif")){
                    mDisplayOption.asGif();
                }else{
                    mDisplayOption.asBitmap();
                }
                UMImage.get().display(holder.iv_banner, item.getUrl(), mDisplayOption);
            }
            holder.gdtNativeADView.loadAD(this, mDisplayOption);
        } else {
            // A Baidu url, when present, takes priority over the plain url, for both the picture
            // and the video.
            String picUrl = item.getBaiduUrl();
            if (StringUtils.isEmpty(picUrl)) {
                picUrl = item.getUrl();
            }
            String videoUrl = item.getBaiduVideoUrl();
            if (StringUtils.isEmpty(videoUrl)) {
                videoUrl = item.getVideoUrl();
            }
            holder.iv_banner.setVisibility(View.VISIBLE);
            if (holder.gdtNativeADView != null) {
                holder.gdtNativeADView.setVisibility(View.GONE);
            }
            // A video item shows its cover only when a cover url exists. For example, with
            // videoUrl "a.mp4", a null cover and picUrl "b.gif", the row displays b.gif as a GIF.
            if (!StringUtils.isEmpty(videoUrl) && item.getVideoCoverUrl() != null) {
                mDisplayOption.asBitmap();
                UMImage.get().display(holder.iv_banner, item.getVideoCoverUrl(), mDisplayOption);
            } else if (!StringUtils.isEmpty(picUrl)) {
                if(picUrl.endsWith(".gif")){
                    mDisplayOption.asGif();
                }else {
                    mDisplayOption.asBitmap();
                }
                UMImage.get().display(holder.iv_banner, picUrl, mDisplayOption);
            }
        }
        // The tag is what the click listener, playVideo and stopVideo read the item back from.
        holder.itemView.setTag(item);
        // Resets the toggle to its checked (muted) state and hides it; playVideo shows it again.
        holder.tb_videoVolume.setChecked(true);
        holder.tb_videoVolume.setVisibility(View.GONE);
        // 将HOLDER添加到MAP中 便于动态根据POSITION获得HOLDER
        if (mHolders == null) {
            mHolders = new HashMap<Integer, BannerViewHolder>();
        }
        // Because get() is called at once, the map holds the holder itself. Entries are
        // overwritten per position and never removed.
        WeakReference<BannerViewHolder> weak = new WeakReference<BannerViewHolder>(holder);
        mHolders.put(position, weak.get());

    }

    /**
     * Returns null before any bind or for a position that was never bound.
     */
    public BannerViewHolder getViewHolder(int Position) {
        return mHolders == null ? null : mHolders.get(Position);
    }

    @Override
    public int getItemCount() {
        return mBannerList == null ? 0 : mBannerList.size();
    }

    /**
     * The holder comes from the tag set in its constructor. Any exception, such as a missing tag,
     * is ignored.
     */
    @Override
    public void onSuccess(GDTNativeADView view) {
        try {
            BannerViewHolder holder = (BannerViewHolder) view.getTag(R.id.gdt_banner);
            holder.gdtNativeADView.setVisibility(View.VISIBLE);
            holder.iv_banner.setVisibility(View.GONE);
        } catch (Exception e) {
            // DO NOTHING
        }
    }

    @Override
    public void onFailure(GDTNativeADView view) {
        try {
            BannerViewHolder holder = (BannerViewHolder) view.getTag(R.id.gdt_banner);
            holder.gdtNativeADView.setVisibility(View.GONE);
            holder.iv_banner.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // DO NOTHING
        }
    }

    /**
     * Caches a frame beside the video as videoPath plus ".jpg" and returns that path when the file
     * already exists. Otherwise it grabs a frame, writes it as a quality-100 JPEG and returns the
     * path, or returns null if any step throws.
     */
    private String getVideoThumbnail(String videoPath) {
        String thumbPath = videoPath + ".jpg";
        File thumbFileJPG = new File(thumbPath);
        if (thumbFileJPG.exists()) {
            return thumbPath;
        }

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        try {
            // A path that starts with "http" uses the overload that takes a header map, with an
            // empty map.
            if (videoPath.startsWith("http")) {
                media.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                media.setDataSource(videoPath);
            }

            bitmap = media.getFrameAtTime();

            fos = new FileOutputStream(thumbPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                media.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        return thumbPath;
    }

    /**
     * When muted, volume 0 is applied. When unmuted, the integer stored under "volume_dialog_set"
     * is restored. Both the system and the music streams are set, and failures are only printed.
     */
    private void muteVideo(boolean isMuted){
        try {
            if (mAudioManager == null) {
                mAudioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            }

            int volume = 0;
            if (!isMuted) {
                volume = SharedPreferencesCacheUtil.loadIntegerData("volume_dialog_set");
            }
            mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, AudioManager.FLAG_VIBRATE);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_VIBRATE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The holder listens to its own player, so its callbacks can restore the row and notify the
     * caller.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {
        ImageView iv_banner;
        IjkVideoView vv_banner;
        GDTNativeADView gdtNativeADView;
        ToggleButton tb_videoVolume;
        private Handler mHandler;
        /**
         * The timeout path stops the video, restores the row and notifies the caller once, then
         * clears the callback so a later completion cannot repeat it.
         */
        private Runnable mStopRunnable = new Runnable() {
            @Override
            public void run() {
                vv_banner.stopPlayback();
                videoStopProcess();

                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(null);
                    onCompletionListener = null;
                }
            }
        };

        /**
         * Reads the view ids from the adapter's fields as they are when the holder is created.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            iv_banner = itemView.findViewById(mBannerImageViewResId);
            vv_banner = itemView.findViewById(mBannerVideoViewResId);
            gdtNativeADView = itemView.findViewById(R.id.gdt_banner);
            if (gdtNativeADView != null) {
                // The tag lets onSuccess and onFailure get back from the ad view to its holder.
                gdtNativeADView.setTag(R.id.gdt_banner, this);
            }
            tb_videoVolume = itemView.findViewById(mBannerVideoVolumeResId);
            tb_videoVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle has already flipped when onClick runs, so checked means mute and
                    // unchecked restores the saved volume.
                    muteVideo(tb_videoVolume.isChecked());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null && view.getTag() != null && view.getTag() instanceof ResponseBannerInfo) {
                        mListener.onBannerClick((ResponseBannerInfo) view.getTag(), view);
                    }
                }
            });
        }

        public void stopGif(){
            if (iv_banner != null){
                UMImage.get().stopGif(iv_banner);
            }
        }

        public void startGif(){
            if (iv_banner != null){
                UMImage.get().startGif(iv_banner);
            }
        }

        public void releaseGif(){
            if (iv_banner != null){
                UMImage.get().recycleGif(iv_banner);
            }
        }

        /**
         * Does something only while playing. The player listeners are cleared before stopping, so
         * this stop does not run onCompletion or onError, and the stored caller callback is not
         * invoked. The item's BaiduReqTime is reset to 0.
         */
        public void stopVideo(){
            try {
                if (vv_banner != null && vv_banner.isPlaying()) {
                    vv_banner.setOnCompletionListener(null);
                    vv_banner.setOnErrorListener(null);
                    vv_banner.stopPlayback();

                    videoStopProcess();

                    if (itemView.getTag() != null && itemView.getTag() instanceof ResponseBannerInfo) {
                        ResponseBannerInfo item = (ResponseBannerInfo) itemView.getTag();
                        item.setBaiduReqTime(0l);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Caller callback for the current play. It is invoked with null at most once, then
         * cleared.
         */
        IMediaPlayer.OnCompletionListener onCompletionListener;
        /**
         * Returns true only when playback was started. It picks the video url in the same order as
         * binding. With shouldPlay false, the listeners are attached and the video view is shown,
         * but nothing starts and false is returned.
         */
        public boolean playVideo(IMediaPlayer.OnCompletionListener onCompletionListener, boolean shouldPlay) {
            if (vv_banner == null || itemView.getTag() == null || !(itemView.getTag() instanceof ResponseBannerInfo)){
                return false;
            }

            ResponseBannerInfo item = (ResponseBannerInfo) itemView.getTag();
            String videoUrl = item.getBaiduVideoUrl();
            if (StringUtils.isEmpty(videoUrl)){
                videoUrl = item.getVideoUrl();
            }
            if (StringUtils.isEmpty(videoUrl)){
                return false;
            }

            try {
                // The no-argument Handler binds to the calling thread's Looper, so this must be
                // called from a thread that has one. A timeout left over from an earlier play is
                // cancelled.
                if (mHandler == null) {
                    mHandler = new Handler();
                }else{
                    mHandler.removeCallbacks(mStopRunnable);
                }

                if (vv_banner.isPlaying()) {
                    vv_banner.stopPlayback();
                }
                this.onCompletionListener = onCompletionListener;

                vv_banner.setOnPreparedListener(this);
                vv_banner.setOnCompletionListener(this);
                vv_banner.setOnErrorListener(this);
                vv_banner.setVisibility(View.VISIBLE);

                if (!shouldPlay) {
                    return false;
                }

                vv_banner.setVideoPath(videoUrl);
                vv_banner.start();

                int videoTimeout = UmGlobalValueModel.getIntValue("ADVideoTimeout");
                // The timeout is clamped to between 15 and 300 seconds. For example, 0 becomes 15,
                // 40 stays 40 and 500 becomes 300, and the result is posted in milliseconds.
                videoTimeout = Math.min(300, Math.max(15, videoTimeout));
                mHandler.postDelayed(mStopRunnable, videoTimeout * 1000);

                // Every play starts muted, with the toggle shown and checked.
                tb_videoVolume.setChecked(true);
                tb_videoVolume.setVisibility(View.VISIBLE);
                muteVideo(true);

                // Counts plays and compares them with a limit clamped to between 1 and 60. With a
                // limit of 2, the second play clears the Baidu video url so the next play falls
                // back to videoUrl. Once only videoUrl remains, reaching the limit clears that as
                // well, and later calls return false.
                item.setBaiduVideoPlayTime(item.getBaiduVideoPlayTime() + 1);
                int onceBaiduShowTime = UmGlobalValueModel.getIntValue("BaiduADVideoPlayTime");// 播放次数
                onceBaiduShowTime = Math.min(60, Math.max(1, onceBaiduShowTime));
                if (item.getBaiduVideoPlayTime() >= onceBaiduShowTime) {
                    if (!StringUtils.isEmpty(item.getBaiduVideoUrl())) {
                        item.setBaiduVideoUrl(null);
                    } else if (!StringUtils.isEmpty(item.getVideoUrl())) {
                        item.setVideoUrl(null);
                    }
                }

                return true;
            } catch (Exception e){
                e.printStackTrace();
            }
            return false;
        }

        /**
         * The caller receives null instead of the player.
         */
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            videoStopProcess();

            if (onCompletionListener!= null){
                onCompletionListener.onCompletion(null);
                onCompletionListener = null;
            }
        }

        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
            videoStopProcess();

            if (onCompletionListener!= null){
                onCompletionListener.onCompletion(null);
                onCompletionListener = null;
            }
            return true;
        }

        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            iv_banner.setVisibility(View.GONE);
        }

        /**
         * Uses mHandler without a null check, so it relies on playVideo having created the
         * handler. It restores the volume, cancels the timeout, releases the player, swaps the
         * cover back in and detaches the listeners.
         */
        private void videoStopProcess(){
            muteVideo(false);
            mHandler.removeCallbacks(mStopRunnable);
            tb_videoVolume.setVisibility(View.GONE);
            vv_banner.release(false);
            iv_banner.setVisibility(View.VISIBLE);
            vv_banner.setVisibility(View.GONE);

            vv_banner.setOnPreparedListener(null);
            vv_banner.setOnCompletionListener(null);
            vv_banner.setOnErrorListener(null);
        }
    }

}
