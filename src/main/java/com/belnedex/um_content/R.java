package com.belnedex.um_content;

public final class R {
    public static final class string {
        public static final int app_name = 2131624001;
        public static final int sensitive_words = 2131624098;
    }
}
