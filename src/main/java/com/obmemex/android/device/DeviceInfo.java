/*
 * Resolves and caches identifiers and descriptive details of the running Android device. init must
 * run first with a Context: it stores the context that the MAC, IMEI, screen and app-version
 * lookups later read, picks a persistent device id, and derives a per-app push id from it. The
 * MAC, IMEI and device id are each looked up first in a PreferenceHelper store named after the
 * class, so a value found once is reused across launches. Locale, OS version and model strings
 * come from system properties, Locale and Build.
 */
package com.obmemex.android.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.obmemex.android.storage.PreferenceHelper;
import com.obmemex.java.secure.CommonEncryption;

import java.util.Locale;
import java.util.Random;

public class DeviceInfo extends Build {

    /**
     * Built once at class load from Build fields, e.g. manufacturer M and model X1 give "M_X1";
     * init also mixes it into the random fallback id.
     */
    private final static String deviceType = Build.MANUFACTURER + "_" + Build.MODEL;
    private String deviceId = null;

    private String deviceIdForPNS = null;
    private String deviceMAC = null;
    private String deviceIMEI = null;
    /**
     * Static, so the info string built by the first instance is shared by every later instance and
     * never rebuilt.
     */
    private static String deviceModelAsString = null;

    private Context context = null;

    /**
     * Set only at the end of init, after deviceId and deviceIdForPNS have been filled.
     */
    private boolean isInited = false;

    /**
     * Leaves context null, so init or autoDetectInit must run before any method that reads
     * context.
     */
    public DeviceInfo() {
        isInited = false;
    }

    public DeviceInfo(Context context) {
        autoDetectInit(context);
    }

    public boolean isInited() {
        return isInited;
    }

    public String getDeviceIdForPNS() {
        return deviceIdForPNS;
    }

    public String getDeviceMAC() {
        // Three-level lookup: the field cache, then the stored preference, then WifiManager, whose
        // result is written back to the preference. An exception from the Wi-Fi lookup is
        // swallowed and leaves null, so the next call tries again.
        if (deviceMAC == null) {
            PreferenceHelper preference = new PreferenceHelper(context, getClass().getSimpleName());
            deviceMAC = preference.getString("deviceMAC", null);
            if (deviceMAC == null) {
                try {
                    WifiManager wifiMan = (WifiManager) context
                            .getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInf = wifiMan.getConnectionInfo();
                    deviceMAC = wifiInf.getMacAddress();
                    preference.putValue("deviceMAC", deviceMAC);
                } catch (Exception ex) {
                }
            }
        }
        return deviceMAC;
    }

    public String getDeviceIMEI() {
        // Same caching order as getDeviceMAC but read from TelephonyManager; init calls this as
        // its first source for deviceId.
        if (deviceIMEI == null) {
            PreferenceHelper preference = new PreferenceHelper(context, getClass().getSimpleName());
            deviceIMEI = preference.getString("deviceIMEI", null);
            if (deviceIMEI == null) {
                try {
                    TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(
                            Context.TELEPHONY_SERVICE);
                    deviceIMEI = mTelephonyMgr.getDeviceId();
                    preference.putValue("deviceIMEI", deviceIMEI);
                } catch (Exception ex) {
                }
            }
        }
        return deviceIMEI;
    }

    public String getOSVersion() {
        // The API level as a string.
        return VERSION.SDK;
    }

