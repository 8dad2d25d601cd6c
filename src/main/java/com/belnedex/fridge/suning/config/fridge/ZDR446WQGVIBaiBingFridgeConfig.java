/*
 * Builds the settings for one four-door cross model by calling inherited setters in the
 * constructor, so every new instance carries the same fixed values. Its ID and name strings equal
 * ZDR_446WQGVI_BaiBing_ID and ZDR_446WQGVI_BaiBing in SuningConstant. Apart from the ID, name and
 * model strings, every value matches ZDR446WQGVIFridgeConfig. Protocols are passed as Class
 * objects, not instances.
 */
package com.belnedex.fridge.suning.config.fridge;

import com.belnedex.common.config.FridgeConfig;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGACloudUploadProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGAErrorUploadProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.ZDR446WQGVLRecvProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.ZDR446WQGVLSendProtocol;

public class ZDR446WQGVIBaiBingFridgeConfig extends SuningBaseFridgeConfig {

    public ZDR446WQGVIBaiBingFridgeConfig()
    {
        setM_FridgeID("0009000300090000");
        setM_FridgeName("zdr-446wqgvi-baibing");
        setM_fridgeExterior(FridgeConfig.FridgeExterior.FourDoorsCross);

        setM_ADModelName("zdr-446wqgvi-baibing");
        setM_FridgeBand("zhidi");
        setM_remoteUrl("fridgectl-a.example");

        setM_RefrigerationMin(2);
        setM_RefrigerationMax(8);
        setM_VarMin(-18);
        setM_VarMax(-3);
        setM_FreezeMin(-24);
        setM_FreezeMax(-16);

        // Defaults are stored as strings, and each temperature lies inside the range set above: 5
        // is within 2 to 8, -8 is within -18 to -3, and -18 is within -24 to -16.
        setM_defaultDB("ChillTemp",  "5");
        setM_defaultDB("VarTemp",     "-8");
        setM_defaultDB("FreezeTemp",   "-18");

        setM_defaultDB("FastFreeze",   "0");
        setM_defaultDB("FastChill",   "0");
        setM_defaultDB("Fresh",             "0");
        setM_defaultDB("Holiday",     "0");
        setM_defaultDB("Inteligence",     "1");

        setM_defaultDB("ChillRoomClose", "0");
        setM_defaultDB("VarRoomClose", "0");
        setM_defaultDB("ChildLock", "0");

        setM_RefrigerationRoom(true);
        setM_VarRoom(true);
        setM_FreezeRoom(true);

        setM_RefrigerationRoomSwitch(true);
        setM_VarRoomSwitch(false);
        setM_FreezeRoomSwitch(false);

        setM_freshModeConflict(false);
        setM_PadOpenDoorAlarm(true);


        // Send and receive use the ZDR446WQGVL classes while the state and error uploads reuse the
        // KQD428LGA ones, so only the device-side link differs from ZQE4282LGAFFridgeConfig.
        setM_clsSendProtocol(ZDR446WQGVLSendProtocol.class);
        setM_clsRecvProtocol(ZDR446WQGVLRecvProtocol.class);
        setM_clsStateUploadProtocol(KQD428LGACloudUploadProtocol.class);
        setM_clsErrUploadProtocol(KQD428LGAErrorUploadProtocol.class);

        setM_uploadMsgLength(27);
        setM_errMsgLength(11);

    }
}
