package com.lornemex.base;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lornemex.base";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
