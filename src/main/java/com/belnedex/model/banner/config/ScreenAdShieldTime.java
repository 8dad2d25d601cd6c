/*
 * Hides the startup full-screen ad for a number of days by storing an expiry time in config
 * storage under FullScreenADCloseTime. A later check reports whether that time has passed, and
 * resets it to zero once it has.
 */
package com.belnedex.model.banner.config;

import com.belnedex.common.config.UMConfigStorage;

import java.util.Date;

public class ScreenAdShieldTime {

    private static final long oneDayTime = 24 * 60 * 60 * 1000;

    public static void shieldScreenAd(int shieldDay){

        // Because oneDayTime is a long, the product is computed in long, so 3 days adds
        // 259,200,000 ms.
        long shieldTime =  new Date().getTime() + shieldDay * oneDayTime;
        UMConfigStorage.setConfigValue("FullScreenADCloseTime",shieldTime);
    }

    /**
     * 获得是否展示启动全屏广告
     * @return true：展示 false：屏蔽
     */
    public static boolean getIsShowScreenAd(){

        long shieldTime = UMConfigStorage.getConfigLongValue("FullScreenADCloseTime");
        long nowTime = new Date().getTime();
        // Reaching the expiry returns true, and the stored value is reset to 0 so later checks
        // also pass until a new shield is set.
        if(nowTime >= shieldTime){
            //清空屏蔽时间
            UMConfigStorage.setConfigValue("FullScreenADCloseTime",0L);
            return true;
        }
        return false;
    }

}
