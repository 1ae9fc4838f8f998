/*
 * Fetches a profile by type and id, and bypasses cached copies. call(profileType, profileId)
 * builds the request parameters, delegates to the inherited call(params) and turns any result code
 * other than "0" into an exception. params() supplies the device type and checksum. gsonBuilder()
 * registers deserializers for the profile and for its nested module, content and person types.
 */
package com.ralvolin.moov.network.api.profile

import com.ralvolin.moov.network.util.set
import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.deserializer.PersonDeserializer
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.ProfileDeserializer

import hk.norrezo.core.model.Person

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class ProfileAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck
) : APIGet<Profile>(context, okHttpClient, api, apiCheck) {
    override val key = "moov/api/profile/getProfile"
    override val classOfT = Profile::class.java

    /**
     * noCache makes any cached response be revalidated with the server before it is used, so
     * profile data is never shown stale.
     */
    override fun cacheControl(): CacheControl? {
        return CacheControl.Builder().noCache().build()
    }

    suspend fun call(profileType: String, profileId: String): GsonResponse<Profile> {
        val params = SimpleArrayMap<String, String>()
        params["refType"] = profileType
        params["profileId"] = profileId
        // Only the "PAB" profile type asks for the extra "leu2" entry, and every other type gets
        // "wil1,leu1".
        params["others"] = if (profileType == "PAB") "wil1,leu1,leu2" else "wil1,leu1"
        params["features"] = "24bit"
        return call(params).also {
            // The return on "0" exits call directly. "95" or "98" raises the playlist-blocked
            // message, and any other code, including null, raises the generic failure message.
            // Callers can tell the two apart by the exception message.
            when (it.model.resultCode) {
                "0" -> return it
                "95", "98" -> throw IllegalStateException("Api.Error.PlaylistBlocked")
                else -> throw IllegalStateException("Api.Error.FailResultCode")
            }
        }
    }

    override fun gsonBuilder(): GsonBuilder {
        // The current language value is passed into ProfileDeserializer each time a builder is
        // made.
        return GsonBuilder()
            .registerTypeAdapter(classOfT, ProfileDeserializer(language))
            .registerTypeAdapter(Module::class.java, Module.Deserializer())
            .registerTypeAdapter(Content::class.java, ContentDeserializer())
            .registerTypeAdapter(Person::class.java, PersonDeserializer())
    }

    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            put("deviceType", if (isTablet()) "tablet" else "phones3")
            put("checksum", "")
        }
    }
}
