/*
 * Shows the user-protocol layout with no delay and loads no data, since initData is empty.
 */
package com.belnedex.fridge.suning.ui.fragment.settings;

import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.ui.fragment.UMBaseFragment;

/**
 * 用户协议
 *
 */
public class SettingUserProtocolFragment extends UMBaseFragment {

    @Override
    protected int getResId() {

        return R.layout.fragment_setting_user_protocol;
    }

    @Override
    protected int getInitDelayTime() {
        return 0;
    }

    @Override
    protected void initData() {

    }
}
