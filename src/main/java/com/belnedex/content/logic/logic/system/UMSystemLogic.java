/*
 * Resets the device to its default state. It clears the cached search history, shared preferences,
 * user address data, local fridge food and recipe favorites, then sets brightness, media and
 * system volume, the screen timeout, a few config flags and the motion sensors. Finally it asks
 * the system model to recover and starts a disk cleanup. The caller hears back only through the
 * system model's listener: success comes solely from a finished Remove operation without an error,
 * and every other outcome is reported as an error with an empty message.
 */
package com.belnedex.content.logic.logic.system;

import android.content.Context;
import android.media.AudioManager;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.DisplayUtil;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel;
import com.belnedex.content.logic.models.recipe.UMRecipeFavoriteModel;
import com.belnedex.content.logic.models.sale.UMSearchHistoryModel;
import com.belnedex.content.logic.models.system.UMSystemModel;
import com.belnedex.content.logic.models.user.UMUserAddressModel;
import com.belnedex.kernel.UmKernel;

public class UMSystemLogic {

    public void recoverSystem(final IUMLogicListener listener) {
        // sale
        UMSearchHistoryModel.getInstance().setListener(null);
        UMSearchHistoryModel.getInstance().clearSearchHistoryList();
        // Wipes every entry in the shared preferences cache, so the volume_silent flag written
        // further down is stored into an emptied cache.
        SharedPreferencesCacheUtil.clearAll();
        // user
        UMUserAddressModel.getInstance().setListener(null);
        UMUserAddressModel.getInstance().clearUserData();
        // local fridge food
        UMLocalFridgeFoodModel.getInstance().setListener(null);
        UMLocalFridgeFoodModel.getInstance().clearFridgeFood();
        // recipe favorite
        UMRecipeFavoriteModel recipeFavoriteModel = new UMRecipeFavoriteModel();
        recipeFavoriteModel.setListener(null);
        recipeFavoriteModel.clearFavoriteCatalog();

        // Brightness set to default 75%
        SystemUtils.setScreenBrightness(75);

        // Sound recover to default 75%
        AudioManager am = (AudioManager) UmKernel.getInstance().getContext()
                .getSystemService(Context.AUDIO_SERVICE);
        int max_systemVolume = am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        int max_musicVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer arithmetic truncates toward zero: a maximum of 15 gives 15 * 75 / 100 = 1125 /
        // 100 = 11, and a maximum of 7 gives 525 / 100 = 5.
        int set_systemVolume = max_systemVolume * 75 / 100;
        int set_musicVolume = max_musicVolume * 75 / 100;
        // FLAG_VIBRATE is the only flag passed, so no volume UI is requested by this call.
        am.setStreamVolume(AudioManager.STREAM_SYSTEM, set_systemVolume, AudioManager.FLAG_VIBRATE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, set_musicVolume,
                AudioManager.FLAG_VIBRATE);
        // Marks the device as not silent to match the non-zero volumes just set.
        SharedPreferencesCacheUtil.saveData("volume_silent", false);

        // Screen Off Time set to 60s
        DisplayUtil.setScreenTimeOut(UmKernel.getInstance().getContext().getContentResolver(), 60000);

        // UMConfigStorage
        UMConfigStorage.setConfigValue("agree_protocol", "false");
        // Config values are stored as strings, so the flags here are the texts "false", "true" and
        // "1", not booleans or numbers.
        UMConfigStorage.setConfigValue("firstStart", "true");
        UMConfigStorage.setConfigValue("HumanSensor", "1");

        // Sensor enabled
        SystemUtils.setMotionSensorsEnabled(true);
        // System settings
        UMSystemModel.getInstance().setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Only a Remove that did not end in Error counts as success; a Fetch, Add or
                // Update finishing on this model goes to onError.
                if (type == OperateType.Remove && result != ResultType.Error) {
                    listener.onSuccess("", 0, 0);
                } else {
                    listener.onError("");
                }
            }
        });
        // The disk cleanup that follows is called as soon as this call returns, not from the
        // onFinished callback above.
        UMSystemModel.getInstance().recoverSystem();

        // Disk cleanup
        SystemUtils.DiskClean("all");
    }
}
