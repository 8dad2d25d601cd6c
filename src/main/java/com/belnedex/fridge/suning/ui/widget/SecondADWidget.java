/*
 * Second home-page looping banner: a video-capable banner widget bound only to its pager, with no
 * radio-group indicator, and limited to the second-loop banner group. The key is added in onCreate
 * before super.onCreate runs. Clicks are reported under their own statistics id, while page
 * changes report the same show-times event as the main banner.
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
 * 第二轮播广告
 *
 */
public class SecondADWidget extends PagerVideoBannerWidget {

    View contentView;
    /**
     * Filled in onCreate; each onCreate call appends one more copy of the key.
     */
    List<String> mGroupkeys = new ArrayList<>();

    public SecondADWidget(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onCreate(Context context) {
        mGroupkeys.add(UmBannerGroupKeys.HOME_SUNING_SECOND_LOOP_AD.getGroupKey());
        super.onCreate(context);
    }

    @Override
    protected LoopRecyclerViewPager getRecyclerViewPager() {
        return (LoopRecyclerViewPager) contentView.findViewById(R.id.lvp_ad_two);
    }

    @Override
    protected RadioGroup getRadioGroup() {
        // Returning null leaves this banner without a page indicator.
        return null;
    }

    @Override
    protected List<String> getBannerGroupKeys() {
        return mGroupkeys;
    }

    @Override
    public boolean onBannerClick(ResponseBannerInfo bannerInfo, View v) {
        // Sends the ad name as "title" plus the place key, then returns the base click result.
        Map<String, String> param = new HashMap<>();
        param.put("title", bannerInfo.getAdName());
        param.put("placeKey", bannerInfo.getPlaceKey());
        UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(com.belnedex.um_banner.R.id.um_tj_home_hotspot_two),
                param);
        return super.onBannerClick(bannerInfo, v);
    }


    @Override
    public void OnPageChanged(int prePosition, int newPosition) {
        super.OnPageChanged(prePosition, newPosition);
        // Read after the base class handles the change, so it refers to the newly shown page; the
        // ad name is sent under "name".
        ResponseBannerInfo bannerInfo = getCurrentPageBanner();
        Map<String, String> param = new HashMap<>();
        param.put("name", bannerInfo.getAdName());
        param.put("placeKey", bannerInfo.getPlaceKey());
        UMStatistics.getInstance().onEvent(getContext(),
                UMengConfig.getValue(com.belnedex.um_banner.R.id.um_tj_home_hotspot_showtimes), param);
    }
}
