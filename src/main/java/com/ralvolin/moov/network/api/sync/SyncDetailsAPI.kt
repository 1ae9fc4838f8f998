/*
 * Fetches the details of a synced user playlist with a GET request and converts the JSON reply
 * into a UserPlaylist. gsonBuilder starts from a fresh GsonBuilder instead of the inherited one.
 * It registers the nested Deserializer for the top-level object, plus the content and person
 * deserializers that the nested one reaches through its context. cacheControl marks each request
 * no-cache, so a stored reply is not used without checking with the server.
 */
package com.ralvolin.moov.network.api.sync

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.deserializer.PersonDeserializer
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.old.UserPlaylist

import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Person

import java.lang.reflect.Type

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class SyncDetailsAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck) : APIGet<UserPlaylist>(context, okHttpClient, api, apiCheck) {
    override val classOfT get() = UserPlaylist::class.java
    override val key get() = "moov/api/sync/syncDetail"

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(UserPlaylist::class.java, SyncDetailsAPI.Deserializer())
        builder.registerTypeAdapter(Content::class.java, ContentDeserializer())
        builder.registerTypeAdapter(Person::class.java, PersonDeserializer())
        return builder
    }

    /**
     * Reads resultCode and checksum from the root object and every other field from the nested
     * dataObject. The full original JSON text is also kept on the result.
     */
    class Deserializer : JsonDeserializer<UserPlaylist> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserPlaylist {
            return json.asJsonObject.string("resultCode").let { resultCode ->
                json.asJsonObject.string("checksum").let { checksum ->
                    json.asJsonObject["dataObject"].asJsonObject.let { jsonObject ->
                        UserPlaylist().also {
                            it.resultCode = resultCode
                            it.checksum = checksum
                            it.json = json.toString()
                            it.lastSyncDate = jsonObject.string("lastSyncDate")
                            it.refId = jsonObject.string("refId")
                            it.name = jsonObject.string("name")
                            it.desc = jsonObject.string("desc")
                            it.blocked = jsonObject.string("blocked")
                            it.shared = jsonObject.string("shared")
                            it.playListImage = jsonObject.string("playListImage")
                            it.shareId = jsonObject.string("shareId")
                            // The products array is read as a list of Content through the context,
                            // which sends each element to the registered ContentDeserializer.
                            it.contents = jsonObject.list(context, "products", object : TypeToken<List<Content>>() {}.type)
                        }
                    }
                }
            }
        }
    }

    override fun cacheControl(): CacheControl?  = CacheControl.Builder().noCache().build()
}
