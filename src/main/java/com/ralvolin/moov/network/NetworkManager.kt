/*
 * Tracks the device's connectivity as one shared object. A system network callback refreshes a
 * state flow holding the active network, and a second flow holds an offline flag that is set
 * either when no network is detected or by the user. Derived flows and direct queries read the
 * active network's capabilities to class it as Wi-Fi (which includes Ethernet), mobile or offline.
 * An available callback refreshes the state at once, while a lost callback schedules the refresh
 * on the main thread for later.
 */
package com.ralvolin.moov.network

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit

import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.constant.NetworkMode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class NetworkManager(context: Context) : ContextWrapper(context), INetworkManager {

    companion object {

        const val TAG = "NetworkManager"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: NetworkManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from each building one. Only the
         * first caller's context is kept, and later arguments are ignored.
         */
        fun getInstance(context: Context): NetworkManager = INSTANCE ?: synchronized(this) {
            INSTANCE ?: NetworkManager(context).also { INSTANCE = it }
        }
    }

    private val connectivityManager by lazy {
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * onAvailable refreshes the state immediately, but onLost defers the refresh through
     * delayOnLost.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            update()
        }

        override fun onLost(network: Network) {
            delayOnLost()
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    private val activeNetwork = MutableStateFlow<Network?>(null)

    val offlineMode: MutableStateFlow<Boolean> = MutableStateFlow(isOfflineMode())

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        // The request asks for a network with internet over Wi-Fi or cellular. Multiple transport
        // types are alternatives, so either one satisfies it.
        connectivityManager.requestNetwork(request, networkCallback)
        // Seeds the state so collectors get a value before any callback arrives.
        activeNetwork.value = connectivityManager.activeNetwork
    }

    /**
     * Recomputed whenever either input changes. A null network, the offline flag, or missing
     * capabilities makes a require call throw, and the catch turns that into Offline. For example,
     * a non-null network with offline false and an Ethernet transport gives Wifi.
     */
    val networkMode: Flow<NetworkMode> = combine(activeNetwork, offlineMode) { network, offline ->
        try {
            requireNotNull(network)
            require(!offline)
            val capabilities = requireNotNull(connectivityManager.getNetworkCapabilities(network))
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                -> {
                    NetworkMode.Wifi
                }

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                -> {
                    NetworkMode.Mobile
                }

                else -> {
                    NetworkMode.Offline
                }
            }
        } catch (exception: Exception) {
            NetworkMode.Offline
        }
    }

    override fun isConnectedToCellular(): Boolean {
        return connectivityManager.getNetworkCapabilities(activeNetwork.value)?.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        )
            ?: return false
    }

    override fun isConnectedToNetwork(): Boolean {
        val network = activeNetwork.value ?: return false
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: return false
    }

    /**
     * This is a cold flow: each collection reads the current network once and emits a single
     * value. Unlike isWifiFlow, it does not follow later changes.
     */
    override fun isConnectedToWifi(): Flow<Boolean> = flow {
        var isWifi = false
        try {
            isWifi = connectivityManager.getNetworkCapabilities(activeNetwork.value)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        emit(isWifi)
    }

    /**
     * Re-emits only when the active network changes and ignores offlineMode, so a manually offline
     * Wi-Fi connection still maps to true.
     */
    val isWifiFlow = activeNetwork.map { network ->
        try {
            network ?: return@map false
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.run {
                this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        this.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } catch (exception: Exception) {
            false
        }
    }

    override fun hasNetworkFlow(): Flow<Boolean> = networkMode.map { it != NetworkMode.Offline }

    override fun offlineMode(): Boolean = offlineMode.value

    override fun offlineModeFlow(): Flow<Boolean> = offlineMode

    /**
     * Offline when the active network lacks internet capability or the stored MANUAL_OFFLINE flag
     * is true. A missing preference counts as false.
     */
    private fun isOfflineMode(): Boolean {
        val isOffline = !isConnectedToNetwork()
        val isManualOffline = getSharedPreferences(
            "com.obmemex.moovnext.setting",
            MODE_PRIVATE
        ).getBoolean("MANUAL_OFFLINE", false)
        return isOffline || isManualOffline
    }

    /**
     * The network is assigned first because isOfflineMode reads activeNetwork.value and must see
     * the new network.
     */
    fun update() {
        activeNetwork.value = connectivityManager.activeNetwork
        offlineMode.value = isOfflineMode()
    }

    // Refresh the state 5 seconds after the most recent lost callback.
    private fun delayOnLost() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = Runnable {
            update()
        }
        // The delay is in milliseconds on the main looper, so the deferred update runs on the main
        // thread.
        runnable?.let { handler.postDelayed(it, 5000) }
    }

    fun forceOnline() {
        // Only the stored preference changes here. offlineMode keeps its old value until the next
        // update().
        getSharedPreferences("com.obmemex.moovnext.setting", MODE_PRIVATE).edit {
            putBoolean("MANUAL_OFFLINE", false)
        }
    }

    /**
     * Uses the same classification as networkMode but ignores the offline flag.
     */
    fun activeNetworkString(): String {
        val network: Network = activeNetwork.value ?: return "not_connected"
        val nc: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return "not_connected"
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET)
        ) return "wifi"
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "mobile"
        return "not_connected"
    }
}
