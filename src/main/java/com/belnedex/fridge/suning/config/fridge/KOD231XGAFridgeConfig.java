/*
 * Sets up the kod231xga model, a three-door unit, on the shared base configuration, with its own
 * protocol classes and limits. Its variable zone is warmer than in the four-door models, from -7
 * to 5 with a default of 0. Both the refrigeration and the variable zone may be switched off, and
 * the fresh-mode conflict flag is set true. It sets no FastChill or Inteligence defaults, and it
 * does not call setM_PadOpenDoorAlarm, so that value stays as inherited.
 */
package com.belnedex.fridge.suning.config.fridge;

import com.belnedex.common.config.FridgeConfig;
import com.belnedex.fridge.suning.protocol.kod231xga.KOD231XGACloudUploadProtocol;
import com.belnedex.fridge.suning.protocol.kod231xga.KOD231XGAErrorUploadProtocol;
import com.belnedex.fridge.suning.protocol.kod231xga.KOD231XGARecvProtocol;
import com.belnedex.fridge.suning.protocol.kod231xga.KOD231XGASendProtocol;

/**
 * 三门冰箱配置<br>
 *
 */
public class KOD231XGAFridgeConfig extends SuningBaseFridgeConfig {

    /**
     * super() runs first so that the base values 27 and 11 are in place before they are replaced
     * with 22 and 8 below.
     */
    public KOD231XGAFridgeConfig() {
        super();
        setM_FridgeID("0009000300020000");
        setM_FridgeName("kod231xga");
        setM_fridgeExterior(FridgeConfig.FridgeExterior.ThreeDoors);
        setM_ADModelName("kod231xga");
        setM_FridgeBand("blomberg");
        //设置远程url
        setM_remoteUrl("control-three.appliance.example");

        //温度范围
        setM_RefrigerationMin(2);
        setM_RefrigerationMax(8);
        // The variable range of -7..5 contains the default of 0 set below, while refrigeration
        // keeps 2..8 with a default of 5.
        setM_VarMin(-7);
        setM_VarMax(5);
        setM_FreezeMin(-23);
        setM_FreezeMax(-15);

        //默认设置
        setM_defaultDB("ChillTemp", "5");
        setM_defaultDB("VarTemp", "0");
        // The freeze default of -18 lies inside this model's -23..-15 range.
        setM_defaultDB("FreezeTemp", "-18");
        setM_defaultDB("FastFreeze", "0");
        setM_defaultDB("Fresh", "0");
        setM_defaultDB("Holiday", "0");
        setM_defaultDB("ChillRoomClose", "0");
        setM_defaultDB("VarRoomClose", "0");
        setM_defaultDB("ChildLock", "0");

        //设置温区
        setM_RefrigerationRoom(true);
        setM_VarRoom(true);
        setM_FreezeRoom(true);

        //温区开关是否可调
        setM_RefrigerationRoomSwitch(true);
        // Unlike the four-door models, the variable zone may be switched off here.
        setM_VarRoomSwitch(true);
        setM_FreezeRoomSwitch(false);

        //新鲜模式冲突标志
        setM_freshModeConflict(true);

        //协议
        setM_clsSendProtocol(KOD231XGASendProtocol.class);
        // Uses the KOD231XGA protocol classes instead of the KQD428LGA ones.
        setM_clsRecvProtocol(KOD231XGARecvProtocol.class);
        setM_clsStateUploadProtocol(KOD231XGACloudUploadProtocol.class);
        setM_clsErrUploadProtocol(KOD231XGAErrorUploadProtocol.class);

        // These differ from the base defaults of 27 and 11, so the calls are required for this
        // model.
        setM_uploadMsgLength(22);
        setM_errMsgLength(8);
    }
}
