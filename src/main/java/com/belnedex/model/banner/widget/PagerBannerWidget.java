package com.belnedex.model.banner.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belnedex.image.option.DisplayOption;
import com.belnedex.library.view.recycler.loopviewpager.LoopRecyclerViewPager;
import com.belnedex.library.view.recycler.viewpager.RecyclerViewPager;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.banner.UmBannerCache;
import com.belnedex.model.banner.action.BannerAction;
import com.belnedex.model.banner.adapter.BannerOnClickListener;
import com.belnedex.model.banner.adapter.BannerPagerAdapter;
import com.belnedex.model.banner.utils.UmBannerLoader;
import com.belnedex.model.global.UmGlobalValueModel;
import com.belnedex.um_banner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播广告条: 一组广告位(getBannerGroupKeys)的广告在一个LoopRecyclerViewPager中轮播, 可选一个
 * RadioGroup作页码. 先显示缓存(UmBannerCache: 运行时缓存, 没有时是assets中的默认广告), 每次onResume
 * 向服务器重新请求(UmBannerLoader), 有结果时替换. 点击广告由BannerAction执行.
 */
public abstract class PagerBannerWidget implements UmBannerLoader.OnLoadResultListener, BannerOnClickListener,
        RecyclerViewPager.OnPageChangedListener {

    private Context mContext;
    private LoopRecyclerViewPager mRecyclerViewPager;
    private RadioGroup mRadioGroup;
    private UmBannerLoader mBannerLoader;
    /** 当前显示的广告, 与适配器共用同一个列表 */
    private final List<ResponseBannerInfo> mBannerList = new ArrayList<>();
    private RecyclerView.Adapter<?> mAdapter;
    /** 是否允许百度广告替换本组广告(UmBannerLoader的检测组) */
    private boolean mLoadBaiduAD = false;
    private boolean mDestroyed = false;

    protected abstract LoopRecyclerViewPager getRecyclerViewPager();

    /**
     * @return 页码指示, 没有时为null
     */
    protected abstract RadioGroup getRadioGroup();

    protected abstract List<String> getBannerGroupKeys();

    public void onCreate(Context context) {
        mContext = context;
        mRecyclerViewPager = getRecyclerViewPager();
        mRadioGroup = getRadioGroup();
        mAdapter = createAdapter(context, mBannerList);
        mRecyclerViewPager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewPager.setAdapter(mAdapter);
        mRecyclerViewPager.addOnPageChangedListener(this);
        mRecyclerViewPager.setLoopTime(UmGlobalValueModel.getIntValue(UmGlobalValueModel.GLOBAL_VAL_AD_LOOP_TIME) * 1000L);
        mBannerLoader = new UmBannerLoader();
        showBanners(UmBannerCache.getInstance().getCache(getBannerGroupKeys()));
    }

    /**
     * 广告条的适配器, 显示list(之后只在原处更新)
     */
    protected RecyclerView.Adapter<?> createAdapter(Context context, List<ResponseBannerInfo> list) {
        BannerPagerAdapter adapter = new BannerPagerAdapter(context);
        adapter.setBannerListLayoutImgResId(R.layout.banner_item_pager);
        adapter.setBannerImageViewResId(R.id.iv_banner);
        adapter.setDisplayOption(new DisplayOption().loadingImageRes(R.drawable.preload));
        adapter.setBannerOnClickListener(this);
        adapter.setList(list);
        return adapter;
    }

    public void enableLoadBaiduAD(boolean enable) {
        mLoadBaiduAD = enable;
    }

    public void onResume() {
        List<String> groupKeys = getBannerGroupKeys();
        mBannerLoader.load(this, groupKeys, mLoadBaiduAD && groupKeys.size() > 0 ? groupKeys.get(0) : null);
        mRecyclerViewPager.setIsAuto(true);
    }

    public void onPause() {
        mRecyclerViewPager.setIsAuto(false);
    }

    /**
     * 之后到达的请求结果不再显示
     */
    public void onDestroy(Context context) {
        mDestroyed = true;
        mRecyclerViewPager.setIsAuto(false);
    }

    @Override
    public void onResult(List<ResponseBannerInfo> list, boolean isUpdated) {
        // 请求失败时(null)保留当前显示的广告
        if (list == null || mDestroyed) {
            return;
        }
        List<String> groupKeys = getBannerGroupKeys();
        List<ResponseBannerInfo> banners = new ArrayList<>();
        for (ResponseBannerInfo info : list) {
            if (groupKeys.contains(info.getPlaceGroupCode())) {
                banners.add(info);
            }
        }
        if (banners.size() > 0) {
            showBanners(banners);
        }
    }

    /**
     * 显示这些广告; 与当前显示的相同时不变, 当前页仍在时留在当前页
     */
    private void showBanners(List<ResponseBannerInfo> banners) {
        if (banners.equals(mBannerList)) {
            return;
        }
        mBannerList.clear();
        mBannerList.addAll(banners);
        mAdapter.notifyDataSetChanged();
        if (mRadioGroup != null) {
            mRadioGroup.removeAllViews();
            for (int i = 0; i < mBannerList.size(); i++) {
                RadioButton point = new RadioButton(mContext);
                point.setId(View.generateViewId());
                point.setClickable(false);
                mRadioGroup.addView(point);
            }
        }
        if (mRecyclerViewPager.getCurrentPosition() >= mBannerList.size()) {
            mRecyclerViewPager.scrollToPosition(0);
        }
        checkPoint(mRecyclerViewPager.getCurrentPosition());
    }

    private void checkPoint(int position) {
        if (mRadioGroup != null && position < mRadioGroup.getChildCount()) {
            mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        }
    }

    /**
     * 点击广告: 由BannerAction打开广告对应的界面
     *
     * @return 是否打开
     */
    @Override
    public boolean onBannerClick(ResponseBannerInfo bannerInfo, View v) {
        if (mContext instanceof Activity) {
            return BannerAction.doAction((Activity) mContext, bannerInfo, "");
        }
        return false;
    }

    @Override
    public void OnPageChanged(int prePosition, int newPosition) {
        checkPoint(newPosition);
    }

    /**
     * @return 当前页的广告, 没有广告时为null
     */
    public ResponseBannerInfo getCurrentPageBanner() {
        int position = mRecyclerViewPager.getCurrentPosition();
        if (position < 0 || position >= mBannerList.size()) {
            return null;
        }
        return mBannerList.get(position);
    }

    public Context getContext() {
        return mContext;
    }
}
