/*
 * Requests predictive search suggestions for a keyword and allows cached responses up to a day
 * old. call(value) rejects a null or empty keyword, then sends the user id, app version, API
 * version, an empty search session and the keyword. params() supplies an empty type and a count of
 * five. PredictiveDeserializer parses the reply.
 */
package com.ralvolin.moov.network.api.search

import com.ralvolin.moov.network.util.set
import android.content.Context
import android.util.Log

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.old.Predictive
import com.ralvolin.moov.network.old.PredictiveDeserializer

import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.versionName

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class PredictiveSearchAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
    private val sessionManager: SessionManagerProvider
) : APIGet<Predictive>(context, okHttpClient, api, apiCheck) {
    override val key = "search/api/search/predictiveSearch"
    override val classOfT = Predictive::class.java

    override fun cacheControl(): CacheControl? {
        // A cached reply younger than one day can be reused, so repeating a keyword within that
        // window may not reach the server.
        return CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build()
    }

    suspend fun call(value: String?): GsonResponse<Predictive> {
        // The check runs before any parameter is built. After it, value is smart-cast to non-null
        // for params["value"].
        if (value.isNullOrEmpty()) {
            throw IllegalArgumentException("keyword must not be null or empty")
        }
        val params = SimpleArrayMap<String, String>()
        params["userid"] = sessionManager.userId()
        // For example, a version name of 3.2 is sent as "android-3.2".
        params["appver"] = "android-${applicationContext.versionName()}"
        params["apiver"] = "1"
        params["searchsession"] = ""
        params["value"] = value
        Log.e("PredictiveAPI", "keyword=$value, searchsession=${params["searchsession"]}")
        return call(params)
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder()
            .registerTypeAdapter(Predictive::class.java, PredictiveDeserializer())
    }

    /**
     * These values are fixed for every request. The per-keyword values come from call(value).
     */
    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            put("type", "")
            put("count", "5")
        }
    }
}
