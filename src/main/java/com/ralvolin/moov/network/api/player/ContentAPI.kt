/*
 * Fetches a product's details as a ProductDetail through the inherited APIGet request flow,
 * decoding the body with a Gson that has custom adapters for ProductDetail, Content and Person. A
 * caller passes a content ID to call, which sends it as productId, while params supplies the fixed
 * application, device and language values. Responses are neither served from nor stored in the
 * HTTP cache.
 */
package com.ralvolin.moov.network.api.player

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.player.parser.ProductDetailDeserializer
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.deserializer.PersonDeserializer
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import hk.norrezo.core.model.Person
import kotlinx.coroutines.runBlocking
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class ContentAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck) :
    APIGet<ProductDetail>(context, okHttpClient, api, apiCheck) {
    override val key = "moov/api/content/getProductDetail"

    override val classOfT: Class<ProductDetail>
        get() = ProductDetail::class.java

    override fun gsonBuilder() = GsonBuilder().apply {
        registerTypeAdapter(ProductDetail::class.java, ProductDetailDeserializer())
        registerTypeAdapter(Content::class.java, ContentDeserializer())
        registerTypeAdapter(Person::class.java, PersonDeserializer())
    }

    /**
     * no-cache, no-store and a zero max-age force a fresh network fetch and keep the response out
     * of OkHttp's cache.
     */
    override fun cacheControl(): CacheControl? {
        return CacheControl.Builder().noCache().noStore().maxAge(0, TimeUnit.SECONDS).build()
    }

    override suspend fun params(): SimpleArrayMap<String, String> {
        val params: SimpleArrayMap<String, String> = SimpleArrayMap()
        params.put("application", "moovnext")
        params.put("deviceType", "phones3")
        params.put("rl", "true")
        // The inherited language flag picks en_US when true and zh_HK otherwise.
        params.put("lang", if (language) "en_US" else "zh_HK")
        return params
    }

    suspend fun call(contentId: String): GsonResponse<ProductDetail> {
        val params: SimpleArrayMap<String, String> = SimpleArrayMap()
        params.put("productId", contentId)
        return call(params)
    }

    /**
     * runBlocking holds the calling thread until the suspend call finishes, so keep this off the
     * main thread.
     */
    fun blockingCall(contentId: String): GsonResponse<ProductDetail> =
        runBlocking {
            call(contentId)
        }
}
