/*
 * Sends a request carrying the session cookie to a caller-supplied URL and returns the raw OkHttp
 * Response, leaving body handling to the caller.
 */
package com.ralvolin.moov.network.api.sync

import android.content.Context

import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost

import hk.norrezo.core.common.base.ISessionProvider

import java.util.HashMap

import okhttp3.OkHttpClient
import okhttp3.Response

class DownloadFileAPI(context: Context, okHttpClient: OkHttpClient, api: API, private val sessionManager: ISessionProvider) : APIPost<Response>(context, okHttpClient, api) {
    override val classOfT = Response::class.java
    override val key = ""
    override suspend fun headers(): HashMap<String, String>? {
        val map = HashMap<String, String>()
        // A missing cookie becomes an empty value, so the header is still sent.
        map["cookie"] = sessionManager.cookie().orEmpty()
        return map
    }

    /**
     * Delegates to simpleCall with the given URL, and the result may be null.
     */
    suspend fun call(url: String): Response? {
        return simpleCall(url)
    }
}
