/*
 * Requests the list of in-app purchase plans through APIGet and turns the JSON reply into
 * InAppPurchasePlans. call(url) picks a language variant of the url from apiCheck and passes it to
 * the base call. headers() adds the session cookie, and gsonBuilder() registers the nested
 * Deserializer so the reply is parsed by hand rather than by field reflection. The Deserializer
 * requires top-level result and message, but parses each entry under data on its own, so one bad
 * entry is dropped without failing the rest.
 */
package com.ralvolin.moov.network.api.account

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.util.enUS
import com.ralvolin.moov.network.util.zhHK
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type
import okhttp3.OkHttpClient

class GetInAppPurchasePlansAPI(
    context: Context, okHttpClient: OkHttpClient, api: API, private val apiCheck: APICheck,
    private val sessionManager: SessionManagerProvider,
) : APIGet<InAppPurchasePlans>(context, okHttpClient, api, apiCheck) {

    override val classOfT: Class<InAppPurchasePlans> = InAppPurchasePlans::class.java
    override val key: String = "Unknown"

    override fun gsonBuilder(): GsonBuilder {
        val builder = super.gsonBuilder()
        // Gson uses this adapter whenever it builds InAppPurchasePlans, so the by-hand parsing
        // below replaces default mapping.
        builder.registerTypeAdapter(InAppPurchasePlans::class.java, Deserializer())
        return builder
    }

    override suspend fun headers(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            // A missing cookie becomes an empty value instead of a null in the map.
            put("cookie", sessionManager.cookie().orEmpty())
        }
    }

    suspend fun call(url: String): GsonResponse<InAppPurchasePlans>? {
        // When apiCheck.language() is true the url goes through enUS(), otherwise through zhHK().
        val realUrl =
            if (apiCheck.language()) url.enUS() else url.zhHK()
        return call(realUrl, null, null)
    }

    class Deserializer : JsonDeserializer<InAppPurchasePlans> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): InAppPurchasePlans {
            val map = requireNotNull(json).asJsonObject
            // Both top-level fields are mandatory; a missing one throws here, outside the per-item
            // try, so the whole parse fails.
            val result = map.string("result")!!
            val message = map.string("message")!!

            val list = arrayListOf<InAppPurchasePlan>()
            @Suppress("LocalVariableName") val _list = map.get("data")
            // If data is absent or not an array, the result still carries an empty list, not null.
            if (_list != null && _list.isJsonArray) {
                val amps = map.getAsJsonArray("data")
                amps.forEach {
                    // Any exception in one entry is printed and that plan skipped; e.g. three
                    // entries with the second lacking planDescEn yield a list of two.
                    try {
                        val amp = it.asJsonObject
                        val planCode = amp.string("planCode")!!
                        // Only currentPlanCode is optional; it falls back to an empty string.
                        val currentPlanCode = amp.string("currentPlanCode") ?: ""
                        val planDescEn = amp.string("planDescEn")!!
                        val planDescCHi = amp.string("planDescCh")!!
                        val planDesc = MultiLanguage(planDescEn, planDescCHi)
                        val amPlan = InAppPurchasePlan(
                            planCode = planCode,
                            currentPlanCode = currentPlanCode,
                            planDesc = planDesc
                        )
                        list.add(amPlan)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            return InAppPurchasePlans(
                result = result,
                message = message,
                list = list
            )
        }
    }
}
