package com.belnedex.model.banner.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.belnedex.image.option.DisplayOption;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.banner.adapter.BannerVideoPagerAdapter;
import com.belnedex.um_banner.R;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 图片/视频轮播广告条: 与PagerBannerWidget相同, 翻到有视频的广告时播放它(静音开始), 播放期间不翻页,
 * 播完或出错后继续轮播.
 */
public abstract class PagerVideoBannerWidget extends PagerBannerWidget {

    private BannerVideoPagerAdapter mVideoAdapter;
    private boolean mResumed = false;

    private final IMediaPlayer.OnCompletionListener mCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            if (mResumed) {
                getRecyclerViewPager().setIsAuto(true);
            }
        }
    };

    @Override
    protected RecyclerView.Adapter<?> createAdapter(Context context, List<ResponseBannerInfo> list) {
        mVideoAdapter = new BannerVideoPagerAdapter(context);
        mVideoAdapter.setBannerListLayoutImgResId(R.layout.banner_item_video);
        mVideoAdapter.setBannerImageViewResId(R.id.iv_banner);
        mVideoAdapter.setBannerVideoViewResId(R.id.vv_banner);
        mVideoAdapter.setBannerVideoVolumeResId(R.id.tb_videoVolume);
        mVideoAdapter.setDisplayOption(new DisplayOption().loadingImageRes(R.drawable.preload));
        mVideoAdapter.setBannerOnClickListener(this);
        mVideoAdapter.setList(list);
        return mVideoAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        playVideo(getRecyclerViewPager().getCurrentPosition());
    }

    @Override
    public void onPause() {
        mResumed = false;
        stopVideo(getRecyclerViewPager().getCurrentPosition());
        super.onPause();
    }

    @Override
    public void onDestroy(Context context) {
        mResumed = false;
        stopVideo(getRecyclerViewPager().getCurrentPosition());
        super.onDestroy(context);
    }

    @Override
    public void OnPageChanged(int prePosition, int newPosition) {
        super.OnPageChanged(prePosition, newPosition);
        stopVideo(prePosition);
        if (mResumed) {
            getRecyclerViewPager().setIsAuto(true);
            playVideo(newPosition);
        }
    }

    /**
     * 播放该页的视频(有视频时), 播放期间停止翻页
     */
    private void playVideo(int position) {
        BannerVideoPagerAdapter.BannerViewHolder holder = mVideoAdapter.getViewHolder(position);
        if (holder != null && holder.playVideo(mCompletionListener, true)) {
            getRecyclerViewPager().setIsAuto(false);
        }
    }

    private void stopVideo(int position) {
        BannerVideoPagerAdapter.BannerViewHolder holder = mVideoAdapter.getViewHolder(position);
        if (holder != null) {
            holder.stopVideo();
        }
    }
}
