/*
 * Home-page main looping banner: a video-capable banner widget bound to a pager and a radio-group
 * indicator inside the supplied content view, limited to the main-loop banner group. The group key
 * is added in onCreate before control passes to super.onCreate, so the key list is already filled
 * during base creation. Clicks and page changes each report a statistics event carrying the
 * banner's name and place key.
 */
package com.belnedex.fridge.suning.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.fridge.suning.R;
import com.belnedex.library.view.recycler.loopviewpager.LoopRecyclerViewPager;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.banner.UmBannerGroupKeys;
import com.belnedex.model.banner.widget.PagerVideoBannerWidget;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页轮播广告
 *
 */
public class MainADWidget extends PagerVideoBannerWidget {

    View contentView;
    /**
     * Filled in onCreate and returned as-is by getBannerGroupKeys; each onCreate call appends one
     * more copy of the key.
     */
    List<String> mGroupkeys = new ArrayList<>();

    public MainADWidget(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onCreate(Context context) {
        mGroupkeys.add(UmBannerGroupKeys.HOME_MAIN_LOOP_AD.getGroupKey());
        super.onCreate(context);
    }

    @Override
    protected LoopRecyclerViewPager getRecyclerViewPager() {
        return (LoopRecyclerViewPager) contentView.findViewById(R.id.lvp_home);
    }

    @Override
    protected RadioGroup getRadioGroup() {
        return (RadioGroup) contentView.findViewById(R.id.rg_loop);
    }

    @Override
    protected List<String> getBannerGroupKeys() {
        return mGroupkeys;
    }

    @Override
    public boolean onBannerClick(ResponseBannerInfo bannerInfo, View v) {
        // The click event sends the ad name under "title" and the place key, then defers to the
        // base click handling and returns its result.
        Map<String, String> param = new HashMap<>();
        param.put("title", bannerInfo.getAdName());
        param.put("placeKey", bannerInfo.getPlaceKey());

        UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(com.belnedex.um_banner.R.id.um_tj_home_hotspot),
                param);
        return super.onBannerClick(bannerInfo, v);
    }

    @Override
    public void OnPageChanged(int prePosition, int newPosition) {
        // The base class updates the page first, so getCurrentPageBanner returns the banner that
        // was just shown.
        super.OnPageChanged(prePosition, newPosition);

        ResponseBannerInfo bannerInfo = getCurrentPageBanner();
        Map<String, String> param = new HashMap<>();
        // The page-show event uses "name" for the ad name, not "title" as in the click event.
        param.put("name", bannerInfo.getAdName());
        param.put("placeKey", bannerInfo.getPlaceKey());
        UMStatistics.getInstance().onEvent(getContext(),
                UMengConfig.getValue(com.belnedex.um_banner.R.id.um_tj_home_hotspot_showtimes), param);
    }
}
