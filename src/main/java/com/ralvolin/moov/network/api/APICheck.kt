package com.ralvolin.moov.network.api

import android.accounts.NetworkErrorException
import android.content.Context
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import rx.Observable

/**
 * Answers supplied to requests; language is exposed through APIGet.language.
 */
interface APICheck {
    fun language(): Boolean
    fun isTablet(): Boolean

    /**
     * Emits the connection type, or fails with NoNetworkConnection when there is none.
     */
    fun networkConnected(context: Context): Observable<Int> {
        val networkType = Connectivity.getConnectivityStatus(context)
        return if (networkType != Connectivity.NOT_CONNECTED)
            Observable.just(networkType)
        else
            Observable.error(NetworkErrorException("Network.Error.NoNetworkConnection"))
    }

    /**
     * Offline mode is an error that stops the request chain; being online emits false.
     */
    fun offlineMode(context: Context): Observable<Boolean> {
        return if (NetworkManager.getInstance(context).offlineMode.value)
            Observable.error(NetworkErrorException("Network.Error.IsOfflineMode"))
        else
            Observable.just(false)
    }
}
