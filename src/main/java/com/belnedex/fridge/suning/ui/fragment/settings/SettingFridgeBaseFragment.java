/*
 * Declares a settings fragment whose subclasses must render the fridge data passed as a UMDB.
 */
package com.belnedex.fridge.suning.ui.fragment.settings;

import com.belnedex.common.entities.UMDB;
import com.belnedex.fridge.suning.ui.fragment.UMBaseFragment;

public abstract class SettingFridgeBaseFragment extends UMBaseFragment {
    public abstract void showFridgeData(UMDB db);

}
