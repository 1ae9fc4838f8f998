/*
 * APIGet is an abstract base for GET requests. It builds a URL from a key and merged query
 * parameters, sends it through OkHttp on the IO dispatcher, and uses Gson to turn the JSON body
 * into classOfT inside a GsonResponse. Subclasses supply classOfT and key, and may override
 * headers, params, cacheControl, gsonBuilder, parse and ignoreOfflineMode. The parameter-map call
 * merges defaults with per-call values and passes the URL to the URL-based call, which runs the
 * checks and performs the request.
 */
package com.ralvolin.moov.network.api

import android.accounts.NetworkErrorException
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.util.Log
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.util.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.InterruptedIOException
import java.net.SocketException

abstract class APIGet<T>(context: Context, val okHttpClient: OkHttpClient, val api: API, private val apiCheck: APICheck): ContextWrapper(context) {
    abstract val classOfT: Class<T>
    abstract val key: String
    open suspend fun headers(): HashMap<String, String>? {
        return null
    }
    open suspend fun params(): SimpleArrayMap<String, String>? {
        return null
    }

    /**
     * runBlocking holds the calling thread until the suspend call finishes, then returns its
     * GsonResponse.
     */
    fun blockingCall(params: SimpleArrayMap<String, String>?) = runBlocking {
        call(params)
    }

    open fun cacheControl(): CacheControl? = null

    /**
     * Per-call maps are put into the defaults, so they replace entries with the same key: default
     * params {page=1} plus argument {page=2} give page=2. A passed cacheControl replaces
     * cacheControl() outright rather than merging with it.
     */
    open suspend fun call(params: SimpleArrayMap<String, String>? = null, cacheControl: CacheControl? = null, headers: HashMap<String, String>? = null): GsonResponse<T> {
        val _headers = this.headers()?: HashMap<String, String>()
        val _params = this.params()?: SimpleArrayMap<String, String>()
        val _cacheControl = cacheControl?: cacheControl()
        if(headers != null) _headers.putAll(headers)
        if(params != null) _params.putAll(params)
        val _url = api.URL(key, _params)
        return call(_url, _cacheControl, _headers)
    }

    val language get() = apiCheck.language()

    fun isTablet() = apiCheck.isTablet()

    /**
     * While this stays true, call skips both the offline-mode check and the connectivity check.
     */
    open val ignoreOfflineMode = true

    protected fun isNetworkConnect() = Connectivity.isOnline(applicationContext)
    protected fun isOfflineMode() = NetworkManager.getInstance(applicationContext).offlineMode.value

    open fun gsonBuilder(): GsonBuilder {
        return GsonBuilder()
    }

    open fun parse(response: Response): GsonResponse<T> {
        // The !! throws if the response has no body, and string() reads the body once. The raw
        // text is kept in GsonResponse next to the parsed data.
        val body = response.body!!.string()
        val data = gsonBuilder().create().fromJson(body, classOfT)
        return GsonResponse(response, body, data)
    }

    suspend fun call(url: String, cacheControl: CacheControl? = null, headers: HashMap<String, String>? = null) = withContext(Dispatchers.IO) {
        if (Looper.getMainLooper() == Looper.myLooper())
            throw IllegalArgumentException("network on main thread")
        if(!ignoreOfflineMode) {
            if (isOfflineMode())
                throw NetworkErrorException("Network.Error.IsOfflineMode")
            if (!isNetworkConnect())
                throw NetworkErrorException("Network.Error.NoNetworkConnection")
        }
        val builder = Request.Builder().url(url)
        if (cacheControl != null) builder.cacheControl(cacheControl)
        headers?.forEach {
            builder.addHeader(it.key, it.value)
        }

        try {
            val request = builder.build()

            val response = okHttpClient.newCall(request).await()
            // Codes 200 through 399 are accepted, so a 304 reaches parse while a 404 throws.
            if (response.code !in 200..399) {
                throw NetworkErrorException("Network.Error.InvalidHTTPStatusCode")
            }

            parse(response)
        } catch (e: Exception) {
            // Each exception, including the status-code error above, is logged here and then
            // rethrown, so callers still receive the failure.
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
}
