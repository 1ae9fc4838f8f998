/*
 * Runs a paged keyword search with a type chosen by the caller, and caches replies for up to a
 * day. call stores the type in a field and then sends the keyword, type, paging values, user id
 * and version strings. gsonBuilder() passes that field to SearchDeserializer, so parsing depends
 * on the type of the most recent call. Two calls running at once with different types share that
 * single field.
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
import com.ralvolin.moov.network.old.Search
import com.ralvolin.moov.network.old.SearchDeserializer

import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.versionName

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class SearchAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
    private val sessionManager: SessionManagerProvider
) : APIGet<Search>(context, okHttpClient, api, apiCheck) {
    override val key = "search/api/search/search"
    override val classOfT = Search::class.java
    /**
     * Holds the type of the latest call. It is empty before the first call and when null is
     * passed.
     */
    private var type = ""

    override fun cacheControl(): CacheControl? {
        return CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build()
    }

    suspend fun call(
        value: String?,
        type: String?,
        from: Int,
        count: Int
    ): GsonResponse<Search> {
        // The type is set before call(params), so any builder made during this request gets the
        // same type that is sent in the query.
        this.type = type.orEmpty()
        val params = SimpleArrayMap<String, String>()
        params["value"] = value.orEmpty()
        params["type"] = type.orEmpty()
        // Paging values are sent as decimal strings. For example, from 20 and count 10 become "20"
        // and "10".
        params["count"] = count.toString()
        params["from"] = from.toString()
        params["userid"] = sessionManager.userId()
        params["appver"] = "android-${applicationContext.versionName()}"
        params["apiver"] = "1"
        Log.e("SearchAPI", "keyword=$value, searchsession=${params["searchsession"]}")
        return call(params)
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder()
            .registerTypeAdapter(Search::class.java, SearchDeserializer(type))
    }
}
