/*
 * Holds two model name and ID pairs; the IDs equal SUNING_KOD231XGA_ID and SUNING_KQD428LGA_ID in
 * SuningConstant.
 */
package com.belnedex.fridge.suning.constant;

public class WanbaoConstant {

    public static final String WANBAO_BCD389 = "wbbcd389";   //Fridge names
    public static final String WANBAO_BCD389_ID = "0009000300020000";	//冰箱ID

    public static final String WANBAO_BCD608W = "wbbcd608w";   //Fridge names
    public static final String WANBAO_BCD608W_ID = "0009000300040000";	//冰箱ID
}
