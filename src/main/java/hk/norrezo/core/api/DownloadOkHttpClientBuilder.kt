/*
 * Configures the download HTTP client with 10-second timeouts and the injected debug interceptor,
 * but no disk cache or cache-control interceptor.
 */
package hk.norrezo.core.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class DownloadOkHttpClientBuilder(
    private val debugInterceptor: Interceptor,
) : IOkHttpClientBuilder {

    override fun builder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS) // 连接超时时间10s
            .readTimeout(10, TimeUnit.SECONDS) // 读取超时时间10s
            .apply {
                addInterceptor(debugInterceptor)
            }
    }
}
