package com.ralvolin.moov.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * The device's connection: none, mobile or wifi.
 */
object Connectivity {
    /**
     * getNetworkMode maps these to "WiFi", "Phone" or "Other", and only NOT_CONNECTED gives
     * "Other".
     */
    const val NOT_CONNECTED = 0
    const val MOBILE_NETWORK = 1
    const val WIFI_NETWORK = 2

    fun getNetworkMode(context: Context): String {
        return when (getConnectivityStatus(context)) {
            WIFI_NETWORK -> "WiFi"
            MOBILE_NETWORK -> "Phone"
            else -> "Other"
        }
    }

    /**
     * A null context counts as offline.
     */
    fun isOnline(context: Context?): Boolean {
        return context != null && getConnectivityStatus(context) != NOT_CONNECTED
    }

    /**
     * activeNetworkInfo is null when there is no default network.
     */
    @Suppress("DEPRECATION")
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    /**
     * Every connected type other than wifi counts as mobile.
     */
    @Suppress("DEPRECATION")
    fun getConnectivityStatus(context: Context): Int {
        val ni = getActiveNetworkInfo(context)
        // A network that exists but is not yet connected counts as none, so isOnline stays false.
        if (ni == null || !ni.isConnected) return NOT_CONNECTED
        return when (ni.type) {
            ConnectivityManager.TYPE_WIFI -> WIFI_NETWORK
            else -> MOBILE_NETWORK
        }
    }
}
