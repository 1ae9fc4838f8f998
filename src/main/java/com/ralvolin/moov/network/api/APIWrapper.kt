/*
 * Holds the context, HTTP client, API, API check and session provider as read-only properties, so
 * they are passed together.
 */
package com.ralvolin.moov.network.api

import android.content.Context

import com.ralvolin.moov.base.impl.ISessionProvider
import com.ralvolin.moov.network.API

import okhttp3.OkHttpClient

class APIWrapper constructor(
        val context: Context,
        val okHttpClient: OkHttpClient,
        val api: API,
        val apiCheck: APICheck,
        val sessionProvider: ISessionProvider
)
