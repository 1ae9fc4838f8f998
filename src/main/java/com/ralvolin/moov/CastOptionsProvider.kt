/*
 * Supplies the Cast framework with its options: a fixed receiver id, no resumed sessions and no
 * reconnection service, the receiver stopped when a session ends, and no media session or
 * notification from Cast.
 */
package com.ralvolin.moov

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions

class CastOptionsProvider : OptionsProvider {

    private fun createOptions() = CastOptions.Builder()
        .setReceiverApplicationId("CAST_RECEIVER_APP_ID")
        .setResumeSavedSession(false)
        .setEnableReconnectionService(false)
        .setStopReceiverApplicationWhenEndingSession(true)
        .setCastMediaOptions(
            CastMediaOptions
                .Builder()
                .setMediaSessionEnabled(false)
                .setNotificationOptions(null)
                .build()
        )
        .build()

    /**
     * Adds no extra session providers.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null

    /**
     * Builds a new options object on each call.
     */
    override fun getCastOptions(context: Context): CastOptions = createOptions()

}
