/*
 * Defines a GET endpoint that returns a ProductList for an artist profile. call(profileId) puts
 * the profile id into a parameter map and hands it to the base class call. params() supplies fixed
 * row and deviceType values, and gsonBuilder() registers custom deserializers for parsing the
 * response.
 */
package com.ralvolin.moov.network.api.profile

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.profile.model.ProductList
import com.ralvolin.moov.network.api.profile.parser.ProductListDeserializer
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import okhttp3.OkHttpClient

class RandomProductAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck) : APIGet<ProductList>(context, okHttpClient, api, apiCheck) {

    /**
     * Path-like key handed to the APIGet base class for this endpoint.
     */
    override val key = "moov/api/artist/randomProduct"
    /**
     * Type the response body is parsed into.
     */
    override val classOfT = ProductList::class.java

    suspend fun call(profileId: String): GsonResponse<ProductList>? {
        // Only profileId is set here; row and deviceType come separately from params().
        return call(SimpleArrayMap<String, String>().apply {
            put("profileId", profileId)
        })
    }

    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            // Fixed values sent on every request, whatever the profile.
            put("row", "100")
            put("deviceType", "phones3")
        }
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            // ProductListDeserializer handles the top-level type, and ContentDeserializer handles
            // any Content values Gson meets while parsing.
            registerTypeAdapter(ProductList::class.java, ProductListDeserializer())
            registerTypeAdapter(Content::class.java, ContentDeserializer())
        }
    }

}
