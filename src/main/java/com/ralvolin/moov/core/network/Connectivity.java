/*
 * Classifies the active network into one of three int codes using ConnectivityManager and turns
 * those codes into display strings. getConnectivityStatus is the single source of the code;
 * getNetworkMode and isOnline build on it, while getString labels a code the caller already holds.
 */
package com.ralvolin.moov.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Connectivity {
    public static final int NOT_CONNECTED = 0;
    public static final int MOBILE_NETWORK = 1;
    public static final int WIFI_NETWORK = 2;

    public static String getString(@NetworkStatus int connType) {
        String connStr;
        switch (connType) {
            case NOT_CONNECTED:
                connStr = "Not connected";
                break;
            case MOBILE_NETWORK:
                connStr = "Mobile network";
                break;
            case WIFI_NETWORK:
                connStr = "Wifi network";
                break;
            // Reached only for ints outside the NetworkStatus set.
            default:
                connStr = "Unknown";
                break;
        }

        return connStr;
    }
    /**
     * The literals 2 and 1 equal WIFI_NETWORK and MOBILE_NETWORK, so a Wi-Fi connection gives
     * WiFi, any other connected type gives Phone, and no connection gives Other.
     */
    public static String getNetworkMode(@NonNull Context context) {
        int nm = getConnectivityStatus(context);
        String strNetworkMode;
        switch (nm) {
            case 2:
                strNetworkMode = "WiFi";
                break;
            case 1:
                strNetworkMode = "Phone";
                break;
            default:
                strNetworkMode = "Other";
        }

        return strNetworkMode;
    }

    public static boolean isOnline(@Nullable Context context) {
        // A null context counts as offline instead of reaching getSystemService.
        return context != null && getConnectivityStatus(context) != NOT_CONNECTED;
    }

    private static NetworkInfo getActiveNetworkInfo(@NonNull Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    @NetworkStatus
    public static int getConnectivityStatus(@NonNull Context context) {
        int connStatus = NOT_CONNECTED;
        NetworkInfo ni = getActiveNetworkInfo(context);
        // A null active network, or one that exists but is not connected, leaves the result at
        // NOT_CONNECTED.
        if (ni != null && ni.isConnected()) {
            switch (ni.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    connStatus = WIFI_NETWORK;
                    break;
                // Every type other than Wi-Fi, for example Ethernet or Bluetooth, is reported as
                // MOBILE_NETWORK.
                default:
                    connStatus = MOBILE_NETWORK;
            }
        }

        return connStatus;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NOT_CONNECTED, WIFI_NETWORK, MOBILE_NETWORK})
    public @interface NetworkStatus {
    }
}
