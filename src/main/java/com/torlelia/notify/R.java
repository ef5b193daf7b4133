package com.torlelia.notify;

public final class R {
    public static final class string {
        public static final int app_name = 2130837504;
    }
    public static final class attr {
    }
}
