/*
 * Requests a shortened form of a URL through an APIGet subclass whose reply is parsed into
 * ShortenUrl. Callers use call(url), which rejects an empty string, puts the URL under originalurl
 * and passes that map to the base call. params supplies the fixed createby entry.
 */
package com.ralvolin.moov.network.api.share

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.GsonResponse

import okhttp3.OkHttpClient

class ShortenUrlAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck)
    : APIGet<ShortenUrl>(context, okHttpClient, api, apiCheck) {

    override val key: String = "s.norrezo.hk/createshortenurl"
    override val classOfT: Class<ShortenUrl> = ShortenUrl::class.java

    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            put("createby", "portal")
        }
    }

    suspend fun call(url: String): GsonResponse<ShortenUrl> {
        // Only the empty string is rejected; a blank string such as " " still goes through.
        if (url.isEmpty()) {
            throw IllegalArgumentException("url is empty")
        }
        val params = SimpleArrayMap<String, String>().apply {
            put("originalurl", url)
        }
        return super.call(params, null, null)
    }
}
