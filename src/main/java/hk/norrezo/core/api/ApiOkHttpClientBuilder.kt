/*
 * Configures the general API HTTP client with a 50 MiB disk cache, the API cache-control network
 * interceptor, 60-second timeouts, TLS-only connections and the injected debug interceptor.
 */
package hk.norrezo.core.api

import android.content.Context
import hk.norrezo.core.api.interceptor.ApiCacheControlInterceptor
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

class ApiOkHttpClientBuilder(
    private val context: Context,
    private val debugInterceptor: Interceptor,
) : IOkHttpClientBuilder {
    override fun builder(): OkHttpClient.Builder {

        // Returns the unbuilt builder so callers can add settings before build(); listing only
        // COMPATIBLE_TLS rejects cleartext http URLs.
        return OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "apiCache"), 1024L * 1024 * 50))
            .addNetworkInterceptor(ApiCacheControlInterceptor())
            .connectTimeout(60, TimeUnit.SECONDS) // 连接超时时间60s
            .readTimeout(60, TimeUnit.SECONDS) // 读取超时时间60s
            .connectionSpecs(arrayListOf(ConnectionSpec.COMPATIBLE_TLS))
            .apply {
                addInterceptor(debugInterceptor)
            }
    }
}
