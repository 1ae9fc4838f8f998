/*
 * Fetches the cheer song list as RunCheerSongs. It supplies APIGet with a key, a result class, a
 * no-cache directive and a Gson builder. The top-level Deserializer pulls the dataObject array
 * through the Gson context. The ContentDeserializer and PersonDeserializer registered on that
 * builder can then decode the nested Content and Person values.
 */
package com.ralvolin.moov.network.api.running

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.running.model.RunCheerSongs
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.deserializer.PersonDeserializer
import com.ralvolin.moov.network.model.Content
import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Person
import java.lang.reflect.Type
import okhttp3.CacheControl
import okhttp3.OkHttpClient

class GetRunCheerSongsAPI(
    context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck
) : APIGet<RunCheerSongs>(context, okHttpClient, api, apiCheck) {

    override val key: String = "moov/api/running/getCheerSongs"

    /**
     * In OkHttp, noCache means a stored response must be revalidated with the server before it is
     * used.
     */
    override fun cacheControl(): CacheControl? {
        return CacheControl.Builder().noCache().build()
    }

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(RunCheerSongs::class.java, Deserializer())
        builder.registerTypeAdapter(Content::class.java, ContentDeserializer())
        builder.registerTypeAdapter(Person::class.java, PersonDeserializer())
        return builder
    }

    override val classOfT: Class<RunCheerSongs> = RunCheerSongs::class.java

    class Deserializer : JsonDeserializer<RunCheerSongs> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RunCheerSongs {
            val elem = json!!.asJsonObject
            // The TypeToken subclass keeps the List<Content> element type at runtime.
            val listType = object : TypeToken<List<Content>>() {}.type
            val result =
                RunCheerSongs(elem.list<Content>(context!!, "dataObject", listType))
            result.resultCode = elem.string("resultCode")
            return result
        }
    }
}
