/*
 * Configures the zdr-446wqgvl model entirely in its constructor through inherited setters, so
 * nothing here runs after construction. Its ID and name equal ZDR_446WQGVI_ID and ZDR_446WQGVI in
 * SuningConstant. Every other value matches ZDR446WQGVIBaiBingFridgeConfig, which differs only in
 * its ID, name and model strings.
 */
package com.belnedex.fridge.suning.config.fridge;

import com.belnedex.common.config.FridgeConfig;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGACloudUploadProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGAErrorUploadProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.ZDR446WQGVLRecvProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.ZDR446WQGVLSendProtocol;

public class ZDR446WQGVIFridgeConfig extends SuningBaseFridgeConfig {

    public ZDR446WQGVIFridgeConfig()
    {
        setM_FridgeID("0009000300080000");
        setM_FridgeName("zdr-446wqgvl");
        setM_fridgeExterior(FridgeConfig.FridgeExterior.FourDoorsCross);

        // The same string as the fridge name.
        setM_ADModelName("zdr-446wqgvl");
        setM_FridgeBand("zhidi");
        setM_remoteUrl("fridgectl-a.example");

        setM_RefrigerationMin(2);
        setM_RefrigerationMax(8);
        setM_VarMin(-18);
        setM_VarMax(-3);
        setM_FreezeMin(-24);
        setM_FreezeMax(-16);

        // Each default temperature sits inside its room's range: chill 5 in 2 to 8, variable -8 in
        // -18 to -3, and freeze -18 in -24 to -16.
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


        // The send and receive classes come from the ZDR446WQGVL pair, while both upload classes
        // are shared with the KQD428LGA family.
        setM_clsSendProtocol(ZDR446WQGVLSendProtocol.class);
        setM_clsRecvProtocol(ZDR446WQGVLRecvProtocol.class);
        setM_clsStateUploadProtocol(KQD428LGACloudUploadProtocol.class);
        setM_clsErrUploadProtocol(KQD428LGAErrorUploadProtocol.class);

        setM_uploadMsgLength(27);
        setM_errMsgLength(11);

    }
}
