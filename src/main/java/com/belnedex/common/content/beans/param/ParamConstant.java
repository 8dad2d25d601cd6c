/*
 * Holds fixed name strings and one numeric area id as public static constants; the class is marked
 * deprecated.
 */
package com.belnedex.common.content.beans.param;

@Deprecated
public class ParamConstant {
    public static final String BRAND_NAME = "suning";
    public static final String FRIDGE_NAME = "suning";
    public static final String SHOP_NAME = "suning";
    public static final String MODEL_NAME = "kod231";
    public static final int AREA_ID = 1;
}
