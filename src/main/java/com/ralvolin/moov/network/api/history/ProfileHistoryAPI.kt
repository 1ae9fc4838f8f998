/*
 * Fetches profile play history from the "metadata/history/getProfile" endpoint and parses it into
 * a ProfileHistoryList. Unlike the product history call, it sends a uid parameter taken from the
 * session manager. The Gson builder registers ProfileHistoryDeserializer, which reads resultCode
 * from the root and builds one ProfileHistory per element of dataObject.historyList. It then takes
 * systemTime from dataObject. Replies may be reused from cache for up to two minutes.
 */
package com.ralvolin.moov.network.api.history

import android.annotation.SuppressLint
import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient

class ProfileHistoryAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
    private val sessionManager: SessionManagerProvider,
) : APIGet<ProfileHistoryList>(context, okHttpClient, api, apiCheck) {

    override val key: String = "metadata/history/getProfile"

    override val classOfT = ProfileHistoryList::class.java

    override fun cacheControl() = CacheControl.Builder()
        .maxAge(2, TimeUnit.MINUTES)
        .build()

    override fun gsonBuilder() = GsonBuilder()
        .apply { registerTypeAdapter(classOfT, ProfileHistoryDeserializer()) }

    /**
     * A new map is built on every call, so uid reflects the session's user id at the time the
     * request parameters are gathered; it is the only parameter sent.
     */
    override suspend fun params(): SimpleArrayMap<String, String> = SimpleArrayMap<String, String>().apply {
        put("uid", sessionManager.userId())
    }

    class ProfileHistoryDeserializer : JsonDeserializer<ProfileHistoryList> {
        @SuppressLint("SimpleDateFormat")
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ProfileHistoryList {
            // resultCode keeps whatever string() returns, with no default, and is attached to the
            // Root part of the result at the end.
            val resultCode = json.asJsonObject.string("resultCode")

            var systemTime = ""
            val list = ArrayList<ProfileHistoryList.ProfileHistory>()

            json.asJsonObject.getAsJsonObject("dataObject").run {
                val array = getAsJsonArray("historyList")
                for (i in array.iterator()) {

                    i.asJsonObject.run {
                        // Missing profileType or profileId become empty strings. playDate uses the
                        // same pattern as product history, where Z expects an offset such as
                        // +0800.
                        list += ProfileHistoryList.ProfileHistory(
                            profileType = string("profileType") ?: "",
                            profileId = string("profileId") ?: "",
                            playDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(string("playDate") ?: "")!!,
                        )
                    }
                }
                // systemTime comes from dataObject after the loop and defaults to empty.
                systemTime = string("systemTime") ?: ""
            }
            return ProfileHistoryList(
                list = list,
                systemTime = systemTime
            ).also { it.resultCode = resultCode }
        }
    }

}
