package com.belnedex.user;

/**
 * 类描述：项目资源配置类
 */
public final class R {

    public static final class string {
        public static final int app_name = 0x7f0e0041;
    }

}
