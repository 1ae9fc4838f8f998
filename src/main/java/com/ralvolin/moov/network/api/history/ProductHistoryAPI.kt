/*
 * Fetches the product play history from the "metadata/history/getProduct" endpoint through APIGet
 * and turns the JSON reply into a ProductHistoryList. The class supplies the key, the result
 * class, a cache policy and a Gson builder that carries a custom deserializer for that class. The
 * deserializer reads resultCode from the root object. It then walks dataObject.historyList into
 * ProductHistory entries in array order and finally takes systemTime from dataObject.
 */
package com.ralvolin.moov.network.api.history

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient

class ProductHistoryAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
) : APIGet<ProductHistoryList>(context, okHttpClient, api, apiCheck) {

    override val key = "metadata/history/getProduct"

    override val classOfT = ProductHistoryList::class.java

    /**
     * Under standard HTTP caching rules, max-age of two minutes lets a stored reply be reused for
     * up to two minutes without asking the server again.
     */
    override fun cacheControl(): CacheControl? = CacheControl.Builder()
        .maxAge(2, TimeUnit.MINUTES)
        .build()

    /**
     * Registering the adapter for classOfT makes Gson hand the whole reply to
     * ProductHistoryDeserializer instead of mapping fields by name.
     */
    override fun gsonBuilder() = GsonBuilder()
        .apply { registerTypeAdapter(classOfT, ProductHistoryDeserializer()) }

    class ProductHistoryDeserializer : JsonDeserializer<ProductHistoryList> {
        @SuppressLint("SimpleDateFormat")
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProductHistoryList {
            // resultCode gets no empty-string default, unlike the other fields, and is set after
            // construction because it belongs to Root, not to the constructor.
            val resultCode = json.asJsonObject.string("resultCode")

            var systemTime = ""
            val list = ArrayList<ProductHistoryList.ProductHistory>()

            json.asJsonObject.getAsJsonObject("dataObject").run {
                val array = getAsJsonArray("historyList")
                for (i in array.iterator()) {
                    i.asJsonObject.run {
                        // Each missing text field becomes an empty string. In the playDate
                        // pattern, Z expects a numeric offset such as +0800, and a fresh formatter
                        // for each entry means no formatter instance is shared between calls.
                        list += ProductHistoryList.ProductHistory(
                            productId = string("productId") ?: "",
                            productType = string("productType") ?: "",
                            sourceId = string("sourceId") ?: "",
                            sourceType = string("sourceType") ?: "",
                            playDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parse(string("playDate") ?: "")!!
                        )
                    }
                }
                // systemTime is read from dataObject, not the root, and stays empty when absent.
                systemTime = string("systemTime") ?: ""
            }
            return ProductHistoryList(
                list = list,
                systemTime = systemTime
            ).also { it.resultCode = resultCode }
        }
    }

}
