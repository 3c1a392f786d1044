package com.mimetra.sssfh5;

public final class R {

    public static final class mipmap {
        public static final int ic_launcher = 2131099648;
    }

    public static final class string {
        public static final int app_name = 2131230720;
    }
}
