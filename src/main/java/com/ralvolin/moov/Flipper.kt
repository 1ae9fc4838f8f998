package com.ralvolin.moov

import android.app.Application
import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import okhttp3.OkHttpClient

@StabilityInferred(parameters = 1)
object Flipper {
    /**
     * Accepts the builder but adds nothing, so the client keeps only the interceptors already set.
     */
    fun addNetworkInterceptor(context: Context, builder: OkHttpClient.Builder) {
        // No-op in this build
    }

    /**
     * Does nothing with the application, so calling it is free and safe to repeat.
     */
    fun setup(application: Application) {
        // No-op in this build
    }
}
