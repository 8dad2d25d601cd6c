/*
 * Configures the zqe4282lba-f model in its constructor with the same four-door layout, ranges,
 * defaults and room switches as the two ZDR configs. It uses its own ID, name, brand and remote
 * host strings. All four protocol classes come from the KQD428LGA family.
 */
package com.belnedex.fridge.suning.config.fridge;

import com.belnedex.common.config.FridgeConfig;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGACloudUploadProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGAErrorUploadProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGARecvProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGASendProtocol;

public class ZQE4282LGAFFridgeConfig extends SuningBaseFridgeConfig {

    public ZQE4282LGAFFridgeConfig()
    {

        // Equals SUNING_ZQE4282LBAF_ID in SuningConstant, and the name below equals
        // SUNING_ZQE4282LBAF.
        setM_FridgeID("0009000300050000");
        setM_FridgeName("zqe4282lba-f");
        setM_fridgeExterior(FridgeConfig.FridgeExterior.FourDoorsCross);

        setM_ADModelName("zqe4282lba-f");
        setM_FridgeBand("zanussi");
        setM_remoteUrl("fridgectl-b.example");

        setM_RefrigerationMin(2);
        setM_RefrigerationMax(8);
        setM_VarMin(-18);
        setM_VarMax(-3);
        setM_FreezeMin(-24);
        setM_FreezeMax(-16);

        // The defaults fall inside the ranges above: 5 in 2 to 8, -8 in -18 to -3, and -18 in -24
        // to -16.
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


        // Unlike the ZDR configs, send and receive use KQD428LGA classes here as well.
        setM_clsSendProtocol(KQD428LGASendProtocol.class);
        setM_clsRecvProtocol(KQD428LGARecvProtocol.class);
        setM_clsStateUploadProtocol(KQD428LGACloudUploadProtocol.class);
        setM_clsErrUploadProtocol(KQD428LGAErrorUploadProtocol.class);


        // These lengths are the same as in the ZDR configs, which share these upload and error
        // protocol classes.
        setM_uploadMsgLength(27);
        setM_errMsgLength(11);

    }
}
