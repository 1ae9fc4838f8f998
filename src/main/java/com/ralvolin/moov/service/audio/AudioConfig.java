/*
 * Stores the user's audio quality choices (one for Wi-Fi, one for mobile data, one for downloads),
 * an AAC compatibility flag and a widget flag key in a SharedPreferences instance taken from the
 * app component. getQuality picks the Wi-Fi or mobile-data setting from the current connectivity
 * status, and getQualityInt maps a quality label back to one of the three int levels. Each getter
 * falls back to a fixed default when its key has never been written, so callers always get a
 * usable value.
 */
package com.ralvolin.moov.service.audio;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralvolin.moov.App;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.network.Connectivity;

@SuppressWarnings("unused")
public class AudioConfig {

    /**
     * Quality levels are stored as plain ints; QUALITY_128kbps (0) is also the default returned
     * whenever a quality key is absent.
     */
    public static final int QUALITY_128kbps = 0;
    public static final int QUALITY_320kbps = 1;
    public static final int QUALITY_16bits = 2;

    /**
     * Preference keys; the three QUALITY_* keys each hold one of the int levels above.
     */
    public static final String QUALITY_WIFI = "QUALITY_WIFI";
    public static final String QUALITY_MOBILE_DATA = "QUALITY_MOBILE_DATA";
    public static final String QUALITY_DOWNLOAD = "QUALITY_DOWNLOAD";
    private static final String SUPPORT_AAC_BACKWARD_COMPATIBLE = "SUPPORT_AAC_BACKWARD_COMPATIBLE";
    public static final String IS_AUDIO_WIDGET_ENABLE = "IS_AUDIO_WIDGET_ENABLE";

    /**
     * Fetched on every call rather than cached, so every method reads and writes the same
     * preferences the component provides.
     */
    private static SharedPreferences getSharedPreferences() {
        return App.AppComponent().getAudioConfig();
    }

    public static int getQuality() {
        // connectivity status 1 means mobile data
        if (Connectivity.INSTANCE.getConnectivityStatus(App.Companion.instance()) == 1) {
            return getQualityMobileData();
        } else {
            // Any status other than 1, including no connection at all, falls through to the Wi-Fi
            // setting.
            return getQualityWifi();
        }
    }

    public static String getQualityStr(int quality) {
        return AudioQuality.convertString(quality);
    }

    public static int getQualityInt(String quality) {
        // Matching is by substring and "LL" is tested before "HD", so a label containing both
        // yields QUALITY_16bits; null, empty or unmatched labels give 128kbps.
        if (TextUtils.isEmpty(quality)) {
            return QUALITY_128kbps;
        } else if (quality.contains("LL")) {
            return QUALITY_16bits;
        } else if (quality.contains("HD")) {
            return QUALITY_320kbps;
        } else {
            return QUALITY_128kbps;
        }
    }

    public static void setQualityWifi(int qualityWifi) {
        // apply() commits to disk asynchronously but updates the in-memory map at once, so a
        // following getQualityWifi already sees the new value.
        getSharedPreferences().edit().putInt(QUALITY_WIFI, qualityWifi).apply();
    }

    public static int getQualityWifi() {
        return getSharedPreferences().getInt(QUALITY_WIFI, QUALITY_128kbps);
    }

    public static void setQualityMobileData(int qualityMobileData) {
        getSharedPreferences().edit().putInt(QUALITY_MOBILE_DATA, qualityMobileData).apply();
    }

    public static int getQualityMobileData() {
        return getSharedPreferences().getInt(QUALITY_MOBILE_DATA, QUALITY_128kbps);
    }

    public static void setQualityDownload(int qualityDownload) {
        getSharedPreferences().edit().putInt(QUALITY_DOWNLOAD, qualityDownload).apply();
    }

    public static int getQualityDownload() {
        return getSharedPreferences().getInt(QUALITY_DOWNLOAD, QUALITY_128kbps);
    }

    public static boolean isHIFISelected() {
        // True when any one of the three stored settings is 16bits, e.g. Wi-Fi 16bits with
        // download and mobile at 128kbps still returns true.
        return getQualityDownload() == QUALITY_16bits
                || getQualityWifi() == QUALITY_16bits
                || getQualityMobileData() == QUALITY_16bits;
    }

    public static void setSupportAACBackwardCompatible(boolean bSupportAACBackwardCompatible) {
        getSharedPreferences().edit().putBoolean(SUPPORT_AAC_BACKWARD_COMPATIBLE, bSupportAACBackwardCompatible).apply();
    }

    public static boolean isSupportAACBackwardCompatible() {
        // Defaults to true when the flag has never been set.
        return getSharedPreferences().getBoolean(SUPPORT_AAC_BACKWARD_COMPATIBLE, true);
    }

}
