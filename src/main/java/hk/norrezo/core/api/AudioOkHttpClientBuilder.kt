/*
 * Configures the audio HTTP client with a disk cache under audioCache, the audio cache-control
 * network interceptor, short 5-second timeouts and the injected debug interceptor.
 */
package hk.norrezo.core.api

import android.content.Context
import hk.norrezo.core.api.interceptor.AudioCacheControlInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

class AudioOkHttpClientBuilder(
    private val context: Context,
    private val debugInterceptor: Interceptor,
) : IOkHttpClientBuilder {

    override fun builder(): OkHttpClient.Builder {
        // 1024L * 1024 * 1024 bytes is 1 GiB, twenty times the API cache; connection specs stay at
        // OkHttp defaults.
        return OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "audioCache"), 1024L * 1024 * 1024))
            .addNetworkInterceptor(AudioCacheControlInterceptor())
            .connectTimeout(5, TimeUnit.SECONDS) // 连接超时时间5s
            .readTimeout(5, TimeUnit.SECONDS) // 读取超时时间5s
            .apply {
                addInterceptor(debugInterceptor)
            }
    }
}
