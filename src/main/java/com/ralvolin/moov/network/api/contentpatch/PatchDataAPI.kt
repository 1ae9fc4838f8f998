/*
 * Configures APIGet for the patch-data endpoint. It supplies the key, the result class and the
 * fixed json/region parameters, plus a Gson builder that sends GetPatchData through
 * GetPatchDataDeserializer.
 */
package com.ralvolin.moov.network.api.contentpatch

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.GsonResponse
import okhttp3.OkHttpClient

class PatchDataAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck
) : APIGet<GetPatchData>(context, okHttpClient, api, apiCheck) {

    override val key: String
        get() = "moov/api/content/getPatchData"

    override val classOfT: Class<GetPatchData>
        get() = GetPatchData::class.java

    /**
     * A null fromDate is sent as an empty string, so the fromDate entry is always present in the
     * map passed to the inherited call.
     */
    public suspend fun call(fromDate: String?): GsonResponse<GetPatchData> {
        return call(SimpleArrayMap<String, String>().apply {
            put("fromDate", fromDate ?: "")
        })
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            registerTypeAdapter(GetPatchData::class.java, GetPatchDataDeserializer())
        }
    }

    /**
     * Fixed parameters returned on every call: json=true and region=HK.
     */
    override suspend fun params(): SimpleArrayMap<String, String>? {
        return SimpleArrayMap<String, String>().apply {
            put("json", "true")
            put("region", "HK")
        }
    }
}
