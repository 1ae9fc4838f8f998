/*
 * Sends HTTP requests to one endpoint chosen by the subclass's key and returns the reply as a
 * Gson-parsed classOfT object, as raw text, or as an unread OkHttp Response. Most request paths
 * follow the same order: merge caller params with the subclass's params(), check connectivity,
 * build the URL through api.URL, add headers(), then run the call on Dispatchers.IO. The JSON
 * call() only logs a missing network or a bad status and still parses the body, while the other
 * variants throw NetworkErrorException. Subclasses shape behaviour by overriding classOfT, key,
 * headers, params and gsonBuilder.
 */
package com.ralvolin.moov.network.api

import android.accounts.NetworkErrorException
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.util.Log

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Root
import com.ralvolin.moov.network.util.await

import hk.norrezo.core.common.ext.string

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Extends ContextWrapper so that isNetworkConnect can reach applicationContext for the
 * connectivity check.
 */
abstract class APIPost<T>(context: Context, val okHttpClient: OkHttpClient, val api: API) : ContextWrapper(context) {
    /**
     * Target type handed to gson.fromJson by both call overloads.
     */
    abstract val classOfT: Class<T>
    /**
     * Passed to api.URL to pick the endpoint for every request except simpleCall(url).
     */
    abstract val key: String

