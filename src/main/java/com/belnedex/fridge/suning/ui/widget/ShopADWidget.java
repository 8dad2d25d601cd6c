/*
 * Shop banner on the home page: a plain pager banner widget without video support or an indicator,
 * limited to one shop banner group. The group key is added in onCreate before super.onCreate runs.
 * Only banner clicks are reported to statistics; page changes are not tracked here.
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
import com.belnedex.model.banner.widget.PagerBannerWidget;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop 广告
 *
 */
public class ShopADWidget extends PagerBannerWidget {

    View contentView;
    /**
     * Holds the single shop group key added in onCreate; each onCreate call appends one more copy.
     */
    List<String> mGroupkeys = new ArrayList<>();

    public ShopADWidget(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onCreate(Context context) {
        mGroupkeys.add(UmBannerGroupKeys.HOME_MAIN_JIAYOUGOU_AD.getGroupKey());
        super.onCreate(context);
    }

    @Override
    protected LoopRecyclerViewPager getRecyclerViewPager() {
        return (LoopRecyclerViewPager) contentView.findViewById(R.id.lvp_Shop);
    }

    @Override
    protected RadioGroup getRadioGroup() {
        // Null means no page indicator is shown for this banner.
        return null;
    }

    @Override
    protected List<String> getBannerGroupKeys() {
        return mGroupkeys;
    }

    @Override
    public boolean onBannerClick(ResponseBannerInfo bannerInfo, View v) {
        // Logs a delivery click event with the ad name as "title" and the place key, then returns
        // the base click result.
        Map<String, String> param = new HashMap<>();
        param.put("title", bannerInfo.getAdName());
        param.put("placeKey", bannerInfo.getPlaceKey());
        UMStatistics.getInstance().onEvent(getContext(),
                UMengConfig.getValue(com.belnedex.um_banner.R.id.um_tj_home_delivery), param);
        return super.onBannerClick(bannerInfo, v);
    }
}
