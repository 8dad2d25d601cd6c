package com.belnedex.common.ui.dialog;

import android.app.Activity;

import com.belnedex.common.ui.R;
import com.belnedex.common.ui.adapters.AdDialogPagerAdapter;
import com.belnedex.common.view.LoopViewPager.BasicViewPager;

import java.util.List;

/**
 * 广告的图片对话框(广告动作3):图片逐页翻看,翻页由AdDialogPagerAdapter统计
 */
public class UMAdDialog extends UMDialog {

    public UMAdDialog(Activity activity, List<String> pics) {
        super(activity, R.style.CustomDialog);
        setContentView(R.layout.dialog_um_ad);
        BasicViewPager pager = (BasicViewPager) findViewById(R.id.vp_ad_pictures);
        AdDialogPagerAdapter adapter = new AdDialogPagerAdapter(activity, pics);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(adapter);
    }
}
