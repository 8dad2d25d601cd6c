/*
 * Sets up the bcd-429wde-a model, a four-door cross-style unit, on the shared base configuration.
 * After super(), the constructor sets the identity, a brand string and a cloud host that differ
 * from the bcd-428wde-a model. It then applies the same zone limits, defaults, zone flags, switch
 * permissions and KQD428LGA protocol classes. Other code reads the values back through the
 * inherited getters.
 */
package com.belnedex.fridge.suning.config.fridge;

import com.belnedex.common.config.FridgeConfig;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGACloudUploadProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGAErrorUploadProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGARecvProtocol;
import com.belnedex.fridge.suning.protocol.kqd428lga.KQD428LGASendProtocol;

/**
 *
 *bcd-429wde-a 冰箱配置
 */
public class BCD429WDEAFridgeConfig extends SuningBaseFridgeConfig {

    /**
     * Runs after the base constructors, so these setters override any inherited defaults.
     */
    public BCD429WDEAFridgeConfig() {
        super();
        setM_FridgeID("0030000300010000");
        setM_FridgeName("bcd-429wde-a");
        setM_fridgeExterior(FridgeConfig.FridgeExterior.FourDoorsCross);
        setM_ADModelName("bcd-429wde-a");
        setM_FridgeBand("shangling");
        //设置远程url
        setM_remoteUrl("control-two.appliance.example");

        //温度范围[min-max]
        setM_RefrigerationMin(2);
        // Refrigeration may be set from 2 to 8 degrees, and the default of 5 below lies inside
        // that range.
        setM_RefrigerationMax(8);
        setM_VarMin(-18);
        setM_VarMax(-3);
        setM_FreezeMin(-24);
        setM_FreezeMax(-16);

        //默认设置
        setM_defaultDB("ChillTemp", "5");
        // The variable default of -8 fits -18..-3, and the freeze default of -18 fits -24..-16.
        setM_defaultDB("VarTemp", "-8");
        setM_defaultDB("FreezeTemp", "-18");
        setM_defaultDB("FastFreeze", "0");
        setM_defaultDB("FastChill", "0");
        setM_defaultDB("Fresh", "0");
        setM_defaultDB("Holiday", "0");
        setM_defaultDB("Inteligence", "1");
        setM_defaultDB("ChillRoomClose", "0");
        setM_defaultDB("VarRoomClose", "0");
        setM_defaultDB("ChildLock", "0");

        //设置温区
        setM_RefrigerationRoom(true);
        setM_VarRoom(true);
        setM_FreezeRoom(true);

        //温区开关是否可调
        setM_RefrigerationRoomSwitch(true);
        // Of the three zones, only refrigeration may be turned off.
        setM_VarRoomSwitch(false);
        setM_FreezeRoomSwitch(false);

        //新鲜模式冲突标志
        setM_freshModeConflict(false);
        setM_PadOpenDoorAlarm(true);

        //协议
        setM_clsSendProtocol(KQD428LGASendProtocol.class);
        // The class references select the KQD428LGA protocol implementations for each direction
        // and upload kind.
        setM_clsRecvProtocol(KQD428LGARecvProtocol.class);
        setM_clsStateUploadProtocol(KQD428LGACloudUploadProtocol.class);
        setM_clsErrUploadProtocol(KQD428LGAErrorUploadProtocol.class);

        // These equal the base defaults, so leaving them out would not change the values.
        setM_uploadMsgLength(27);
        setM_errMsgLength(11);

    }
}
