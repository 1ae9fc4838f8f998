/*
 * Fetches a web profile by id from the getProfile endpoint and turns the reply into a WebProfile.
 * call(profileId) puts the id into a parameter map and passes it to the inherited call. params()
 * supplies the request fields that do not depend on the id. gsonBuilder() registers
 * WebProfileDeserializer so the response body is read field by field into the model.
 */
package com.ralvolin.moov.network.api.profile

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.profile.model.WebProfile
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.old.BaseDeserializer

import java.lang.reflect.Type

import okhttp3.OkHttpClient

class WebProfileAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck) : APIGet<WebProfile>(context, okHttpClient, api, apiCheck) {
    override val key: String get() = "moov/api/profile/getProfile"
    override val classOfT: Class<WebProfile> get() = WebProfile::class.java

    suspend fun call(profileId: String?): GsonResponse<WebProfile> {
        // A null id fails here with an IllegalArgumentException carrying this message key, before
        // any map is built or any request is made.
        require(profileId != null) { "Network.Error.MissingParameter" }
        val params: SimpleArrayMap<String, String> = SimpleArrayMap<String, String>()
        params.put("profileId", profileId)
        return call(params)
    }

    /**
     * These fields go with every profile request whatever the id; isTablet() picks the deviceType
     * value, so a tablet and a phone send different values for the same profile.
     */
    override suspend fun params(): SimpleArrayMap<String, String> {
        val params = SimpleArrayMap<String, String>()
        params.put("refType", "WEB")
        params.put("deviceType", if (isTablet()) "tablet" else "phones3")
        params.put("checksum", "")
        return params
    }

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(WebProfile::class.java, WebProfileDeserializer())
        return builder
    }

    class WebProfileDeserializer : BaseDeserializer<WebProfile>() {
        /**
         * Starts from an empty WebProfile, lets getRoot read the top-level fields into it, then
         * reads the profile fields from dataObject.
         */
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WebProfile {
            val baseResp = WebProfile()
            val jsonObject = json.getAsJsonObject()
            getRoot(jsonObject, baseResp)

            // When dataObject is absent or is not a JSON object, every profile field stays null
            // and only what getRoot filled is returned.
            if (jsonObject.has("dataObject")) {
                val jsonElement = jsonObject.get("dataObject")
                if (jsonElement.isJsonObject()) {
                    val dataJsonObject = jsonElement.getAsJsonObject()
                    baseResp.refType = getString(dataJsonObject, "refType")
                    baseResp.refValue = getString(dataJsonObject, "refValue")
                    baseResp.url = getString(dataJsonObject, "url")
                    // Each title is a JSON array, so it is read as a String array with a plain
                    // Gson; WebProfile.getTitle later uses only the first entry.
                    baseResp.engTitle = Gson().fromJson(dataJsonObject.get("engTitle"), Array<String>::class.java)
                    baseResp.chiTitle = Gson().fromJson(dataJsonObject.get("chiTitle"), Array<String>::class.java)
                }
            }
            return baseResp
        }
    }
}
