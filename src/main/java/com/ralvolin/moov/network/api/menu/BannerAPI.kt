/*
 * Fetches one banner and parses its JSON into a Banner, reading either the banner endpoint for a
 * given type or a URL the caller passes in. The two-argument call stores type and url in instance
 * fields and then runs the overridden call through the base class. The overridden call reads those
 * fields back through params() and its URL check, so they must be set first, and they stay set for
 * later calls on the same instance. Before parsing, a request must pass the offline, connectivity,
 * HTTP status and result-code checks, each of which throws on failure. Every exception is logged
 * and then rethrown.
 */
package com.ralvolin.moov.network.api.menu

import android.accounts.NetworkErrorException
import android.content.Context
import android.util.Log
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.menu.model.Banner
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.util.parseString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InterruptedIOException
import java.lang.reflect.Type
import java.net.SocketException
import java.util.concurrent.TimeUnit

class BannerAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck
) : APIGet<Banner>(context, okHttpClient, api, apiCheck) {

    override val key = "moov/api/banner/getBanner"

    override val classOfT: Class<Banner> = Banner::class.java

    /**
     * Banner type sent as the "type" query value; it keeps "1" until the two-argument call
     * replaces it.
     */
    private var type = "1"

    /**
     * Empty means the request goes to the key endpoint; any other value is fetched directly and
     * drops the type parameter.
     */
    private var url = ""

    suspend fun call(type: String, url: String): Banner {
        this.type = type
        this.url = url
        return call(null, null).model
    }

    /**
     * The request is built from params(), cacheControl() and headers() rather than from this
     * method's own arguments.
     */
    override suspend fun call(params: SimpleArrayMap<String, String>?, cacheControl: CacheControl?, headers: HashMap<String, String>?) = withContext(Dispatchers.IO) {
        try {
            if (isOfflineMode()) {
                throw NetworkErrorException("Network.Error.IsOfflineMode")
            }

            if (!isNetworkConnect()) {
                throw NetworkErrorException("Network.Error.NoNetworkConnection")
            }

            // A non-empty url is requested as is instead of the banner endpoint
            val requestBuilder = if (url.isEmpty()) {
                // For example, with type "2" and no url, the URL comes from key plus the single
                // query value type=2.
                Request.Builder().url(api.URL(key, params()))
            } else {
                Request.Builder().url(url)
            }

            cacheControl()?.let {
                requestBuilder.cacheControl(it)
            }
            headers()?.forEach {
                requestBuilder.addHeader(it.key, it.value)
            }
            val call = okHttpClient.newCall(requestBuilder.build())

            val response = call.execute()

            val httpStatusCode = response.code
            // Statuses 200 through 399 pass, while 404 or 500 throws before the body is parsed.
            if (httpStatusCode !in 200..399) {
                throw NetworkErrorException("APIClient.Error.InvalidHTTPStatusCode")
            }

            val result = parse(response)
            // An HTTP-successful response whose body reports failure still throws, carrying the
            // parsed result with it.
            if (!result.model.isSuccess()) {
                throw GsonResponseException(result, "Network.Error.FailResultCode")
            }
            return@withContext result
        } catch (e: Exception) {
            // Only the logging differs by exception type, and the same exception is rethrown
            // unchanged afterwards.
            when (e) {
                is SocketException -> {
                    Log.e("network", "socket exception")
                }
                is InterruptedIOException -> {
                    Log.e("network", "interrupted io exception")
                }
                else -> {
                    e.printStackTrace()
                }
            }
            throw e
        }
    }

    /**
     * Returning null for a direct url keeps the type value out of that request.
     */
    override suspend fun params(): SimpleArrayMap<String, String>? {
        return if (url.isEmpty()) {
            SimpleArrayMap<String, String>().apply {
                put("type", type)
            }
        } else {
            null
        }
    }

    /**
     * Responses may be served from cache for up to one hour.
     */
    override fun cacheControl(): CacheControl {
        return CacheControl.Builder()
                .maxAge(1, TimeUnit.HOURS)
                .build()
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            registerTypeAdapter(Banner::class.java, BannerDeserializer())
        }
    }

    /**
     * Fills the Banner from the root resultCode and checksum, and fills the five banner fields
     * only when dataObject is a JSON object; otherwise those five fields keep their defaults.
     */
    class BannerDeserializer : JsonDeserializer<Banner?> {

        override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
        ): Banner {
            return Banner().apply {
                val rootObject = json.asJsonObject

                resultCode = rootObject.parseString("resultCode")
                checksum = rootObject.parseString("checksum")

                if (rootObject.has("dataObject")) {
                    val element = rootObject.get("dataObject")
                    if (element.isJsonObject) {
                        val jsonObject = element.asJsonObject
                        this.type = jsonObject.parseString("type")
                        this.chiUrl = jsonObject.parseString("chiUrl")
                        this.engUrl = jsonObject.parseString("engUrl")
                        this.chiBannerImageUrl = jsonObject.parseString("chiBannerImageUrl")
                        this.engBannerImageUrl = jsonObject.parseString("engBannerImageUrl")
                    }
                }
            }
        }
    }
}