    /**
     * Builds language_country, preferring system properties over Locale.getDefault() and treating
     * the literal text "null" like a missing value. E.g. user.language "en" and user.country "US"
     * give "en_US"; user.region is tried when user.country is absent.
     */
    public String getOSLocale() {
        String strOSLocale = "";
        if (System.getProperty("user.language") != null
                && !System.getProperty("user.language").equalsIgnoreCase("null")) {
            strOSLocale += System.getProperty("user.language");
        } else if (Locale.getDefault().getLanguage() != null
                && !Locale.getDefault().getLanguage().equalsIgnoreCase("null")) {
            strOSLocale += Locale.getDefault().getLanguage();
        }

        // The country is appended only after a language was found, so the result never starts with
        // "_".
        if (strOSLocale != null && strOSLocale.length() > 0) {
            if (System.getProperty("user.country") != null
                    && !System.getProperty("user.country").equalsIgnoreCase("null")) {
                strOSLocale += "_" + System.getProperty("user.country");
            } else if (System.getProperty("user.region") != null
                    && !System.getProperty("user.region").equalsIgnoreCase("null")) {
                strOSLocale += "_" + System.getProperty("user.region");
            } else if (Locale.getDefault().getCountry() != null
                    && !Locale.getDefault().getCountry().equalsIgnoreCase("null")) {
                strOSLocale += "_" + Locale.getDefault().getCountry();
            }
        }
        // With no language found at all, the whole default Locale string is used instead.
        if (strOSLocale == null || strOSLocale.length() == 0) {
            strOSLocale = Locale.getDefault().toString();
        }

        return strOSLocale;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Reads the default display's metrics through the stored context and returns {width, height}
     * in pixels.
     */
    public int[] getScreenSizePixels() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        int sizes[] = new int[] { displaymetrics.widthPixels, displaymetrics.heightPixels };
        return sizes;
    }

    /**
     * get device and application info str
     */
    public String getDeviceInfoString() {
        // Built only on the first call; if the package lookup fails the string is cached without
        // app_version. E.g. "device_band=M;device_model=X1;os_version=23;app_version=1.2".
        if (null == deviceModelAsString) {
            StringBuilder deviceInfoStr = new StringBuilder();
            deviceInfoStr.append("device_band=" + Build.MANUFACTURER);
            deviceInfoStr.append(";device_model=" + Build.MODEL);
            deviceInfoStr.append(";os_version=" + Build.VERSION.SDK);
            try {
                deviceInfoStr.append(";app_version="
                        + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            deviceModelAsString = deviceInfoStr.toString();
        }

        return deviceModelAsString;
    }

    /**
     * auto init
     */
    public void autoDetectInit(Context context) {
        try {
            // Runs init only while no id is held, so repeated calls keep the first context;
            // exceptions from init are printed, not thrown.
            if (deviceId == null) {
                init(context);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * init
     */
    public void init(Context context) {
        // Stored first because getDeviceIMEI below reads this.context.
        this.context = context;
        PreferenceHelper preference = new PreferenceHelper(context, getClass().getSimpleName());

        // A previously persisted id wins, which keeps the id stable across launches once chosen.
        deviceId = preference.getString("deviceId", null);
        System.out.println("Get deviceId by SharedPreferences=" + deviceId);

        if (deviceId == null) {
            boolean valid = false;
            try {
                deviceId = getDeviceIMEI();
                System.out.println("Get deviceId by IMEI=" + deviceId);
                // Only an IMEI that parses to a positive long counts: "0" is rejected, and a
                // non-numeric value throws NumberFormatException, caught below, so valid stays
                // false.
                if (deviceId == null || Long.parseLong(deviceId) <= 0) {
                    valid = false;
                } else {
                    valid = true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Fallbacks: ANDROID_ID, or if that is null an MD5 of the device type plus a random
            // 64-bit value in hex, which differs on every run and so depends on the persisting
            // below.
            if (valid == false) {
                String android_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                if (android_id != null) {
                    deviceId = android_id;
                    System.out.println("Get deviceId by AndroidId=" + deviceId);
                } else {
                    deviceId = CommonEncryption
                            .hashMD5(getDeviceType() + Long.toHexString(new Random().nextLong()));
                    System.out.println("Get deviceId by RandomId=" + deviceId);
                }
            }
            // Whichever source won is persisted, so later inits take the stored branch above.
            preference.putValue("deviceId", deviceId);
        }

        // Recomputed on every init from the id and package name, e.g. id "abc" in package p.q
        // hashes "abc_android_p.q", giving each app on one device its own value.
        deviceIdForPNS = CommonEncryption.hashMD5(deviceId + "_android_" + context.getPackageName());

        isInited = true;
    }
}
