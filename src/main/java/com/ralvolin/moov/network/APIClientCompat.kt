/*
 * Bundles three OkHttp clients, for API, audio and download traffic, with a fixed device type
 * string, and logs each new instance once.
 */
package com.ralvolin.moov.network

import android.util.Log

import okhttp3.OkHttpClient

class APIClientCompat(val apiOkHttpClient: OkHttpClient, val audioOkHttpClient: OkHttpClient, val downloadOkHttpClient: OkHttpClient) {

    val deviceType = "phones3"

    init {
        // The interpolated `this` uses the default toString, so each log line shows the class name
        // and hash of that instance.
        Log.i(TAG, "Init Moov-network[$this]")
    }

    companion object {
        const val TAG = "APIClient"
    }
}