    /**
     * Lenient JSON POST: both a missing connection and a status outside 200..399 are printed, not
     * thrown, so the request is attempted and the body parsed anyway.
     */
    open suspend fun call(
            params: SimpleArrayMap<String, String>?,
            json: String,
    ): GsonResponse<T> = withContext(Dispatchers.IO) {
        var urlParams: SimpleArrayMap<String, String>?
        urlParams = params ?: SimpleArrayMap<String, String>()
        params().let {
            if (it != null){
                urlParams.putAll(it)
            }
        }
        // a missing connection is only reported here, the request is still attempted
        try {
            if (!isNetworkConnect) {
                throw NetworkErrorException("Network.Error.NoNetworkConnection");
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val url = api.URL(key, urlParams)
        Log.i("APIPost", "url=$url post=$json")
        // The media type literal parses, so the body carries a JSON content type.
        val postBody: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val requestBuilder = Request.Builder().url(url).post(postBody)
        // Headers pass through a map first, so each name is added once with the last value the
        // subclass supplied.
        val headerMap: MutableMap<String, String> = HashMap()
        headers().let {
            if (it != null) headerMap.putAll(it)
        }
        for (header in headerMap.entries) {
            requestBuilder.addHeader(header.key, header.value)
        }

        val request = requestBuilder.build()
        val httpCall = okHttpClient.newCall(request)
        // Suspends until OkHttp delivers the response.
        val response = httpCall.await()

        // string() reads the whole body and consumes it, so rawResponse is the only copy of the
        // text kept for logging, parsing and the result.
        var rawResponse = response.body!!.string()
        Log.i("APIPost", "response=$rawResponse")
        // an invalid status code is only logged, the body is still parsed
        try {
            // The accepted range counts redirects as success: 302 passes, while 404 or 500 reaches
            // the log and the printed exception.
            if (response.code !in 200 until 400) {
                Log.e("APIPost", "invalid http status code=" + response.code)
                throw NetworkErrorException("Network.Error.InvalidHTTPStatusCode")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A Gson configured by gsonBuilder(), so Root fields go through RootDeserializer.
        var gson = gsonBuilder()
                .create()
        // Text that is not valid JSON makes Gson throw, and that exception leaves call() uncaught.
        var `object` = gson.fromJson(rawResponse, classOfT)
        GsonResponse(response, rawResponse, `object`)
    }

    /**
     * Strict variant for a prebuilt body: no network or a bad status throws NetworkErrorException
     * before any parsing happens.
     */
    open suspend fun call(
            params: SimpleArrayMap<String, String>?,
            requestBody: RequestBody,
    ): GsonResponse<T> = withContext(Dispatchers.IO) {
        var urlParams: SimpleArrayMap<String, String>?
        urlParams = params ?: SimpleArrayMap<String, String>()
        params().let {
            if (it != null){
                urlParams.putAll(it)
            }
        }
        if (!isNetworkConnect) {
            throw NetworkErrorException("Network.Error.NoNetworkConnection")
        }
        val url = api.URL(key, urlParams)
        val requestBuilder = Request.Builder().url(url).post(requestBody)
        val headerMap: MutableMap<String, String> = HashMap()
        headers().let {
            if (it != null) headerMap.putAll(it)
        }
        for (header in headerMap.entries) {
            requestBuilder.addHeader(header.key, header.value)
        }
        val request = requestBuilder.build()
        val httpCall = okHttpClient.newCall(request)
        val response = httpCall.await()
        // The status is checked before the body is read, so error bodies are never returned from
        // here.
        if (response.code !in 200 until 400) {
            throw NetworkErrorException("Network.Error.InvalidHTTPStatusCode")
        }
        // Whitespace is trimmed before parsing, and the trimmed text is what GsonResponse stores.
        val rawResponse = response.body!!.string().trim()
        val gson = gsonBuilder()
                .create()
        val `object` = gson.fromJson(rawResponse, classOfT)
        GsonResponse(response, rawResponse, `object`)
    }

    /**
     * Returns the raw body text with no Gson step; it uses the blocking execute() inside the IO
     * context and logs at error level.
     */
    open suspend fun callForIG(
            params: SimpleArrayMap<String, String>?,
            json: String,
    ): String = withContext(Dispatchers.IO) {
        var urlParams: SimpleArrayMap<String, String>?
        urlParams = params ?: SimpleArrayMap<String, String>()
        params().let {
            if (it != null){
                urlParams.putAll(it)
            }
        }
        if (!isNetworkConnect) {
            throw NetworkErrorException("Network.Error.NoNetworkConnection");
        }
        val url = api.URL(key, urlParams)
        Log.e("APIPost", "url=$url post=$json")
        val postBody: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val requestBuilder = Request.Builder().url(url).post(postBody)
        val headerMap: MutableMap<String, String> = HashMap()
        headers().let {
            if (it != null) headerMap.putAll(it)
        }
        for (header in headerMap.entries) {
            requestBuilder.addHeader(header.key, header.value)
        }
        val request = requestBuilder.build()
        val response = okHttpClient.newCall(request).execute()
        // The body is read before the status check, so an error reply's text is still logged
        // before the throw.
        var rawResponse = response.body!!.string()
        Log.e("APIPost", "response=$rawResponse")
        if (response.code !in 200 until 400) {
            Log.e("APIPost", "invalid http status code=" + response.code)
            throw NetworkErrorException("Network.Error.InvalidHTTPStatusCode")
        }
        rawResponse
    }

    /**
     * Runs the lenient JSON call() under runBlocking, blocking the calling thread for the whole
     * request.
     */
    fun blockingCall(
            params: SimpleArrayMap<String, String>?,
            json: String,
    ): GsonResponse<T> = runBlocking { call(params = params, json = json) }

    /**
     * Recomputed on every read, so each request checks the connection at that moment.
     */
    private val isNetworkConnect: Boolean
        get() = Connectivity.isOnline(applicationContext)

    /**
     * Subclasses can override to register more adapters; keep the Root registration if Root
     * responses must still parse.
     */
    open fun gsonBuilder(): GsonBuilder {
        return GsonBuilder()
                .registerTypeAdapter(
                        Root::class.java,
                        RootDeserializer()
                )
    }

    /**
     * Suspending so headers can be produced asynchronously; null means no extra headers.
     */
    open suspend fun headers(): HashMap<String, String>? {
        return null
    }

    /**
     * Extra query params merged over the caller's; null adds nothing.
     */
    open fun params(): SimpleArrayMap<String, String>? {
        return null
    }

    /**
     * Only resultCode is read from the JSON object; every other Root field keeps the value Root()
     * gave it, and a non-object element makes asJsonObject throw.
     */
    class RootDeserializer : JsonDeserializer<Root> {
        @SuppressLint("SimpleDateFormat")
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Root {
            val ret = Root()
            val jsonObject = json.asJsonObject

            ret.resultCode = jsonObject.string("resultCode")
            return ret
        }


    }

    /**
     * GET to a full URL: key, api.URL and params() are not used, only headers().
     */
    suspend fun simpleCall(url: String): Response = withContext(Dispatchers.IO) {
        if (!isNetworkConnect) {
            throw NetworkErrorException("Network.Error.NoNetworkConnection")
        }
        val requestBuilder = Request.Builder().url(url)
        val headerMap: MutableMap<String, String> = HashMap()
        headers()?.let { headerMap.putAll(it) }
        for (entry in headerMap.entries) {
            requestBuilder.addHeader(entry.key, entry.value)
        }
        val request = requestBuilder.build()
        val response = okHttpClient.newCall(request).await()
        if (response.code !in 200 until 400) {
            throw NetworkErrorException("Network.Error.InvalidHTTPStatusCode")
        }
        // The body is returned unread; the caller owns the Response and must close it.
        response
    }

    /**
     * JSON POST that returns the unread Response after a strict status check, using blocking
     * execute() on the IO thread.
     */
    suspend fun simpleCall(
            params: SimpleArrayMap<String, String>?,
            json: String,
    ): Response = withContext(Dispatchers.IO) {
        var urlParams: SimpleArrayMap<String, String>?
        urlParams = params ?: SimpleArrayMap<String, String>()
        params().let {
            if (it != null) urlParams.putAll(it)
        }
        if (!isNetworkConnect) {
            throw NetworkErrorException("Network.Error.NoNetworkConnection")
        }
        val url = api.URL(key, urlParams)
        Log.i("APIPost", "url=$url post=$json")
        val postBody: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val requestBuilder = Request.Builder().url(url).post(postBody)
        val headerMap: MutableMap<String, String> = HashMap()
        headers().let {
            if (it != null) headerMap.putAll(it)
        }
        for (header in headerMap.entries) {
            requestBuilder.addHeader(header.key, header.value)
        }
        val request = requestBuilder.build()
        Log.i("APIPost", "before call")
        val response = okHttpClient.newCall(request).execute()
        if (response.code !in 200 until 400) {
            throw NetworkErrorException("Network.Error.InvalidHTTPStatusCode")
        }
        response
    }

    /**
     * Returns the trimmed body text as both the raw text and the parsed object, with no Gson step.
     */
    suspend fun simpleCall(
            params: SimpleArrayMap<String, String>?,
            requestBody: RequestBody,
    ): GsonResponse<String> =
            withContext(Dispatchers.IO) {
                var urlParams: SimpleArrayMap<String, String>?
                urlParams = params ?: SimpleArrayMap<String, String>()
                params().let {
                    if (it != null) urlParams.putAll(it)
                }
                if (!isNetworkConnect) {
                    throw NetworkErrorException("Network.Error.NoNetworkConnection")
                }
                val url = api.URL(key, urlParams)
                val requestBuilder = Request.Builder().url(url).post(requestBody)
                val headerMap: MutableMap<String, String> = HashMap()
                headers().let {
                    if (it != null) headerMap.putAll(it)
                }
                for (header in headerMap.entries) {
                    requestBuilder.addHeader(header.key, header.value)
                }
                val request = requestBuilder.build()
                val httpCall = okHttpClient.newCall(request)
                val response = httpCall.await()
                if (response.code !in 200 until 400) {
                    throw NetworkErrorException("Network.Error.InvalidHTTPStatusCode")
                }
                val rawResponse = response.body!!.string().trim()
                GsonResponse(response, rawResponse, rawResponse)
            }
}
