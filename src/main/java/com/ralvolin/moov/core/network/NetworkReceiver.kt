/*
 * A Hilt-injected broadcast receiver that asks NetworkManager to refresh its network status on
 * every broadcast it receives.
 */
package com.ralvolin.moov.core.network

import android.content.Context
import android.content.Intent
import com.ralvolin.moov.network.NetworkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NetworkReceiver : Hilt_NetworkReceiver() {

    @Inject
    lateinit var networkManager: NetworkManager

    override fun onReceive(context: Context, intent: Intent?) {
        // The generated base class fills networkManager here, so this call must come before the
        // field is used.
        super.onReceive(context, intent)
        networkManager.changeNetworkStatus()
    }
}
