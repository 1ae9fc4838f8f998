package com.ralvolin.moov;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralvolin.moov";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prodGoogle";
    public static final int VERSION_CODE = 1077;
    public static final String VERSION_NAME = "4.3.0";
    public static final boolean SUPPORT_GOOGLE_IAB = true;
    public static final String CAST_APPLICATION_ID = "YOUR_CAST_APPLICATION_ID";
    public static final String FLAVOR_version = "prod";
    public static final String FLAVOR_store = "google";
    public static final String VERSION_DISPLAY_NAME = "4.3.0 (Google Play)";
}
