/*
 * Supplies the Cast framework's options: getCastOptions builds CastOptions carrying only the
 * receiver application id from APPLICATION_ID, and getAdditionalSessionProviders returns null, so
 * no session providers beyond the default Cast one are added.
 */
package com.ralvolin.moov.audio.cast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    companion object {
        const val APPLICATION_ID = "YOUR_CAST_APP_ID"
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }

    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder()
                .setReceiverApplicationId(APPLICATION_ID)
                .build()
    }

}
