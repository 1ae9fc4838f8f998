/*
 * Declares the GET request for plan status. It supplies the endpoint key and the result class, a
 * Gson builder that hands that class to a custom deserializer, and a language parameter.
 */
package com.ralvolin.moov.network.api.plan

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.plan.model.GetPlanStatusContent
import com.ralvolin.moov.network.api.plan.parser.GetPlanStatusContentDeserializer

import okhttp3.OkHttpClient

class GetPlanStatusAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck
) : APIGet<GetPlanStatusContent>(context, okHttpClient, api, apiCheck) {
    override val key = "vms/profile-management/csl/status/get"
    override val classOfT = GetPlanStatusContent::class.java

    /**
     * Registering the adapter makes Gson build GetPlanStatusContent only through
     * GetPlanStatusContentDeserializer, so a new response field must be read there too.
     */
    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder()
            .registerTypeAdapter(GetPlanStatusContent::class.java, GetPlanStatusContentDeserializer())
    }

    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            // language true selects English, otherwise Traditional Chinese (Hong Kong) is
            // sent.
            put("lang", if (language) "en_US" else "zh_HK")
        }
    }
}
