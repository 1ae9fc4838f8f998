/*
 * Defines the GET request for all badges, giving the APIGet base class a result type, a key string
 * and a per-request cache policy. Parsing runs through a Gson builder whose registered
 * deserializer turns the response's dataObject array into Badge objects wrapped in a GetAllBadge.
 */
package com.ralvolin.moov.network.api.player

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient

class GetAllBadgeAPI constructor(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck
) : APIGet<GetAllBadge>(context, okHttpClient, api, apiCheck) {

    override val classOfT: Class<GetAllBadge> = GetAllBadge::class.java
    override val key: String = "moov/api/badge/getAllBadge"

    /**
     * Builds a policy that forbids using or storing cached copies, so every call goes to the
     * server.
     */
    override fun cacheControl(): CacheControl? {
        return CacheControl.Builder().noCache().noStore().maxAge(0, TimeUnit.SECONDS).build()
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            // Registering this deserializer makes Gson use InternalDeserializer for GetAllBadge
            // instead of field reflection, because the JSON holds the list under dataObject, not
            // badges.
            registerTypeAdapter(GetAllBadge::class.java, InternalDeserializer())
        }
    }

    class InternalDeserializer : JsonDeserializer<GetAllBadge> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): GetAllBadge {

            val jsonObj: JsonObject = json!!.asJsonObject

            val resultCode: String? = jsonObj.string("resultCode")
            val checksum: String? = jsonObj.string("checksum")

            // A response without dataObject fails here with an exception instead of giving an
            // empty badge list.
            if (!jsonObj.has("dataObject")) {
                throw IllegalArgumentException("data object not found")
            }

            val jsonJsonArray: JsonArray = jsonObj["dataObject"].asJsonArray
            val badges: List<Badge> = jsonJsonArray.map {
                val json: JsonObject = it.asJsonObject

                // Every entry must have a badgeId, since the !! throws otherwise; missing image
                // URLs or descriptions become empty strings.
                Badge(
                    json.string("badgeId")!!,
                    json.string("imageUrlChi") ?: "",
                    json.string("imageUrlEng") ?: "",
                    json.string("descChi") ?: "",
                    json.string("descEng") ?: ""
                )
            }

            return GetAllBadge(
                resultCode = resultCode,
                checksum = checksum,
                badges = badges
            )
        }
    }
}
