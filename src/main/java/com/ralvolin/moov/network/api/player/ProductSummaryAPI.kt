/*
 * Requests summaries for a list of product ids and parses the reply into a ProductList. call joins
 * the ids, adds a fixed device type and passes the parameters to the inherited call. gsonBuilder
 * registers InternalDeserializer for ProductList and ContentDeserializer for the Content items
 * that InternalDeserializer reads from dataObject.
 */
package com.ralvolin.moov.network.api.player

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.profile.model.ProductList
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import okhttp3.OkHttpClient
import java.lang.reflect.Type

class ProductSummaryAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck)
    : APIGet<ProductList>(context, okHttpClient, api, apiCheck) {

    override val key: String = "moov/api/content/getProductSummaryList"
    override val classOfT: Class<ProductList> = ProductList::class.java

    suspend fun call(ids: Array<String>): GsonResponse<ProductList>? {
        val params = SimpleArrayMap<String, String>()
        val builder = StringBuilder()
        // Joins the ids with commas and no spaces, so ["a","b","c"] gives "a,b,c" and an empty
        // array gives an empty productIds value.
        for ((index, id) in ids.withIndex()) {
            if (index != 0) {
                builder.append("," + id)
            } else {
                builder.append(id)
            }
        }
        params.put("productIds", builder.toString())
        params.put("deviceType", "phones3")

        return call(params)
    }

    override fun gsonBuilder(): GsonBuilder = GsonBuilder().apply {
        registerTypeAdapter(ProductList::class.java, InternalDeserializer())
        registerTypeAdapter(Content::class.java, ContentDeserializer())
    }

    class InternalDeserializer : JsonDeserializer<ProductList> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProductList {
            val data = ProductList()
            val jsonObject = json!!.asJsonObject
            if (jsonObject.has("dataObject")) {
                val array = jsonObject["dataObject"]
                // The TypeToken keeps the List<Content> element type, so the context applies the
                // registered ContentDeserializer to each item.
                data.contents = context!!.deserialize(array, object : TypeToken<List<Content>>() {}.type)
            }
            // An empty list becomes null, so callers see null both when dataObject is missing and
            // when it is empty.
            data.contents?.let {
                if (it.isEmpty()) {
                    data.contents = null
                }
            }
            return data
        }
    }
}
