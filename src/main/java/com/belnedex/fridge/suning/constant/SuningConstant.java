/*
 * Holds model name and ID string pairs, the package and file names of bundled apps, and a list of
 * prefixes that isFridgeApp checks package names against. The static initializer fills the prefix
 * list once, when the class loads, so the first call to isFridgeApp already sees all five
 * prefixes. The config classes in this package write the same ID and name strings as literals
 * instead of using these constants.
 */
package com.belnedex.fridge.suning.constant;

import java.util.ArrayList;
import java.util.List;

public class SuningConstant {

    public static final String SUNING_BCD302WGEA_ID = "0009000300060000";
    public static final String SUNING_BCD302WGEA = "bcd-302wge-a";
    public static final String SUNING_BCD303WGEA = "bcd-303wge-a";
    public static final String SUNING_BCD303WGEA_ID = "0009000300070000";
    public static final String SUNING_BCD429WDEA ="bcd-429wde-a";		//苏宁429冰箱型号
    public static final String SUNING_BCD429WDEA_ID = "0030000300010000";	//冰箱ID
    public static final String SUNING_KOD231XGA = "kod231xga";   //Fridge names
    public static final String SUNING_KOD231XGA_ID = "0009000300020000";	//冰箱ID

    public static final String SUNING_BCD428WDEA ="bcd-428wde-a";		//苏宁428冰箱型号
    public static final String SUNING_BCD428WDEA_ID = "0029000300010000";	//冰箱ID




    public static final String SUNING_KQD428LGA = "kqd428lga";   //Fridge names
    public static final String SUNING_KQD428LGA_ID = "0009000300040000";	//冰箱ID

    public static final String SUNING_ZQE4282LBAF = "zqe4282lba-f";   //Fridge names
    public static final String SUNING_ZQE4282LBAF_ID = "0009000300050000";	//冰箱ID

    /**
     * ZDR446WQGVIFridgeConfig uses this exact name string and ID.
     */
    public static final String ZDR_446WQGVI = "zdr-446wqgvl";
    public static final String ZDR_446WQGVI_ID = "0009000300080000";

    public static final String ZDR_446WQGVI_BaiBing = "zdr-446wqgvi-baibing";
    public static final String ZDR_446WQGVI_BaiBing_ID = "0009000300090000";



    public static final String APP_PACKAGE_NAME_LAUNCHER = "com.belnedex.fridge.suning.tft";
    public static final String APP_PACKAGE_NAME_FOOD = "com.belnedex.fridge.suning.food";
    public static final String APP_PACKAGE_FILE_NAME_FOOD = "suning-food-v3.0.11781.apk";
    public static final String APP_PACKAGE_NAME_RECIPE = "com.belnedex.fridge.suning.recipe";
    public static final String APP_PACKAGE_FILE_NAME_RECIPE = "suning-recipe-v1.2.5753.apk";
    public static final String APP_PACKAGE_NAME_MEDIA = "com.belnedex.fridge.suning.media";
    public static final String APP_PACKAGE_FILE_NAME_MEDIA = "suning-media-v1.2.6815.apk";
    public static final String APP_PACKAGE_NAME_SHOP = "com.belnedex.fridge.suning.shop";
    public static final String APP_PACKAGE_FILE_NAME_SHOP = "suning-shop-v1.3.11596.apk";
    public static final String APP_PACKAGE_NAME_PLAYER = "com.belnedex.ijkplayer";
    public static final String APP_PACKAGE_FILE_NAME_PLAYER = "umplayer-v1.0.06833.apk";
    public static final String APP_PACKAGE_NAME_ALIPAY = "com.belnedex.um_alipay";
    /**
     * Every entry starts with com.belnedex., so isFridgeApp returns true for each one. The
     * launcher package is not in this array, and the last entry has no matching file-name
     * constant.
     */
    public static String[] LocalAppPackage = new String[] {
            APP_PACKAGE_NAME_FOOD,
            APP_PACKAGE_NAME_RECIPE,
            APP_PACKAGE_NAME_MEDIA,
            APP_PACKAGE_NAME_SHOP,
            APP_PACKAGE_NAME_PLAYER,
            APP_PACKAGE_NAME_ALIPAY,
    };

    // package name prefixes treated as fridge apps
    private static List<String> m_list = new ArrayList<String>();
    static {
         // Matching uses startsWith, so this prefix with its trailing dot covers any package under
         // that namespace. The four prefixes below also match longer names, such as
         // com.android.phone.extra.
         m_list.add("com.belnedex.");
         m_list.add("com.android.systemui");
         m_list.add("com.lxb.window");
         m_list.add("com.android.phone");
         m_list.add("com.android.contacts");
    }

    /**
     * Returns true at the first prefix in m_list that pkg starts with, checking in insertion
     * order. An empty string matches none and gives false, and a null pkg throws
     * NullPointerException from startsWith. Example: com.belnedex.fridge.suning.food matches the
     * first prefix, and the loop stops after one check.
     */
    public static boolean isFridgeApp(String pkg){

        boolean bFridgeApp = false;
        for( int i =0; i < m_list.size(); i++){
            if (pkg.startsWith(m_list.get(i)))
            {
                bFridgeApp = true;
                break;
            }
        }

        return bFridgeApp;
    }

}
