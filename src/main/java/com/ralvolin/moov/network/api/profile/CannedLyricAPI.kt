/*
 * Fetches a CannedLyric for one category through the shared APIGet request path, then parses the
 * reply with Gson adapters registered for the lyric and for the Content and Person types.
 * call(catId) supplies the per-request category, params() supplies a fixed entry, and
 * cacheControl() accepts responses up to 60 minutes old.
 */
package com.ralvolin.moov.network.api.profile

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.network.old.CannedLyric
import com.ralvolin.moov.network.old.CannedLyricsDeserializer
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.old.PersonDeserializer

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class CannedLyricAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck
) : APIGet<CannedLyric>(context, okHttpClient, api, apiCheck) {
    override val key: String = "moov/api/cannedLyric/getCannedLyric"
    override val classOfT: Class<CannedLyric> = CannedLyric::class.java

    /**
     * Unlike the other endpoints in this package, this one does not check isSuccess() on the
     * reply; the deserialized model is returned as is.
     */
    suspend fun call(catId: String): CannedLyric {
        val params = SimpleArrayMap<String, String>().apply {
            put("catId", catId)
        }
        return call(params).model
    }

    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            put("checksum", "")
        }
    }

    override fun cacheControl(): CacheControl {
        return CacheControl.Builder().maxAge(60, TimeUnit.MINUTES).build()
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            // registerTypeAdapter binds each deserializer to exactly that class, so a new model
            // type needs its own line here to get custom parsing.
            registerTypeAdapter(CannedLyric::class.java, CannedLyricsDeserializer())
            registerTypeAdapter(Content::class.java, ContentDeserializer())
            registerTypeAdapter(Person::class.java, PersonDeserializer())
        }
    }
}
